/*
 * Parses a small JSON object holding two savings figures into a
 * RecommendationCostOptimizingAggregates. It uses the same steps as the other document readers:
 * descriptors, then a key loop, then the builder.
 */
package aws.sdk.kotlin.services.trustedadvisor.serde

import aws.sdk.kotlin.services.trustedadvisor.model.RecommendationCostOptimizingAggregates
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads the two savings figures. Keys it does not know are skipped.
 */
fun deserializeRecommendationCostOptimizingAggregatesDocument(deserializer: Deserializer): RecommendationCostOptimizingAggregates {
    val builder = RecommendationCostOptimizingAggregates.Builder()
    // Both values are read with deserializeDouble, so an integer such as 12 in the JSON comes back
    // as 12.0.
    val estimatedMonthlySavingsDescriptor = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("estimatedMonthlySavings"))
    val estimatedPercentMonthlySavingsDescriptor = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("estimatedPercentMonthlySavings"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(estimatedMonthlySavingsDescriptor)
        field(estimatedPercentMonthlySavingsDescriptor)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // A missing key leaves that figure at the builder default, and a repeated key keeps
            // the last value read.
            when (findNextFieldIndex()) {
                estimatedMonthlySavingsDescriptor.index -> builder.estimatedMonthlySavings = deserializeDouble()
                estimatedPercentMonthlySavingsDescriptor.index -> builder.estimatedPercentMonthlySavings = deserializeDouble()
                null -> break
                else -> skipValue()
            }
        }
    }
    // correctErrors is called once the object is fully read, just before build.
    builder.correctErrors()
    return builder.build()
}
