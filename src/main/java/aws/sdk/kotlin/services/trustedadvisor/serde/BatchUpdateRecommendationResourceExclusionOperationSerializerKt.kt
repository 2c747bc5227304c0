package aws.sdk.kotlin.services.trustedadvisor.serde

import aws.sdk.kotlin.services.trustedadvisor.model.BatchUpdateRecommendationResourceExclusionRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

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
        input.recommendationResourceExclusions?.let { exclusions ->
            listField(exclusionsDescriptor) {
                for (el0 in exclusions) serializeRecommendationResourceExclusionDocument(serializer, el0)
            }
        }
    }
    return serializer.toByteArray()
}
