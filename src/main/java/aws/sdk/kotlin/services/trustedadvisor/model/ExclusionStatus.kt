package aws.sdk.kotlin.services.trustedadvisor.model

/**
 * The exclusion status of a recommendation resource.
 */
public sealed class ExclusionStatus {
    public abstract val value: String

    public data object Excluded : ExclusionStatus() {
        override val value: String = "excluded"
    }

    public data object Included : ExclusionStatus() {
        override val value: String = "included"
    }

    public data class SdkUnknown(override val value: String) : ExclusionStatus()

    public companion object {
        /**
         * Maps the wire value to its variant; unknown text gives SdkUnknown.
         */
        public fun fromValue(value: String): ExclusionStatus = when (value) {
            "excluded" -> Excluded
            "included" -> Included
            else -> SdkUnknown(value)
        }
    }
}
