package aws.sdk.kotlin.services.trustedadvisor.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The response of ListOrganizationRecommendationResources.
 */
public class ListOrganizationRecommendationResourcesResponse private constructor(builder: Builder) {
    /**
     * The token of the next page, if there is one.
     */
    public val nextToken: String? = builder.nextToken

    /**
     * The organization recommendation resources.
     */
    public val organizationRecommendationResourceSummaries: List<OrganizationRecommendationResourceSummary> = requireNotNull(builder.organizationRecommendationResourceSummaries) { "A non-null value must be provided for organizationRecommendationResourceSummaries" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListOrganizationRecommendationResourcesResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The token of the next page, if there is one.
         */
        public var nextToken: String? = null

        /**
         * The organization recommendation resources.
         */
        public var organizationRecommendationResourceSummaries: List<OrganizationRecommendationResourceSummary>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListOrganizationRecommendationResourcesResponse = ListOrganizationRecommendationResourcesResponse(this)

        internal fun correctErrors(): Builder {
            if (organizationRecommendationResourceSummaries == null) organizationRecommendationResourceSummaries = emptyList()
            return this
        }
    }
}
