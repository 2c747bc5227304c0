// Stand-in for the runtime: HTTP status codes.
package aws.smithy.kotlin.runtime.http

/** An HTTP status, e.g. `HttpStatusCode(200, "OK")`. */
data class HttpStatusCode(val value: Int, val description: String)

/** True for a 2xx status. */
fun HttpStatusCode.isSuccess(): Boolean = value in 200..299
