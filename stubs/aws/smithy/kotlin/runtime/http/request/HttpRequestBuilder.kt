// Stand-in for the runtime: a mutable HTTP request.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod

/** An HTTP request under construction. */
class HttpRequestBuilder {
    var method: HttpMethod = HttpMethod.GET
    val url: UrlBuilder = UrlBuilder()
    val headers: Headers = Headers()
    var body: HttpBody = HttpBody.Empty
}

/** Runs [block] on the request's URL builder. */
fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.block()
}
