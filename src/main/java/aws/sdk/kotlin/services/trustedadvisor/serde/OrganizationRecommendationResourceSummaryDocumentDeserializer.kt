/*
 * Reads one organization resource summary from a Deserializer that the caller passes in, filling
 * OrganizationRecommendationResourceSummary.Builder. Ten JSON keys are each matched to a
 * descriptor and converted: strings are read directly, the timestamp as ISO 8601, the metadata map
 * through a nested reader, and the two status strings through fromValue. The builder is finished
 * with correctErrors and build, so a parent reading a list can call this once per element.
 */
package aws.sdk.kotlin.services.trustedadvisor.serde

import aws.sdk.kotlin.services.trustedadvisor.model.ExclusionStatus
import aws.sdk.kotlin.services.trustedadvisor.model.OrganizationRecommendationResourceSummary
import aws.sdk.kotlin.services.trustedadvisor.model.ResourceStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Reads one organization resource summary. Keys it does not know are skipped, and null metadata values are dropped.
 */
fun deserializeOrganizationRecommendationResourceSummaryDocument(deserializer: Deserializer): OrganizationRecommendationResourceSummary {
    val builder = OrganizationRecommendationResourceSummary.Builder()
    val accountIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("accountId"))
    val arnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val awsResourceIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("awsResourceId"))
    val exclusionStatusDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("exclusionStatus"))
    val idDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val lastUpdatedAtDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastUpdatedAt"))
    val metadataDescriptor = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("metadata"))
    val recommendationArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("recommendationArn"))
    val regionCodeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("regionCode"))
    val statusDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))

    // findNextFieldIndex reports the index each descriptor receives here, which is what the when
    // below matches on.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(accountIdDescriptor)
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
        while (true) {
            // Each key is matched by its descriptor index, not by its position, so keys may arrive
            // in any order.
            when (findNextFieldIndex()) {
                accountIdDescriptor.index -> builder.accountId = deserializeString()
                arnDescriptor.index -> builder.arn = deserializeString()
                awsResourceIdDescriptor.index -> builder.awsResourceId = deserializeString()
                // The exclusion status arrives as a plain string and is mapped by fromValue.
                exclusionStatusDescriptor.index -> builder.exclusionStatus = ExclusionStatus.fromValue(deserializeString())
                idDescriptor.index -> builder.id = deserializeString()
                // lastUpdatedAt must be ISO 8601 text, not an epoch number.
                lastUpdatedAtDescriptor.index -> builder.lastUpdatedAt = deserializeInstant(TimestampFormat.ISO_8601)
                // Each occurrence of metadata builds and assigns a new map, replacing any earlier
                // one from the same object.
                metadataDescriptor.index -> builder.metadata =
                    deserializer.deserializeMap(metadataDescriptor) {
                        val map0 = mutableMapOf<String, String>()
                        while (hasNextEntry()) {
                            val key0 = key()
                            // A null value still has its key consumed and is not stored, so
                            // {"a":"1","b":null} gives only a=1; a repeated key keeps its last
                            // value.
                            if (nextHasValue()) map0[key0] = deserializeString() else deserializeNull()
                        }
                        map0
                    }
                recommendationArnDescriptor.index -> builder.recommendationArn = deserializeString()
                regionCodeDescriptor.index -> builder.regionCode = deserializeString()
                // Any text outside ok, warning and error becomes ResourceStatus.SdkUnknown with
                // that text, e.g. "unclear" gives SdkUnknown("unclear").
                statusDescriptor.index -> builder.status = ResourceStatus.fromValue(deserializeString())
                // null marks the end of the object, and the unlabeled break leaves the while loop.
                null -> break
                else -> skipValue()
            }
        }
    }
    // This runs after the loop, so it sees every field the body set before build copies the
    // values.
    builder.correctErrors()
    return builder.build()
}
