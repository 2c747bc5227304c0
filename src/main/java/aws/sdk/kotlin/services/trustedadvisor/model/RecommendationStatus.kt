/*
 * Models recommendation status as ok, warning or error singletons plus SdkUnknown for other
 * strings, with fromValue matching exactly and value returning the wire text.
 */
package aws.sdk.kotlin.services.trustedadvisor.model

/**
 * The status of a recommendation.
 */
public sealed class RecommendationStatus {
    public abstract val value: String

    public data object Ok : RecommendationStatus() {
        override val value: String = "ok"
    }

    public data object Warning : RecommendationStatus() {
        override val value: String = "warning"
    }

    public data object Error : RecommendationStatus() {
        override val value: String = "error"
    }

    /**
     * An input such as "OK" lands here because matching is case-sensitive.
     */
    public data class SdkUnknown(override val value: String) : RecommendationStatus()

    public companion object {
        /**
         * Maps the wire value to its variant; unknown text gives SdkUnknown.
         */
        public fun fromValue(value: String): RecommendationStatus = when (value) {
            "ok" -> Ok
            "warning" -> Warning
            "error" -> Error
            else -> SdkUnknown(value)
        }
    }
}
