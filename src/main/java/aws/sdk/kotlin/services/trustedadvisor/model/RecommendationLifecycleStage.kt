/*
 * Represents the lifecycle stage as four fixed singletons and an SdkUnknown wrapper, so a stage
 * string outside the four is kept rather than rejected. fromValue picks the variant by exact
 * string match, and value gives back the same string.
 */
package aws.sdk.kotlin.services.trustedadvisor.model

/**
 * The lifecycle stage of a recommendation.
 */
public sealed class RecommendationLifecycleStage {
    public abstract val value: String

    public data object InProgress : RecommendationLifecycleStage() {
        override val value: String = "in_progress"
    }

    public data object PendingResponse : RecommendationLifecycleStage() {
        override val value: String = "pending_response"
    }

    public data object Dismissed : RecommendationLifecycleStage() {
        override val value: String = "dismissed"
    }

    public data object Resolved : RecommendationLifecycleStage() {
        override val value: String = "resolved"
    }

    /**
     * Holds unrecognised text unchanged, so passing its value back through fromValue yields an
     * equal SdkUnknown.
     */
    public data class SdkUnknown(override val value: String) : RecommendationLifecycleStage()

    public companion object {
        /**
         * Maps the wire value to its variant; unknown text gives SdkUnknown.
         */
        public fun fromValue(value: String): RecommendationLifecycleStage = when (value) {
            "in_progress" -> InProgress
            "pending_response" -> PendingResponse
            "dismissed" -> Dismissed
            "resolved" -> Resolved
            else -> SdkUnknown(value)
        }
    }
}
