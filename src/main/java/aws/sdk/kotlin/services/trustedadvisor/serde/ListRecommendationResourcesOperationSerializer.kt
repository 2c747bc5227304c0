/*
 * Builds the HTTP GET request for listing one recommendation's resources. The path is
 * v1/recommendations/{recommendationIdentifier}/resources, and each optional filter becomes a
 * query parameter only when it is set. For example, an identifier with only maxResults = 50 gives
 * that path plus maxResults=50.
 */
package aws.sdk.kotlin.services.trustedadvisor.serde

import aws.sdk.kotlin.services.trustedadvisor.model.ListRecommendationResourcesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListRecommendationResourcesOperationSerializer : HttpSerializer.NonStreaming<ListRecommendationResourcesRequest> {
    override fun serialize(context: ExecutionContext, input: ListRecommendationResourcesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // This check runs before any path segment is added, so a null identifier fails with
        // IllegalArgumentException and no request is built.
        require(input.recommendationIdentifier != null) { "recommendationIdentifier is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("v1"))
            add(PercentEncoding.Path.encode("recommendations"))
            // The identifier is encoded as one label segment with SmithyLabel rules, while the
            // fixed segments use plain path encoding.
            add(PercentEncoding.SmithyLabel.encode(input.recommendationIdentifier))
            add(PercentEncoding.Path.encode("resources"))
        }
        // Values are added decoded and are encoded with SmithyLabel rules when the URL is
        // rendered.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            // Enum filters are sent as their wire string through value, not as the Kotlin constant
            // name.
            input.exclusionStatus?.let { add("exclusionStatus", it.value) }

            input.maxResults?.let { add("maxResults", it.toString()) }

            // A blank token asks for the first page, like null, and is left out.
            input.nextToken?.takeIf { it.isNotBlank() }?.let { add("nextToken", it) }

            input.regionCode?.let { add("regionCode", it) }

            input.status?.let { add("status", it.value) }
        }
        return builder
    }
}
