package aws.sdk.kotlin.services.trustedadvisor.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The response of ListRecommendations.
 */
public class ListRecommendationsResponse private constructor(builder: Builder) {
    /**
     * The token of the next page, if there is one.
     */
    public val nextToken: String? = builder.nextToken

    /**
     * The recommendations.
     */
    public val recommendationSummaries: List<RecommendationSummary> = requireNotNull(builder.recommendationSummaries) { "A non-null value must be provided for recommendationSummaries" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListRecommendationsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The token of the next page, if there is one.
         */
        public var nextToken: String? = null

        /**
         * The recommendations.
         */
        public var recommendationSummaries: List<RecommendationSummary>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListRecommendationsResponse = ListRecommendationsResponse(this)

        internal fun correctErrors(): Builder {
            if (recommendationSummaries == null) recommendationSummaries = emptyList()
            return this
        }
    }
}
