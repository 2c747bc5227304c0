/*
 * Reads one error entry from a batch resource-exclusion update into an
 * UpdateRecommendationResourceExclusionError: the resource arn, its error code and its error
 * message.
 */
package aws.sdk.kotlin.services.trustedadvisor.serde

import aws.sdk.kotlin.services.trustedadvisor.model.UpdateRecommendationResourceExclusionError
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one exclusion error. Keys it does not know are skipped.
 */
fun deserializeUpdateRecommendationResourceExclusionErrorDocument(deserializer: Deserializer): UpdateRecommendationResourceExclusionError {
    val builder = UpdateRecommendationResourceExclusionError.Builder()
    // All three fields are strings, and errorCode stays text, so a code such as "404" is not
    // turned into a number.
    val arnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val errorCodeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("errorCode"))
    val errorMessageDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("errorMessage"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(arnDescriptor)
        field(errorCodeDescriptor)
        field(errorMessageDescriptor)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each pass reads one key. null ends both the object and the loop, and a repeated key
        // keeps its last value.
        while (true) {
            when (findNextFieldIndex()) {
                arnDescriptor.index -> builder.arn = deserializeString()
                errorCodeDescriptor.index -> builder.errorCode = deserializeString()
                errorMessageDescriptor.index -> builder.errorMessage = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }
    // correctErrors is called once all keys have been read, right before build.
    builder.correctErrors()
    return builder.build()
}
