package aws.sdk.kotlin.services.trustedadvisor.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * A summary of a resource of an organization's recommendation.
 */
public class OrganizationRecommendationResourceSummary private constructor(builder: Builder) {
    /**
     * The account that owns the resource.
     */
    public val accountId: String? = builder.accountId

    /**
     * The ARN of the recommendation resource.
     */
    public val arn: String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }

    /**
     * The identifier of the resource.
     */
    public val awsResourceId: String = requireNotNull(builder.awsResourceId) { "A non-null value must be provided for awsResourceId" }

    /**
     * The exclusion status of the resource.
     */
    public val exclusionStatus: ExclusionStatus = builder.exclusionStatus

    /**
     * The identifier of the recommendation resource.
     */
    public val id: String = requireNotNull(builder.id) { "A non-null value must be provided for id" }

    /**
     * When the recommendation resource was last updated.
     */
    public val lastUpdatedAt: Instant = requireNotNull(builder.lastUpdatedAt) { "A non-null value must be provided for lastUpdatedAt" }

    /**
     * The metadata of the resource.
     */
    public val metadata: Map<String, String> = requireNotNull(builder.metadata) { "A non-null value must be provided for metadata" }

    /**
     * The ARN of the recommendation.
     */
    public val recommendationArn: String = requireNotNull(builder.recommendationArn) { "A non-null value must be provided for recommendationArn" }

    /**
     * The Region of the resource.
     */
    public val regionCode: String = requireNotNull(builder.regionCode) { "A non-null value must be provided for regionCode" }

    /**
     * The status of the resource.
     */
    public val status: ResourceStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): OrganizationRecommendationResourceSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The account that owns the resource.
         */
        public var accountId: String? = null

        /**
         * The ARN of the recommendation resource.
         */
        public var arn: String? = null

        /**
         * The identifier of the resource.
         */
        public var awsResourceId: String? = null

        /**
         * The exclusion status of the resource.
         */
        public var exclusionStatus: ExclusionStatus = ExclusionStatus.fromValue("included")

        /**
         * The identifier of the recommendation resource.
         */
        public var id: String? = null

        /**
         * When the recommendation resource was last updated.
         */
        public var lastUpdatedAt: Instant? = null

        /**
         * The metadata of the resource.
         */
        public var metadata: Map<String, String>? = null

        /**
         * The ARN of the recommendation.
         */
        public var recommendationArn: String? = null

        /**
         * The Region of the resource.
         */
        public var regionCode: String? = null

        /**
         * The status of the resource.
         */
        public var status: ResourceStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): OrganizationRecommendationResourceSummary = OrganizationRecommendationResourceSummary(this)

        internal fun correctErrors(): Builder {
            if (arn == null) arn = ""
            if (awsResourceId == null) awsResourceId = ""
            if (id == null) id = ""
            if (lastUpdatedAt == null) lastUpdatedAt = Instant.fromEpochSeconds(0)
            if (metadata == null) metadata = emptyMap()
            if (recommendationArn == null) recommendationArn = ""
            if (regionCode == null) regionCode = ""
            if (status == null) status = ResourceStatus.SdkUnknown("no value provided")
            return this
        }
    }
}
