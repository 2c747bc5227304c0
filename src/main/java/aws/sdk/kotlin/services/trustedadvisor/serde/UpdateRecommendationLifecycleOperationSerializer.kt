package aws.sdk.kotlin.services.trustedadvisor.serde

import aws.sdk.kotlin.services.trustedadvisor.model.UpdateRecommendationLifecycleRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class UpdateRecommendationLifecycleOperationSerializer : HttpSerializer.NonStreaming<UpdateRecommendationLifecycleRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateRecommendationLifecycleRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            // The identifier is bound into the path, so a null value throws
            // IllegalArgumentException here before any request exists.
            requireNotNull(input.recommendationIdentifier) { "recommendationIdentifier is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v1"))
                add(PercentEncoding.Path.encode("recommendations"))
                // This is the only segment taken from input, and it uses label encoding. An
                // identifier "abc" gives the path /v1/recommendations/abc/lifecycle.
                add(PercentEncoding.SmithyLabel.encode(input.recommendationIdentifier))
                add(PercentEncoding.Path.encode("lifecycle"))
            }
        }

        builder.body = HttpBody.fromBytes(serializeUpdateRecommendationLifecycleOperationBody(context, input))

        // Content-Type is added only for a non-empty body and never replaces a value that is
        // already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
