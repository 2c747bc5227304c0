package aws.sdk.kotlin.services.trustedadvisor.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * A summary of an organization's recommendation.
 */
public class OrganizationRecommendationSummary private constructor(builder: Builder) {
    /**
     * The ARN of the recommendation.
     */
    public val arn: String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }

    /**
     * The Amazon Web Services services associated with the recommendation.
     */
    public val awsServices: List<String>? = builder.awsServices

    /**
     * The ARN of the check behind the recommendation.
     */
    public val checkArn: String? = builder.checkArn

    /**
     * When the recommendation was created.
     */
    public val createdAt: Instant? = builder.createdAt

    /**
     * The identifier of the recommendation.
     */
    public val id: String = requireNotNull(builder.id) { "A non-null value must be provided for id" }

    /**
     * When the recommendation was last updated.
     */
    public val lastUpdatedAt: Instant? = builder.lastUpdatedAt

    /**
     * The lifecycle stage of the recommendation.
     */
    public val lifecycleStage: RecommendationLifecycleStage? = builder.lifecycleStage

    /**
     * The name of the recommendation.
     */
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    /**
     * The pillar-specific aggregates of the recommendation.
     */
    public val pillarSpecificAggregates: RecommendationPillarSpecificAggregates? = builder.pillarSpecificAggregates

    /**
     * The pillars that the recommendation belongs to.
     */
    public val pillars: List<RecommendationPillar> = requireNotNull(builder.pillars) { "A non-null value must be provided for pillars" }

    /**
     * The counts of the recommendation's resources by status.
     */
    public val resourcesAggregates: RecommendationResourcesAggregates = requireNotNull(builder.resourcesAggregates) { "A non-null value must be provided for resourcesAggregates" }

    /**
     * The source of the recommendation.
     */
    public val source: RecommendationSource = requireNotNull(builder.source) { "A non-null value must be provided for source" }

    /**
     * The status of the recommendation.
     */
    public val status: RecommendationStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }

    /**
     * The type of the recommendation.
     */
    public val type: RecommendationType = requireNotNull(builder.type) { "A non-null value must be provided for type" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): OrganizationRecommendationSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The ARN of the recommendation.
         */
        public var arn: String? = null

        /**
         * The Amazon Web Services services associated with the recommendation.
         */
        public var awsServices: List<String>? = null

        /**
         * The ARN of the check behind the recommendation.
         */
        public var checkArn: String? = null

        /**
         * When the recommendation was created.
         */
        public var createdAt: Instant? = null

        /**
         * The identifier of the recommendation.
         */
        public var id: String? = null

        /**
         * When the recommendation was last updated.
         */
        public var lastUpdatedAt: Instant? = null

        /**
         * The lifecycle stage of the recommendation.
         */
        public var lifecycleStage: RecommendationLifecycleStage? = null

        /**
         * The name of the recommendation.
         */
        public var name: String? = null

        /**
         * The pillar-specific aggregates of the recommendation.
         */
        public var pillarSpecificAggregates: RecommendationPillarSpecificAggregates? = null

        /**
         * The pillars that the recommendation belongs to.
         */
        public var pillars: List<RecommendationPillar>? = null

        /**
         * The counts of the recommendation's resources by status.
         */
        public var resourcesAggregates: RecommendationResourcesAggregates? = null

        /**
         * The source of the recommendation.
         */
        public var source: RecommendationSource? = null

        /**
         * The status of the recommendation.
         */
        public var status: RecommendationStatus? = null

        /**
         * The type of the recommendation.
         */
        public var type: RecommendationType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): OrganizationRecommendationSummary = OrganizationRecommendationSummary(this)

        internal fun correctErrors(): Builder {
            if (arn == null) arn = ""
            if (id == null) id = ""
            if (name == null) name = ""
            if (pillars == null) pillars = emptyList()
            if (resourcesAggregates == null) resourcesAggregates = RecommendationResourcesAggregates.Builder().correctErrors().build()
            if (source == null) source = RecommendationSource.SdkUnknown("no value provided")
            if (status == null) status = RecommendationStatus.SdkUnknown("no value provided")
            if (type == null) type = RecommendationType.SdkUnknown("no value provided")
            return this
        }
    }
}
