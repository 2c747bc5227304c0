/*
 * Builds the HTTP GET request for listing organization recommendations: a fixed path plus a query
 * string made from the request's filter fields. Each field becomes a parameter only when it is
 * set, so an empty request is a bare GET to the path with no query.
 */
package aws.sdk.kotlin.services.trustedadvisor.serde

import aws.sdk.kotlin.services.trustedadvisor.model.ListOrganizationRecommendationsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding
import aws.smithy.kotlin.runtime.time.TimestampFormat

class ListOrganizationRecommendationsOperationSerializer : HttpSerializer.NonStreaming<ListOrganizationRecommendationsRequest> {
    override fun serialize(context: ExecutionContext, input: ListOrganizationRecommendationsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // No part of the path comes from the input, so it is set as a fixed, already encoded
            // string rather than built segment by segment.
            path.encoded = "/v1/organization-recommendations"
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                if (input.afterLastUpdatedAt != null) {
                    // Both time bounds are written as ISO 8601 text, which the parameter builder
                    // then percent-encodes as needed.
                    add("afterLastUpdatedAt", input.afterLastUpdatedAt.format(TimestampFormat.ISO_8601))
                }
                if (input.awsService != null) {
                    add("awsService", input.awsService)
                }
                if (input.beforeLastUpdatedAt != null) {
                    add("beforeLastUpdatedAt", input.beforeLastUpdatedAt.format(TimestampFormat.ISO_8601))
                }
                if (input.checkIdentifier != null) {
                    add("checkIdentifier", input.checkIdentifier)
                }
                if (input.maxResults != null) {
                    // maxResults goes out as its decimal text, so 25 becomes "25".
                    add("maxResults", input.maxResults.toString())
                }
                // A null or blank token requests the first page, so it is left out.
                if (!input.nextToken.isNullOrBlank()) {
                    add("nextToken", input.nextToken)
                }
                if (input.pillar != null) {
                    // Enum filters send the string held in value.
                    add("pillar", input.pillar.value)
                }
                if (input.source != null) {
                    add("source", input.source.value)
                }
                if (input.status != null) {
                    add("status", input.status.value)
                }
                if (input.type != null) {
                    add("type", input.type.value)
                }
            }
        }
        return builder
    }
}
