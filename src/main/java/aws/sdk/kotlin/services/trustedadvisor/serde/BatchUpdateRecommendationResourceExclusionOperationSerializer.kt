/*
 * Builds the HTTP request for the batch exclusion update. serialize sets the method to PUT and a
 * fixed path, then takes the JSON body from
 * serializeBatchUpdateRecommendationResourceExclusionOperationBody. That function writes each
 * exclusion through serializeRecommendationResourceExclusionDocument.
 */
package aws.sdk.kotlin.services.trustedadvisor.serde

import aws.sdk.kotlin.services.trustedadvisor.model.BatchUpdateRecommendationResourceExclusionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

public class BatchUpdateRecommendationResourceExclusionOperationSerializer : HttpSerializer.NonStreaming<BatchUpdateRecommendationResourceExclusionRequest> {
    override fun serialize(context: ExecutionContext, input: BatchUpdateRecommendationResourceExclusionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            // The path is set as already-encoded text and is used verbatim, without further
            // escaping.
            path.encoded = "/v1/batch-update-recommendation-resource-exclusion"
        }

        // The struct is always written, so a request with a null exclusion list still sends an
        // empty JSON object {}, and the body is not HttpBody.Empty.
        builder.body = HttpBody.fromBytes(serializeBatchUpdateRecommendationResourceExclusionOperationBody(context, input))

        // Content-Type is added only for a non-empty body and never replaces a value that is
        // already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * Writes {"recommendationResourceExclusions":[...]}, each element through
 * serializeRecommendationResourceExclusionDocument; a null list is left out.
 */
internal fun serializeBatchUpdateRecommendationResourceExclusionOperationBody(context: ExecutionContext, input: BatchUpdateRecommendationResourceExclusionRequest): ByteArray {
    val serializer = JsonSerializer()

    val exclusionsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("recommendationResourceExclusions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(exclusionsDescriptor)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only a null list is omitted; an empty list still writes the key with [].
        input.recommendationResourceExclusions?.let { exclusions ->
            listField(exclusionsDescriptor) {
                // Elements go through the same serializer in list order, so each is written inside
                // this array.
                for (el0 in exclusions) serializeRecommendationResourceExclusionDocument(serializer, el0)
            }
        }
    }
    return serializer.toByteArray()
}
