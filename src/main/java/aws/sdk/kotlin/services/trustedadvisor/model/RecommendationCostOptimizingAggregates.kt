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
        public operator fun invoke(block: Builder.() -> Unit): RecommendationCostOptimizingAggregates = Builder().apply(block).build()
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
            if (estimatedMonthlySavings == null) estimatedMonthlySavings = 0.0
            if (estimatedPercentMonthlySavings == null) estimatedPercentMonthlySavings = 0.0
            return this
        }
    }
}
