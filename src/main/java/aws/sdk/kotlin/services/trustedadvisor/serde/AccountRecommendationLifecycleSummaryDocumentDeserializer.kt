/*
 * Reads one account's lifecycle summary from the current position of a Deserializer that the
 * caller passes in, so a parent walking a list or struct can call it once per object. Each JSON
 * key is matched against a field descriptor, and its value is converted to the type of the builder
 * property. The builder is then finished with correctErrors and build.
 */
package aws.sdk.kotlin.services.trustedadvisor.serde

import aws.sdk.kotlin.services.trustedadvisor.model.AccountRecommendationLifecycleSummary
import aws.sdk.kotlin.services.trustedadvisor.model.RecommendationLifecycleStage
import aws.sdk.kotlin.services.trustedadvisor.model.UpdateRecommendationLifecycleStageReasonCode
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Reads one account's lifecycle summary. Keys it does not know are skipped.
 */
fun deserializeAccountRecommendationLifecycleSummaryDocument(deserializer: Deserializer): AccountRecommendationLifecycleSummary {
    val builder = AccountRecommendationLifecycleSummary.Builder()
    // Each descriptor is also added to OBJ_DESCRIPTOR below, and the index the when compares
    // against comes from that object descriptor, so a new field needs both steps.
    val accountIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("accountId"))
    val accountRecommendationArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("accountRecommendationArn"))
    val lastUpdatedAtDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastUpdatedAt"))
    val lifecycleStageDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("lifecycleStage"))
    val updateReasonDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("updateReason"))
    val updateReasonCodeDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("updateReasonCode"))
    val updatedOnBehalfOfDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("updatedOnBehalfOf"))
    val updatedOnBehalfOfJobTitleDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("updatedOnBehalfOfJobTitle"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(accountIdDescriptor)
        field(accountRecommendationArnDescriptor)
        field(lastUpdatedAtDescriptor)
        field(lifecycleStageDescriptor)
        field(updateReasonDescriptor)
        field(updateReasonCodeDescriptor)
        field(updatedOnBehalfOfDescriptor)
        field(updatedOnBehalfOfJobTitleDescriptor)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                accountIdDescriptor.index -> builder.accountId = deserializeString()
                accountRecommendationArnDescriptor.index -> builder.accountRecommendationArn = deserializeString()
                // Timestamps are read as ISO 8601 text, not as epoch numbers.
                lastUpdatedAtDescriptor.index -> builder.lastUpdatedAt = deserializeInstant(TimestampFormat.ISO_8601)
                // The stage arrives as a plain string and is mapped by fromValue.
                lifecycleStageDescriptor.index -> builder.lifecycleStage = RecommendationLifecycleStage.fromValue(deserializeString())
                updateReasonDescriptor.index -> builder.updateReason = deserializeString()
                // An unlisted code such as "budget" becomes SdkUnknown("budget") through fromValue
                // rather than failing.
                updateReasonCodeDescriptor.index -> builder.updateReasonCode = UpdateRecommendationLifecycleStageReasonCode.fromValue(deserializeString())
                updatedOnBehalfOfDescriptor.index -> builder.updatedOnBehalfOf = deserializeString()
                updatedOnBehalfOfJobTitleDescriptor.index -> builder.updatedOnBehalfOfJobTitle = deserializeString()
                // null marks the end of the object; this unlabeled break inside when exits the
                // while loop.
                null -> break
                else -> skipValue()
            }
        }
    }
    // This is applied only after every key has been read, so whatever it adjusts sees the final
    // state of the builder.
    builder.correctErrors()
    return builder.build()
}
