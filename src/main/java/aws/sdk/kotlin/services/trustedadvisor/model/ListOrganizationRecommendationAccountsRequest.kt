package aws.sdk.kotlin.services.trustedadvisor.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request of ListOrganizationRecommendationAccounts.
 */
public class ListOrganizationRecommendationAccountsRequest private constructor(builder: Builder) {
    /**
     * Only this account.
     */
    public val affectedAccountId: String? = builder.affectedAccountId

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

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListOrganizationRecommendationAccountsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Only this account.
         */
        public var affectedAccountId: String? = null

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

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListOrganizationRecommendationAccountsRequest = ListOrganizationRecommendationAccountsRequest(this)
    }
}
