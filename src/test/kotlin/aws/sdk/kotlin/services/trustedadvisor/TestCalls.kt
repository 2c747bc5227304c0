/*
 * Lets the tests drive operation serializers and deserializers without a network. request runs a
 * serializer with a new ExecutionContext. answer builds an HttpResponse from a status, an optional
 * body and headers, then runs a deserializer on it. bodyText turns a built request's body back
 * into text.
 */
package aws.sdk.kotlin.services.trustedadvisor

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

// The caller's part: serialize a request, and hand a deserializer the answer that the service would send.
fun <T> HttpSerializer.NonStreaming<T>.request(input: T): HttpRequestBuilder = serialize(ExecutionContext(), input)

/**
 * The body bytes are passed twice, in the response and as the payload argument. A null body gives
 * HttpBody.Empty and a null payload, while "" gives an empty array. Headers are set in order, so a
 * repeated name keeps its last value.
 */
fun <T> HttpDeserializer.NonStreaming<T>.answer(status: Int, body: String?, vararg headers: Pair<String, String>): T {
    val payload = body?.toByteArray()
    val response = HttpResponse(
        HttpStatusCode(status, ""),
        Headers().apply { headers.forEach { (name, value) -> this[name] = value } },
        payload?.let { HttpBody.fromBytes(it) } ?: HttpBody.Empty,
    )
    return deserialize(ExecutionContext(), HttpCall(HttpRequestBuilder(), response), payload)
}

/**
 * Returns null when the body is Empty. Otherwise it decodes the bytes as UTF-8.
 */
fun HttpRequestBuilder.bodyText(): String? = body.readAll()?.decodeToString()
