package aws.sdk.kotlin.services.trustedadvisor.model

/**
 * The status of a recommendation resource.
 */
public sealed class ResourceStatus {
    public abstract val value: String

    public data object Ok : ResourceStatus() {
        override val value: String = "ok"
    }

    public data object Warning : ResourceStatus() {
        override val value: String = "warning"
    }

    public data object Error : ResourceStatus() {
        override val value: String = "error"
    }

    public data class SdkUnknown(override val value: String) : ResourceStatus()

    public companion object {
        /**
         * Maps the wire value to its variant; unknown text gives SdkUnknown.
         */
        public fun fromValue(value: String): ResourceStatus = when (value) {
            "ok" -> Ok
            "warning" -> Warning
            "error" -> Error
            else -> SdkUnknown(value)
        }
    }
}
