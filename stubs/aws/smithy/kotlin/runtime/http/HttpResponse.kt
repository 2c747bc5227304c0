// Stand-in for the runtime: an HTTP response.
package aws.smithy.kotlin.runtime.http

/** What the service answered. */
data class HttpResponse(val status: HttpStatusCode, val headers: Headers, val body: HttpBody)
