package aws.sdk.kotlin.services.trustedadvisor.serde

import aws.sdk.kotlin.services.trustedadvisor.model.UpdateRecommendationLifecycleRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Null members are left out of the JSON rather than written as null. If only lifecycleStage is
 * set, the body holds that one field.
 */
internal fun serializeUpdateRecommendationLifecycleOperationBody(context: ExecutionContext, input: UpdateRecommendationLifecycleRequest): ByteArray {
    val serializer = JsonSerializer()

    val stageDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("lifecycleStage"))
    val reasonDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("updateReason"))
    val reasonCodeDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("updateReasonCode"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(stageDescriptor)
        field(reasonDescriptor)
        field(reasonCodeDescriptor)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Enum members are written through their value property.
        input.lifecycleStage?.let { field(stageDescriptor, it.value) }
        input.updateReason?.let { field(reasonDescriptor, it) }
        input.updateReasonCode?.let { field(reasonCodeDescriptor, it.value) }
    }
    return serializer.toByteArray()
}
