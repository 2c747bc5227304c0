/*
 * Reads a JSON object into a RecommendationResourceSummary. Nine field descriptors are registered
 * in one object descriptor, and a loop matches each incoming key to a descriptor index and stores
 * the decoded value on the builder. Strings are copied across, the two enum fields are decoded
 * from their string form, lastUpdatedAt is parsed as an ISO 8601 timestamp and metadata is rebuilt
 * as a string map. The builder is finished only after the whole object has been consumed.
 */
package aws.sdk.kotlin.services.trustedadvisor.serde

import aws.sdk.kotlin.services.trustedadvisor.model.ExclusionStatus
import aws.sdk.kotlin.services.trustedadvisor.model.RecommendationResourceSummary
import aws.sdk.kotlin.services.trustedadvisor.model.ResourceStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeRecommendationResourceSummaryDocument(deserializer: Deserializer): RecommendationResourceSummary {
    val builder = RecommendationResourceSummary.Builder()
    val arnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val awsResourceIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("awsResourceId"))
    val exclusionStatusDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("exclusionStatus"))
    val idDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val lastUpdatedAtDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastUpdatedAt"))
    val metadataDescriptor = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("metadata"))
    val recommendationArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("recommendationArn"))
    val regionCodeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("regionCode"))
    val statusDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(arnDescriptor)
        field(awsResourceIdDescriptor)
        field(exclusionStatusDescriptor)
        field(idDescriptor)
        field(lastUpdatedAtDescriptor)
        field(metadataDescriptor)
        field(recommendationArnDescriptor)
        field(regionCodeDescriptor)
        field(statusDescriptor)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {

        // Each pass reads one key. A null from findNextFieldIndex marks the end of the object and
        // breaks out, while keys outside the nine descriptors are skipped so the keys after them
        // are still read in place.
        while (true) {
            when (findNextFieldIndex()) {
                arnDescriptor.index -> builder.arn = deserializeString()
                awsResourceIdDescriptor.index -> builder.awsResourceId = deserializeString()
                // exclusionStatus, and status further down, arrive as plain strings and are mapped
                // to their enum types through fromValue.
                exclusionStatusDescriptor.index -> builder.exclusionStatus = ExclusionStatus.fromValue(deserializeString())
                idDescriptor.index -> builder.id = deserializeString()
                // The timestamp is read as ISO 8601 text, as set by the format passed here.
                lastUpdatedAtDescriptor.index -> builder.lastUpdatedAt = deserializeInstant(TimestampFormat.ISO_8601)
                metadataDescriptor.index -> builder.metadata =
                    deserializer.deserializeMap(metadataDescriptor) {
                        // A new map is built for each metadata value. For input {"a":"x","b":null}
                        // the loop stores only a -> x, because the null for b is consumed by
                        // deserializeNull and never added.
                        val metadataMap = mutableMapOf<String, String>()
                        while (hasNextEntry()) {
                            val key0 = key()
                            // Entries with a null value are skipped
                            if (nextHasValue()) {
                                metadataMap[key0] = deserializeString()
                            } else {
                                deserializeNull()
                            }
                        }
                        metadataMap
                    }
                recommendationArnDescriptor.index -> builder.recommendationArn = deserializeString()
                regionCodeDescriptor.index -> builder.regionCode = deserializeString()
                statusDescriptor.index -> builder.status = ResourceStatus.fromValue(deserializeString())
                null -> break
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after the loop, once every key has been read, and before build.
    builder.correctErrors()
    return builder.build()
}
