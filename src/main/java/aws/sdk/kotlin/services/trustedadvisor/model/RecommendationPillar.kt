/*
 * Lists the pillar values as six singleton variants plus SdkUnknown, with value holding the wire
 * string and fromValue matching strings exactly, case included. A string like "Security" therefore
 * maps to SdkUnknown, not to the Security object.
 */
package aws.sdk.kotlin.services.trustedadvisor.model

/**
 * A Trusted Advisor pillar.
 */
public sealed class RecommendationPillar {
    public abstract val value: String

    public data object CostOptimizing : RecommendationPillar() {
        override val value: String = "cost_optimizing"
    }

    public data object Performance : RecommendationPillar() {
        override val value: String = "performance"
    }

    public data object Security : RecommendationPillar() {
        override val value: String = "security"
    }

    public data object ServiceLimits : RecommendationPillar() {
        override val value: String = "service_limits"
    }

    public data object FaultTolerance : RecommendationPillar() {
        override val value: String = "fault_tolerance"
    }

    public data object OperationalExcellence : RecommendationPillar() {
        override val value: String = "operational_excellence"
    }

    /**
     * Catches any pillar string not among the six known ones. A when over this sealed class must
     * include this branch to be exhaustive.
     */
    public data class SdkUnknown(override val value: String) : RecommendationPillar()

    public companion object {
        /**
         * Maps the wire value to its variant; unknown text gives SdkUnknown.
         */
        public fun fromValue(value: String): RecommendationPillar = when (value) {
            "cost_optimizing" -> CostOptimizing
            "performance" -> Performance
            "security" -> Security
            "service_limits" -> ServiceLimits
            "fault_tolerance" -> FaultTolerance
            "operational_excellence" -> OperationalExcellence
            else -> SdkUnknown(value)
        }
    }
}
