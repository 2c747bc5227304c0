package aws.sdk.kotlin.services.trustedadvisor.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request of UpdateRecommendationLifecycle.
 */
public class UpdateRecommendationLifecycleRequest private constructor(builder: Builder) {
    /**
     * The new lifecycle stage.
     */
    public val lifecycleStage: RecommendationLifecycleStage? = builder.lifecycleStage

    /**
     * The ARN or ID of the recommendation.
     */
    public val recommendationIdentifier: String? = builder.recommendationIdentifier

    /**
     * The reason for the update.
     */
    public val updateReason: String? = builder.updateReason

    /**
     * The reason code for the update.
     */
    public val updateReasonCode: UpdateRecommendationLifecycleStageReasonCode? = builder.updateReasonCode

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateRecommendationLifecycleRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The new lifecycle stage.
         */
        public var lifecycleStage: RecommendationLifecycleStage? = null

        /**
         * The ARN or ID of the recommendation.
         */
        public var recommendationIdentifier: String? = null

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
        internal fun build(): UpdateRecommendationLifecycleRequest = UpdateRecommendationLifecycleRequest(this)
    }
}
