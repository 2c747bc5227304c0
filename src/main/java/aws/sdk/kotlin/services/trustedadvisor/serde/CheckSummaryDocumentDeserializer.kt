/*
 * Reads one check summary object from a Deserializer that the caller passes in, filling
 * CheckSummary.Builder. Each JSON key is matched to a descriptor and converted. Plain strings are
 * read directly, the services list and metadata map go through nested collection readers, and the
 * pillar and source strings go through their fromValue mappers. The function finishes with
 * correctErrors and build, so a caller walking an array of summaries can call it once per element.
 */
package aws.sdk.kotlin.services.trustedadvisor.serde

import aws.sdk.kotlin.services.trustedadvisor.model.CheckSummary
import aws.sdk.kotlin.services.trustedadvisor.model.RecommendationPillar
import aws.sdk.kotlin.services.trustedadvisor.model.RecommendationSource
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one check summary object. Keys it does not know are skipped, and JSON nulls in the lists are dropped.
 */
fun deserializeCheckSummaryDocument(deserializer: Deserializer): CheckSummary {
    val builder = CheckSummary.Builder()
    val arnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val awsServicesDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("awsServices"))
    val descriptionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val idDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val metadataDescriptor = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("metadata"))
    val nameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val pillarsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("pillars"))
    val sourceDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("source"))

    // The index each descriptor gets here is what findNextFieldIndex returns and what the when
    // below compares against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(arnDescriptor)
        field(awsServicesDescriptor)
        field(descriptionDescriptor)
        field(idDescriptor)
        field(metadataDescriptor)
        field(nameDescriptor)
        field(pillarsDescriptor)
        field(sourceDescriptor)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                arnDescriptor.index -> builder.arn = deserializeString()
                // Each occurrence of the key builds and assigns a new list, so a repeated key
                // keeps only its last list.
                awsServicesDescriptor.index -> builder.awsServices =
                    deserializer.deserializeList(awsServicesDescriptor) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // A null element must still be consumed with deserializeNull to move
                            // the reader on; for example, ["a", null, "b"] gives ["a", "b"].
                            if (nextHasValue()) col0.add(deserializeString()) else deserializeNull()
                        }
                        col0
                    }
                descriptionDescriptor.index -> builder.description = deserializeString()
                idDescriptor.index -> builder.id = deserializeString()
                metadataDescriptor.index -> builder.metadata =
                    deserializer.deserializeMap(metadataDescriptor) {
                        val map0 = mutableMapOf<String, String>()
                        while (hasNextEntry()) {
                            // The key is read before the value is checked, so a null value still
                            // consumes its key and the entry is left out: {"k": null} gives an
                            // empty map.
                            val key0 = key()
                            // A repeated key overwrites the earlier value in map0, so
                            // {"k":"1","k":"2"} gives k=2.
                            if (nextHasValue()) map0[key0] = deserializeString() else deserializeNull()
                        }
                        map0
                    }
                nameDescriptor.index -> builder.name = deserializeString()
                pillarsDescriptor.index -> builder.pillars =
                    deserializer.deserializeList(pillarsDescriptor) {
                        val col0 = mutableListOf<RecommendationPillar>()
                        while (hasNextElement()) {
                            // Null pillars are dropped the same way as null services; each
                            // remaining string is mapped by fromValue.
                            if (nextHasValue()) col0.add(RecommendationPillar.fromValue(deserializeString())) else deserializeNull()
                        }
                        col0
                    }
                // source arrives as a plain string and is converted with fromValue.
                sourceDescriptor.index -> builder.source = RecommendationSource.fromValue(deserializeString())
                null -> break
                else -> skipValue()
            }
        }
    }
    // This is applied after the whole object has been read, so it sees every field that was set.
    builder.correctErrors()
    return builder.build()
}
