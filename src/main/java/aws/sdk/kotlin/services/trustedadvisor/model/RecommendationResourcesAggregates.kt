/*
 * Holds three Long counts of recommendation resources as an immutable value built through a
 * DSL-style Builder. The companion invoke starts from an empty builder, while copy starts from one
 * seeded with an existing instance's counts, and both run the caller's block before build. The
 * constructor requires every count to be non-null, so correctErrors, which fills gaps with zero,
 * is the way to make build succeed on a partly filled builder. Equality and hashing cover all
 * three counts.
 */
package aws.sdk.kotlin.services.trustedadvisor.model

/**
 * An aggregate of the error, warning, or ok recommendation resources. For example, the number of error resources.
 */
public class RecommendationResourcesAggregates private constructor(builder: Builder) {
    /**
     * The number of error recommendation resources.
     */
    public val errorCount: kotlin.Long = requireNotNull(builder.errorCount) { "A non-null value must be provided for errorCount" }

    /**
     * The number of ok recommendation resources.
     */
    public val okCount: kotlin.Long = requireNotNull(builder.okCount) { "A non-null value must be provided for okCount" }

    /**
     * The number of warning recommendation resources.
     */
    public val warningCount: kotlin.Long = requireNotNull(builder.warningCount) { "A non-null value must be provided for warningCount" }

    public companion object {
        /**
         * Each count starts as null in a new builder, so leaving any of them unset in the block
         * makes build throw IllegalArgumentException from requireNotNull.
         */
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.trustedadvisor.model.RecommendationResourcesAggregates = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RecommendationResourcesAggregates(")
        append("errorCount=$errorCount,")
        append("okCount=$okCount,")
        append("warningCount=$warningCount")
        append(")")
    }

    /**
     * Folds the counts in field order with multiplier 31, so instances that are equal under equals
     * always hash the same.
     */
    override fun hashCode(): Int {
        var result = errorCount.hashCode()
        result = 31 * result + (okCount.hashCode())
        result = 31 * result + (warningCount.hashCode())
        return result
    }

    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RecommendationResourcesAggregates

        if (errorCount != other.errorCount) return false
        if (okCount != other.okCount) return false
        if (warningCount != other.warningCount) return false

        return true
    }

    /**
     * Because the builder already holds this instance's counts, the block sets only what changes;
     * for example, copy { okCount = 5 } keeps errorCount and warningCount.
     */
    public fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.trustedadvisor.model.RecommendationResourcesAggregates = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The number of error recommendation resources.
         */
        public var errorCount: kotlin.Long? = null

        /**
         * The number of ok recommendation resources.
         */
        public var okCount: kotlin.Long? = null

        /**
         * The number of warning recommendation resources.
         */
        public var warningCount: kotlin.Long? = null

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.trustedadvisor.model.RecommendationResourcesAggregates) : this() {
            this.errorCount = x.errorCount
            this.okCount = x.okCount
            this.warningCount = x.warningCount
        }

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.trustedadvisor.model.RecommendationResourcesAggregates = RecommendationResourcesAggregates(this)

        // Sets each unset count to zero and returns the same builder for chaining; counts already
        // set, including negative ones, are left unchanged.
        internal fun correctErrors(): Builder {
            if (errorCount == null) errorCount = 0
            if (okCount == null) okCount = 0
            if (warningCount == null) warningCount = 0
            return this
        }
    }
}
