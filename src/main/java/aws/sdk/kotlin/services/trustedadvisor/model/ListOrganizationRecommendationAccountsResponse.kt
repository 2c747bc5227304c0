package aws.sdk.kotlin.services.trustedadvisor.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The response of ListOrganizationRecommendationAccounts.
 */
public class ListOrganizationRecommendationAccountsResponse private constructor(builder: Builder) {
    /**
     * The lifecycles of the recommendation in each account.
     */
    public val accountRecommendationLifecycleSummaries: List<AccountRecommendationLifecycleSummary> = requireNotNull(builder.accountRecommendationLifecycleSummaries) { "A non-null value must be provided for accountRecommendationLifecycleSummaries" }

    /**
     * The token of the next page, if there is one.
     */
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListOrganizationRecommendationAccountsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The lifecycles of the recommendation in each account.
         */
        public var accountRecommendationLifecycleSummaries: List<AccountRecommendationLifecycleSummary>? = null

        /**
         * The token of the next page, if there is one.
         */
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListOrganizationRecommendationAccountsResponse = ListOrganizationRecommendationAccountsResponse(this)

        internal fun correctErrors(): Builder {
            if (accountRecommendationLifecycleSummaries == null) accountRecommendationLifecycleSummaries = emptyList()
            return this
        }
    }
}
