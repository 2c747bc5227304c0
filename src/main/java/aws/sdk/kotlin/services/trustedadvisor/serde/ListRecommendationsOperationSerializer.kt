/*
 * Builds the HTTP GET request for listing recommendations: a fixed path plus one query parameter
 * for each filter field of the request that is not null, while null fields add nothing to the URL.
 */
package aws.sdk.kotlin.services.trustedadvisor.serde

import aws.sdk.kotlin.services.trustedadvisor.model.ListRecommendationsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding
import aws.smithy.kotlin.runtime.time.TimestampFormat

class ListRecommendationsOperationSerializer : HttpSerializer.NonStreaming<ListRecommendationsRequest> {
    override fun serialize(context: ExecutionContext, input: ListRecommendationsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            path.encoded = "/v1/recommendations"
            // Values are added in decoded form and percent-encoded with the given scheme when the
            // URL is built.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // Timestamps go out as ISO 8601 text, as do both date bounds.
                input.afterLastUpdatedAt?.let { add("afterLastUpdatedAt", it.format(TimestampFormat.ISO_8601)) }
                input.awsService?.let { add("awsService", it) }
                input.beforeLastUpdatedAt?.let { add("beforeLastUpdatedAt", it.format(TimestampFormat.ISO_8601)) }
                input.checkIdentifier?.let { add("checkIdentifier", it) }
                // The integer is sent as decimal text, so 50 becomes "50".
                input.maxResults?.let { add("maxResults", it.toString()) }
                // A null, empty or blank token asks for the first page and is left out.
                input.nextToken?.takeIf { it.isNotBlank() }?.let { add("nextToken", it) }
                // Enum fields send their `value` string, not the Kotlin constant name.
                input.pillar?.let { add("pillar", it.value) }
                input.source?.let { add("source", it.value) }
                input.status?.let { add("status", it.value) }
                input.type?.let { add("type", it.value) }
            }
        }
        // No body or content type is set, so the request carries only method, path and query.
        return builder
    }
}
