/*
 * Wraps one optional cost-optimizing aggregate and gives it value-based equality, hashing and a
 * printable form. Instances are built through the companion invoke. Unlike the savings aggregate,
 * it has no required field, so an empty builder yields an instance whose costOptimizing is null.
 */
package aws.sdk.kotlin.services.trustedadvisor.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Aggregates that are specific to a pillar.
 */
public class RecommendationPillarSpecificAggregates private constructor(builder: Builder) {
    /**
     * The cost optimizing aggregates.
     */
    public val costOptimizing: RecommendationCostOptimizingAggregates? = builder.costOptimizing

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RecommendationPillarSpecificAggregates = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RecommendationPillarSpecificAggregates(")
        append("costOptimizing=$costOptimizing")
        append(")")
    }

    override fun hashCode(): Int {
        // A null costOptimizing hashes to 0; otherwise this defers to the nested object's hash,
        // which mixes both savings figures.
        var result = costOptimizing?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RecommendationPillarSpecificAggregates

        // Uses the nested object's equals, so two wrappers match when both are null or when their
        // two savings figures are equal.
        if (costOptimizing != other.costOptimizing) return false

        return true
    }

    @SdkDsl
    public class Builder {
        /**
         * The cost optimizing aggregates.
         */
        public var costOptimizing: RecommendationCostOptimizingAggregates? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RecommendationPillarSpecificAggregates = RecommendationPillarSpecificAggregates(this)

        /**
         * Nothing needs filling in, since the only field may stay null; it just returns the
         * builder.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
