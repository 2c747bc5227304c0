package aws.sdk.kotlin.services.trustedadvisor.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request of UpdateOrganizationRecommendationLifecycle.
 */
public class UpdateOrganizationRecommendationLifecycleRequest private constructor(builder: Builder) {
    /**
     * The new lifecycle stage.
     */
    public val lifecycleStage: RecommendationLifecycleStage? = builder.lifecycleStage

    /**
     * The ARN or ID of the organization recommendation.
     */
    public val organizationRecommendationIdentifier: String? = builder.organizationRecommendationIdentifier

    /**
     * The reason for the update.
     */
    public val updateReason: String? = builder.updateReason

    /**
     * The reason code for the update.
     */
    public val updateReasonCode: UpdateRecommendationLifecycleStageReasonCode? = builder.updateReasonCode

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateOrganizationRecommendationLifecycleRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The new lifecycle stage.
         */
        public var lifecycleStage: RecommendationLifecycleStage? = null

        /**
         * The ARN or ID of the organization recommendation.
         */
        public var organizationRecommendationIdentifier: String? = null

        /**
         * The reason for the update.
         */
        public var updateReason: String? = null

        /**
         * The reason code for the update.
         */
        public var updateReasonCode: UpdateRecommendationLifecycleStageReasonCode? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateOrganizationRecommendationLifecycleRequest = UpdateOrganizationRecommendationLifecycleRequest(this)
    }
}
