/*
 * Turns one JSON object into an OrganizationRecommendationSummary by matching each key to a field
 * descriptor and writing the value into a builder until the object ends. Scalar and enum values
 * are set in place, and the two list fields are read with an inner element loop. The two nested
 * aggregate objects are handed to their own document readers on the same deserializer. After the
 * loop, correctErrors runs on the builder and build produces the result.
 */
package aws.sdk.kotlin.services.trustedadvisor.serde

import aws.sdk.kotlin.services.trustedadvisor.model.OrganizationRecommendationSummary
import aws.sdk.kotlin.services.trustedadvisor.model.RecommendationLifecycleStage
import aws.sdk.kotlin.services.trustedadvisor.model.RecommendationPillar
import aws.sdk.kotlin.services.trustedadvisor.model.RecommendationSource
import aws.sdk.kotlin.services.trustedadvisor.model.RecommendationStatus
import aws.sdk.kotlin.services.trustedadvisor.model.RecommendationType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Reads one organization recommendation summary object. Keys it does not know are skipped, and JSON nulls in the lists are dropped.
 */
fun deserializeOrganizationRecommendationSummaryDocument(deserializer: Deserializer): OrganizationRecommendationSummary {
    // Fields whose keys are absent stay at the builder defaults. A key that appears twice is
    // assigned twice, so the last value wins, and a repeated list key replaces the list rather
    // than extending it.
    val builder = OrganizationRecommendationSummary.Builder()
    val arnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val awsServicesDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("awsServices"))
    val checkArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("checkArn"))
    val createdAtDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val idDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val lastUpdatedAtDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastUpdatedAt"))
    val lifecycleStageDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("lifecycleStage"))
    val nameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val pillarSpecificAggregatesDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("pillarSpecificAggregates"))
    val pillarsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("pillars"))
    val resourcesAggregatesDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("resourcesAggregates"))
    val sourceDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("source"))
    val statusDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val typeDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))

    // findNextFieldIndex reports a matched key by the index its descriptor receives here, and the
    // when branches below compare against that index, so every descriptor used in a branch is
    // registered in this block.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(arnDescriptor)
        field(awsServicesDescriptor)
        field(checkArnDescriptor)
        field(createdAtDescriptor)
        field(idDescriptor)
        field(lastUpdatedAtDescriptor)
        field(lifecycleStageDescriptor)
        field(nameDescriptor)
        field(pillarSpecificAggregatesDescriptor)
        field(pillarsDescriptor)
        field(resourcesAggregatesDescriptor)
        field(sourceDescriptor)
        field(statusDescriptor)
        field(typeDescriptor)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each pass consumes exactly one key and its value, and the loop ends only when
        // findNextFieldIndex returns null at the end of the object.
        while (true) {
            when (findNextFieldIndex()) {
                arnDescriptor.index -> builder.arn = deserializeString()
                awsServicesDescriptor.index -> builder.awsServices =
                    deserializer.deserializeList(awsServicesDescriptor) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            if (nextHasValue()) col0.add(deserializeString()) else deserializeNull()
                        }
                        col0
                    }
                checkArnDescriptor.index -> builder.checkArn = deserializeString()
                // Both timestamps are parsed with the ISO 8601 format.
                createdAtDescriptor.index -> builder.createdAt = deserializeInstant(TimestampFormat.ISO_8601)
                idDescriptor.index -> builder.id = deserializeString()
                lastUpdatedAtDescriptor.index -> builder.lastUpdatedAt = deserializeInstant(TimestampFormat.ISO_8601)
                // The stage is read as a plain string and then converted by fromValue, so what an
                // unrecognized string becomes is decided by fromValue.
                lifecycleStageDescriptor.index -> builder.lifecycleStage = RecommendationLifecycleStage.fromValue(deserializeString())
                nameDescriptor.index -> builder.name = deserializeString()
                // The nested reader works on the same deserializer and must consume the whole
                // nested object, so that this loop resumes at the next key of the summary.
                pillarSpecificAggregatesDescriptor.index -> builder.pillarSpecificAggregates = deserializeRecommendationPillarSpecificAggregatesDocument(deserializer)
                pillarsDescriptor.index -> builder.pillars =
                    deserializer.deserializeList(pillarsDescriptor) {
                        val col0 = mutableListOf<RecommendationPillar>()
                        while (hasNextElement()) {
                            // Each non-null pillar string goes through
                            // RecommendationPillar.fromValue, and null elements are skipped the
                            // same way as in awsServices.
                            if (nextHasValue()) col0.add(RecommendationPillar.fromValue(deserializeString())) else deserializeNull()
                        }
                        col0
                    }
                resourcesAggregatesDescriptor.index -> builder.resourcesAggregates = deserializeRecommendationResourcesAggregatesDocument(deserializer)
                sourceDescriptor.index -> builder.source = RecommendationSource.fromValue(deserializeString())
                statusDescriptor.index -> builder.status = RecommendationStatus.fromValue(deserializeString())
                typeDescriptor.index -> builder.type = RecommendationType.fromValue(deserializeString())
                // null marks the end of the object. Any other index not matched above is a key
                // this reader does not model, and skipValue consumes its whole value, whether it
                // is scalar or nested.
                null -> break
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after every key has been read and before build, so it sees the
    // builder in its final parsed state.
    builder.correctErrors()
    return builder.build()
}
