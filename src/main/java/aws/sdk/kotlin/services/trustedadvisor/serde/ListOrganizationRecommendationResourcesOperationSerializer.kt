/*
 * Builds the HTTP GET request for listing the resources of one organization recommendation. The
 * identifier goes into the path, and each optional filter becomes a query parameter only when it
 * is set.
 */
package aws.sdk.kotlin.services.trustedadvisor.serde

import aws.sdk.kotlin.services.trustedadvisor.model.ListOrganizationRecommendationResourcesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListOrganizationRecommendationResourcesOperationSerializer : HttpSerializer.NonStreaming<ListOrganizationRecommendationResourcesRequest> {
    override fun serialize(context: ExecutionContext, input: ListOrganizationRecommendationResourcesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // A null identifier throws IllegalArgumentException here, before any segment is added,
            // because the path cannot be formed without it.
            requireNotNull(input.organizationRecommendationIdentifier) { "organizationRecommendationIdentifier is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v1"))
                add(PercentEncoding.Path.encode("organization-recommendations"))
                // Only this segment comes from the caller, so it is label-encoded while the fixed
                // words use path encoding. An identifier abc gives
                // /v1/organization-recommendations/abc/resources.
                add(PercentEncoding.SmithyLabel.encode(input.organizationRecommendationIdentifier))
                add(PercentEncoding.Path.encode("resources"))
            }
            // Values are added unencoded and then encoded by the label rules. An absent field adds
            // no key at all rather than an empty one.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                if (input.affectedAccountId != null) {
                    add("affectedAccountId", input.affectedAccountId)
                }
                if (input.exclusionStatus != null) {
                    add("exclusionStatus", input.exclusionStatus.value)
                }
                if (input.maxResults != null) {
                    add("maxResults", input.maxResults.toString())
                }
                // A null or blank token requests the first page, so it is left out.
                if (!input.nextToken.isNullOrBlank()) {
                    add("nextToken", input.nextToken)
                }
                if (input.regionCode != null) {
                    add("regionCode", input.regionCode)
                }
                if (input.status != null) {
                    add("status", input.status.value)
                }
            }
        }
        return builder
    }
}
