package aws.sdk.kotlin.services.trustedadvisor.serde

import aws.sdk.kotlin.services.trustedadvisor.model.BatchUpdateRecommendationResourceExclusionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class BatchUpdateRecommendationResourceExclusionOperationSerializer : HttpSerializer.NonStreaming<BatchUpdateRecommendationResourceExclusionRequest> {
    override fun serialize(context: ExecutionContext, input: BatchUpdateRecommendationResourceExclusionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            path.encoded = "/v1/batch-update-recommendation-resource-exclusion"
        }

        builder.body = HttpBody.fromBytes(serializeBatchUpdateRecommendationResourceExclusionOperationBody(context, input))

        // Content-Type is added only for a non-empty body and never replaces a value that is
        // already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
