// Stand-in for the runtime: one request and its response.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder

/** A request together with the response it got. */
data class HttpCall(val request: HttpRequestBuilder, val response: HttpResponse)
