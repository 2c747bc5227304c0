package aws.sdk.kotlin.services.trustedadvisor.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request of ListOrganizationRecommendationResources.
 */
public class ListOrganizationRecommendationResourcesRequest private constructor(builder: Builder) {
    /**
     * Only resources of this account.
     */
    public val affectedAccountId: String? = builder.affectedAccountId

    /**
     * Only resources with this exclusion status.
     */
    public val exclusionStatus: ExclusionStatus? = builder.exclusionStatus

    /**
     * The most results to return in one page.
     */
    public val maxResults: Int? = builder.maxResults

    /**
     * The token of the page to return.
     */
    public val nextToken: String? = builder.nextToken

    /**
     * The ARN or ID of the organization recommendation.
     */
    public val organizationRecommendationIdentifier: String? = builder.organizationRecommendationIdentifier

    /**
     * Only resources in this Region.
     */
    public val regionCode: String? = builder.regionCode

    /**
     * Only resources with this status.
     */
    public val status: ResourceStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListOrganizationRecommendationResourcesRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Only resources of this account.
         */
        public var affectedAccountId: String? = null

        /**
         * Only resources with this exclusion status.
         */
        public var exclusionStatus: ExclusionStatus? = null

        /**
         * The most results to return in one page.
         */
        public var maxResults: Int? = null

        /**
         * The token of the page to return.
         */
        public var nextToken: String? = null

        /**
         * The ARN or ID of the organization recommendation.
         */
        public var organizationRecommendationIdentifier: String? = null

        /**
         * Only resources in this Region.
         */
        public var regionCode: String? = null

        /**
         * Only resources with this status.
         */
        public var status: ResourceStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListOrganizationRecommendationResourcesRequest = ListOrganizationRecommendationResourcesRequest(this)
    }
}
