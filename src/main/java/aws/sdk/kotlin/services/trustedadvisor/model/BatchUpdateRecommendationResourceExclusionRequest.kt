/*
 * Holds the request for a batch exclusion update: the companion invoke applies a block to a fresh
 * Builder and builds a request that keeps the builder's list as the same object, so later changes
 * to that list show through.
 */
package aws.sdk.kotlin.services.trustedadvisor.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request of BatchUpdateRecommendationResourceExclusion.
 */
public class BatchUpdateRecommendationResourceExclusionRequest private constructor(builder: Builder) {
    /**
     * The exclusions to set.
     */
    public val recommendationResourceExclusions: List<RecommendationResourceExclusion>? = builder.recommendationResourceExclusions

    public companion object {
        /**
         * Unlike the response builders, this Builder has no correctErrors, so an unset list stays
         * null.
         */
        public operator fun invoke(block: Builder.() -> Unit): BatchUpdateRecommendationResourceExclusionRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The exclusions to set.
         */
        public var recommendationResourceExclusions: List<RecommendationResourceExclusion>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): BatchUpdateRecommendationResourceExclusionRequest = BatchUpdateRecommendationResourceExclusionRequest(this)
    }
}
