/*
 * Reads a JSON object into a RecommendationPillarSpecificAggregates by filling a builder field by
 * field. The nested costOptimizing object is handed to the cost-optimizing aggregates
 * deserializer, which reads from the same deserializer stream.
 */
package aws.sdk.kotlin.services.trustedadvisor.serde

import aws.sdk.kotlin.services.trustedadvisor.model.RecommendationPillarSpecificAggregates
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeRecommendationPillarSpecificAggregatesDocument(deserializer: Deserializer): RecommendationPillarSpecificAggregates {
    val builder = RecommendationPillarSpecificAggregates.Builder()
    val costOptimizingDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("costOptimizing"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(costOptimizingDescriptor)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {

        // The loop runs until findNextFieldIndex returns null at the end of the object. Keys not
        // declared in OBJ_DESCRIPTOR are consumed by skipValue so the stream stays positioned on
        // the next key.
        while (true) {
            when (findNextFieldIndex()) {
                costOptimizingDescriptor.index -> builder.costOptimizing = deserializeRecommendationCostOptimizingAggregatesDocument(deserializer)
                null -> break
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
