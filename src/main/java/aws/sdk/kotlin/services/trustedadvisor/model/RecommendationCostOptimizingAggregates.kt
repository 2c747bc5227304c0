/*
 * Holds two Double savings figures that must both be set, compares and hashes instances by those
 * two values, and prints them for logging. Instances come from the companion invoke, which runs a
 * configuration block on a fresh Builder and calls build. The private constructor reads the
 * builder and throws IllegalArgumentException if either figure is still null. correctErrors lets
 * internal callers fill in missing figures first, so a partly filled builder can still be built.
 */
package aws.sdk.kotlin.services.trustedadvisor.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The estimated savings of a cost optimizing recommendation.
 */
public class RecommendationCostOptimizingAggregates private constructor(builder: Builder) {
    /**
     * The estimated monthly savings.
     */
    public val estimatedMonthlySavings: Double = requireNotNull(builder.estimatedMonthlySavings) { "A non-null value must be provided for estimatedMonthlySavings" }

    /**
     * The estimated percentage of monthly savings.
     */
    public val estimatedPercentMonthlySavings: Double = requireNotNull(builder.estimatedPercentMonthlySavings) { "A non-null value must be provided for estimatedPercentMonthlySavings" }

    public companion object {
        /**
         * Runs the block on a new Builder and builds at once, so leaving either field unset makes
         * this call throw.
         */
        public operator fun invoke(block: Builder.() -> Unit): RecommendationCostOptimizingAggregates = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RecommendationCostOptimizingAggregates(")
        append("estimatedMonthlySavings=$estimatedMonthlySavings,")
        append("estimatedPercentMonthlySavings=$estimatedPercentMonthlySavings")
        append(")")
    }

    override fun hashCode(): Int {
        // Combines the two field hashes as 31 * first + second, so the result depends on both
        // figures and on their order; equals checks the same two fields.
        var result = estimatedMonthlySavings.hashCode()
        result = 31 * result + (estimatedPercentMonthlySavings.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RecommendationCostOptimizingAggregates

        if (estimatedMonthlySavings != other.estimatedMonthlySavings) return false
        if (estimatedPercentMonthlySavings != other.estimatedPercentMonthlySavings) return false

        return true
    }

    @SdkDsl
    public class Builder {
        /**
         * The estimated monthly savings.
         */
        public var estimatedMonthlySavings: Double? = null

        /**
         * The estimated percentage of monthly savings.
         */
        public var estimatedPercentMonthlySavings: Double? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RecommendationCostOptimizingAggregates = RecommendationCostOptimizingAggregates(this)

        internal fun correctErrors(): Builder {
            // Zero is the fallback for each missing figure, so an empty builder yields 0.0 and 0.0
            // instead of failing in build.
            if (estimatedMonthlySavings == null) estimatedMonthlySavings = 0.0
            if (estimatedPercentMonthlySavings == null) estimatedPercentMonthlySavings = 0.0
            return this
        }
    }
}
