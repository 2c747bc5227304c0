package aws.sdk.kotlin.services.trustedadvisor.model

/**
 * The type of a recommendation.
 */
public sealed class RecommendationType {
    public abstract val value: String

    public data object Standard : RecommendationType() {
        override val value: String = "standard"
    }

    public data object Priority : RecommendationType() {
        override val value: String = "priority"
    }

    public data class SdkUnknown(override val value: String) : RecommendationType()

    public companion object {
        /**
         * Maps the wire value to its variant; unknown text gives SdkUnknown.
         */
        public fun fromValue(value: String): RecommendationType = when (value) {
            "standard" -> Standard
            "priority" -> Priority
            else -> SdkUnknown(value)
        }
    }
}
