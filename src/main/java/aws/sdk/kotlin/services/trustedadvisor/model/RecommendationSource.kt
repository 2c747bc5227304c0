/*
 * Maps the recommendation source strings to fourteen singleton variants, with SdkUnknown keeping
 * any other string as given. fromValue tests the input against each known string exactly and
 * returns the matching object. value returns the string, so fromValue(x.value) gives back x for
 * each of the fourteen singletons.
 */
package aws.sdk.kotlin.services.trustedadvisor.model

/**
 * The source of a recommendation.
 */
public sealed class RecommendationSource {
    /**
     * The known strings are lower case with underscores. Adding a variant needs a matching branch
     * in fromValue, or its string keeps coming back as SdkUnknown.
     */
    public abstract val value: String

    public data object AwsConfig : RecommendationSource() {
        override val value: String = "aws_config"
    }

    public data object ComputeOptimizer : RecommendationSource() {
        override val value: String = "compute_optimizer"
    }

    public data object CostExplorer : RecommendationSource() {
        override val value: String = "cost_explorer"
    }

    public data object CostOptimizationHub : RecommendationSource() {
        override val value: String = "cost_optimization_hub"
    }

    public data object Lse : RecommendationSource() {
        override val value: String = "lse"
    }

    public data object Manual : RecommendationSource() {
        override val value: String = "manual"
    }

    public data object Pse : RecommendationSource() {
        override val value: String = "pse"
    }

    public data object Rds : RecommendationSource() {
        override val value: String = "rds"
    }

    public data object Resilience : RecommendationSource() {
        override val value: String = "resilience"
    }

    /**
     * Resilience and ResilienceHub differ only by a suffix; because matching is exact,
     * "resilience_hub" never falls into the Resilience branch.
     */
    public data object ResilienceHub : RecommendationSource() {
        override val value: String = "resilience_hub"
    }

    public data object SecurityHub : RecommendationSource() {
        override val value: String = "security_hub"
    }

    public data object Stir : RecommendationSource() {
        override val value: String = "stir"
    }

    public data object TaCheck : RecommendationSource() {
        override val value: String = "ta_check"
    }

    public data object WellArchitected : RecommendationSource() {
        override val value: String = "well_architected"
    }

    /**
     * The constructor accepts any text, including a known one: SdkUnknown("rds") does not equal
     * Rds, even though both report the value "rds".
     */
    public data class SdkUnknown(override val value: String) : RecommendationSource()

    public companion object {
        /**
         * Maps the wire value to its variant; unknown text gives SdkUnknown.
         */
        public fun fromValue(value: String): RecommendationSource = when (value) {
            "aws_config" -> AwsConfig
            "compute_optimizer" -> ComputeOptimizer
            "cost_explorer" -> CostExplorer
            "cost_optimization_hub" -> CostOptimizationHub
            "lse" -> Lse
            "manual" -> Manual
            "pse" -> Pse
            "rds" -> Rds
            "resilience" -> Resilience
            "resilience_hub" -> ResilienceHub
            "security_hub" -> SecurityHub
            "stir" -> Stir
            "ta_check" -> TaCheck
            "well_architected" -> WellArchitected
            else -> SdkUnknown(value)
        }
    }
}
