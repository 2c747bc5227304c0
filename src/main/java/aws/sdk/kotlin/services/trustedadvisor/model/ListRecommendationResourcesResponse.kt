package aws.sdk.kotlin.services.trustedadvisor.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The response of ListRecommendationResources.
 */
public class ListRecommendationResourcesResponse private constructor(builder: Builder) {
    /**
     * The token of the next page, if there is one.
     */
    public val nextToken: String? = builder.nextToken

    /**
     * The recommendation resources.
     */
    public val recommendationResourceSummaries: List<RecommendationResourceSummary> = requireNotNull(builder.recommendationResourceSummaries) { "A non-null value must be provided for recommendationResourceSummaries" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListRecommendationResourcesResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The token of the next page, if there is one.
         */
        public var nextToken: String? = null

        /**
         * The recommendation resources.
         */
        public var recommendationResourceSummaries: List<RecommendationResourceSummary>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListRecommendationResourcesResponse = ListRecommendationResourcesResponse(this)

        internal fun correctErrors(): Builder {
            if (recommendationResourceSummaries == null) recommendationResourceSummaries = emptyList()
            return this
        }
    }
}
