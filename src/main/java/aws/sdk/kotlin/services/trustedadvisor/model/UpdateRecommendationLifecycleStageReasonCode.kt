/*
 * Closed set of reasons for changing a recommendation's lifecycle stage, each object holding the
 * snake_case string used on the wire; fromValue turns such a string back into a variant.
 */
package aws.sdk.kotlin.services.trustedadvisor.model

/**
 * The reason code for a lifecycle stage update.
 */
public sealed class UpdateRecommendationLifecycleStageReasonCode {
    /**
     * fromValue matches on exactly this text, so changing one object's value without changing its
     * fromValue case breaks the round trip from string to variant.
     */
    public abstract val value: String

    public data object NonCriticalAccount : UpdateRecommendationLifecycleStageReasonCode() {
        override val value: String = "non_critical_account"
    }

    public data object TemporaryAccount : UpdateRecommendationLifecycleStageReasonCode() {
        override val value: String = "temporary_account"
    }

    public data object ValidBusinessCase : UpdateRecommendationLifecycleStageReasonCode() {
        override val value: String = "valid_business_case"
    }

    public data object OtherMethodsAvailable : UpdateRecommendationLifecycleStageReasonCode() {
        override val value: String = "other_methods_available"
    }

    public data object LowPriority : UpdateRecommendationLifecycleStageReasonCode() {
        override val value: String = "low_priority"
    }

    public data object NotApplicable : UpdateRecommendationLifecycleStageReasonCode() {
        override val value: String = "not_applicable"
    }

    public data object Other : UpdateRecommendationLifecycleStageReasonCode() {
        override val value: String = "other"
    }

    /**
     * Keeps any code this type does not list, so an unfamiliar server value parses instead of
     * failing; as a data class, two SdkUnknown values with the same text are equal.
     */
    public data class SdkUnknown(override val value: String) : UpdateRecommendationLifecycleStageReasonCode()

    /**
     * Matching is exact and case sensitive: "Other" gives SdkUnknown("Other"), not Other, and ""
     * gives SdkUnknown("").
     */
    public companion object {
        /**
         * Maps the wire value to its variant; unknown text gives SdkUnknown.
         */
        public fun fromValue(value: String): UpdateRecommendationLifecycleStageReasonCode = when (value) {
            "non_critical_account" -> NonCriticalAccount
            "temporary_account" -> TemporaryAccount
            "valid_business_case" -> ValidBusinessCase
            "other_methods_available" -> OtherMethodsAvailable
            "low_priority" -> LowPriority
            "not_applicable" -> NotApplicable
            "other" -> Other
            else -> SdkUnknown(value)
        }
    }
}
