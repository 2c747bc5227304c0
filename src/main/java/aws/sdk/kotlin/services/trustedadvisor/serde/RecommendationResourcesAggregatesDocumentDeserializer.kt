/*
 * Reads a JSON object holding three counts, errorCount, okCount and warningCount, into a
 * RecommendationResourcesAggregates through its builder. Each key is matched to its descriptor
 * index and read as a Long, and any other key is skipped.
 */
package aws.sdk.kotlin.services.trustedadvisor.serde

import aws.sdk.kotlin.services.trustedadvisor.model.RecommendationResourcesAggregates
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeRecommendationResourcesAggregatesDocument(deserializer: Deserializer): RecommendationResourcesAggregates {
    val builder = RecommendationResourcesAggregates.Builder()
    val errorCountDescriptor = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("errorCount"))
    val okCountDescriptor = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("okCount"))
    val warningCountDescriptor = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("warningCount"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(errorCountDescriptor)
        field(okCountDescriptor)
        field(warningCountDescriptor)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {

        // The loop ends when findNextFieldIndex returns null. For {"okCount":5,"extra":1}, only
        // okCount is set, to 5; extra is passed over by skipValue, and the other two counts are
        // never assigned on the builder.
        while (true) {
            when (findNextFieldIndex()) {
                errorCountDescriptor.index -> builder.errorCount = deserializeLong()
                okCountDescriptor.index -> builder.okCount = deserializeLong()
                warningCountDescriptor.index -> builder.warningCount = deserializeLong()
                null -> break
                else -> skipValue()
            }
        }
    }
    // This runs after all keys have been read and before build.
    builder.correctErrors()
    return builder.build()
}
