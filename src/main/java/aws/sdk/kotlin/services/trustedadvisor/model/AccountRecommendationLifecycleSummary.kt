package aws.sdk.kotlin.services.trustedadvisor.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The lifecycle of a recommendation in one account of the organization.
 */
public class AccountRecommendationLifecycleSummary private constructor(builder: Builder) {
    /**
     * The account ID.
     */
    public val accountId: String? = builder.accountId

    /**
     * The ARN of the account's recommendation.
     */
    public val accountRecommendationArn: String? = builder.accountRecommendationArn

    /**
     * When the lifecycle was last updated.
     */
    public val lastUpdatedAt: Instant? = builder.lastUpdatedAt

    /**
     * The lifecycle stage.
     */
    public val lifecycleStage: RecommendationLifecycleStage? = builder.lifecycleStage

    /**
     * The reason for the last update.
     */
    public val updateReason: String? = builder.updateReason

    /**
     * The reason code for the last update.
     */
    public val updateReasonCode: UpdateRecommendationLifecycleStageReasonCode? = builder.updateReasonCode

    /**
     * The account that made the last update.
     */
    public val updatedOnBehalfOf: String? = builder.updatedOnBehalfOf

    /**
     * The job title of the person who made the last update.
     */
    public val updatedOnBehalfOfJobTitle: String? = builder.updatedOnBehalfOfJobTitle

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AccountRecommendationLifecycleSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The account ID.
         */
        public var accountId: String? = null

        /**
         * The ARN of the account's recommendation.
         */
        public var accountRecommendationArn: String? = null

        /**
         * When the lifecycle was last updated.
         */
        public var lastUpdatedAt: Instant? = null

        /**
         * The lifecycle stage.
         */
        public var lifecycleStage: RecommendationLifecycleStage? = null

        /**
         * The reason for the last update.
         */
        public var updateReason: String? = null

        /**
         * The reason code for the last update.
         */
        public var updateReasonCode: UpdateRecommendationLifecycleStageReasonCode? = null

        /**
         * The account that made the last update.
         */
        public var updatedOnBehalfOf: String? = null

        /**
         * The job title of the person who made the last update.
         */
        public var updatedOnBehalfOfJobTitle: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AccountRecommendationLifecycleSummary = AccountRecommendationLifecycleSummary(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
