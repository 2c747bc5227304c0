/*
 * Writes a RecommendationResourceExclusion as a JSON object with arn and isExcluded members. Each
 * member gets its JSON key and kind from a field descriptor.
 */
package aws.sdk.kotlin.services.trustedadvisor.serde

import aws.sdk.kotlin.services.trustedadvisor.model.RecommendationResourceExclusion
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeRecommendationResourceExclusionDocument(serializer: Serializer, input: RecommendationResourceExclusion) {
    val arnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val isExcludedDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isExcluded"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(arnDescriptor)
        field(isExcludedDescriptor)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {

        // Each property is passed to field with its descriptor, so its JSON key comes from the
        // JsonSerialName given above.
        field(arnDescriptor, input.arn)
        field(isExcludedDescriptor, input.isExcluded)
    }
}
