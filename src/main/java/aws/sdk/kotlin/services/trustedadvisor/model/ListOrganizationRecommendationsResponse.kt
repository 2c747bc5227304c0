package aws.sdk.kotlin.services.trustedadvisor.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The response of ListOrganizationRecommendations.
 */
public class ListOrganizationRecommendationsResponse private constructor(builder: Builder) {
    /**
     * The token of the next page, if there is one.
     */
    public val nextToken: String? = builder.nextToken

    /**
     * The organization recommendations.
     */
    public val organizationRecommendationSummaries: List<OrganizationRecommendationSummary> = requireNotNull(builder.organizationRecommendationSummaries) { "A non-null value must be provided for organizationRecommendationSummaries" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListOrganizationRecommendationsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The token of the next page, if there is one.
         */
        public var nextToken: String? = null

        /**
         * The organization recommendations.
         */
        public var organizationRecommendationSummaries: List<OrganizationRecommendationSummary>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListOrganizationRecommendationsResponse = ListOrganizationRecommendationsResponse(this)

        internal fun correctErrors(): Builder {
            if (organizationRecommendationSummaries == null) organizationRecommendationSummaries = emptyList()
            return this
        }
    }
}
