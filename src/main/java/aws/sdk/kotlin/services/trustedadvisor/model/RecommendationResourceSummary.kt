package aws.sdk.kotlin.services.trustedadvisor.model

/**
 * A summary of the recommendation resource.
 */
public class RecommendationResourceSummary private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) of the recommendation resource.
     */
    public val arn: kotlin.String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }

    /**
     * The identifier of the recommendation resource.
     */
    public val awsResourceId: kotlin.String = requireNotNull(builder.awsResourceId) { "A non-null value must be provided for awsResourceId" }

    /**
     * The exclusion status of the recommendation resource.
     */
    public val exclusionStatus: aws.sdk.kotlin.services.trustedadvisor.model.ExclusionStatus = builder.exclusionStatus

    /**
     * The unique identifier of the recommendation resource.
     */
    public val id: kotlin.String = requireNotNull(builder.id) { "A non-null value must be provided for id" }

    /**
     * The date of the most recent update of the recommendation resource.
     */
    public val lastUpdatedAt: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.lastUpdatedAt) { "A non-null value must be provided for lastUpdatedAt" }

    /**
     * The metadata of the recommendation resource.
     */
    public val metadata: Map<kotlin.String, kotlin.String> = requireNotNull(builder.metadata) { "A non-null value must be provided for metadata" }

    /**
     * The Amazon Resource Name (ARN) of the recommendation.
     */
    public val recommendationArn: kotlin.String = requireNotNull(builder.recommendationArn) { "A non-null value must be provided for recommendationArn" }

    /**
     * The Amazon Web Services Region of the resource of the recommendation resource.
     */
    public val regionCode: kotlin.String = requireNotNull(builder.regionCode) { "A non-null value must be provided for regionCode" }

    /**
     * The status of the recommendation resource.
     */
    public val status: aws.sdk.kotlin.services.trustedadvisor.model.ResourceStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }

    public companion object {
        /**
         * Fails with IllegalArgumentException unless the block sets every field except
         * exclusionStatus, which defaults to "included".
         */
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.trustedadvisor.model.RecommendationResourceSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RecommendationResourceSummary(")
        append("arn=$arn,")
        append("awsResourceId=$awsResourceId,")
        append("exclusionStatus=$exclusionStatus,")
        append("id=$id,")
        append("lastUpdatedAt=$lastUpdatedAt,")
        append("metadata=$metadata,")
        append("recommendationArn=$recommendationArn,")
        append("regionCode=$regionCode,")
        append("status=$status")
        append(")")
    }

    /**
     * Combines the fields in the same order as equals, using the 31 multiplier; Int overflow wraps
     * silently. A field added to equals must also be added here.
     */
    override fun hashCode(): Int {
        var result = arn.hashCode()
        result = 31 * result + (awsResourceId.hashCode())
        result = 31 * result + (exclusionStatus.hashCode())
        result = 31 * result + (id.hashCode())
        result = 31 * result + (lastUpdatedAt.hashCode())
        result = 31 * result + (metadata.hashCode())
        result = 31 * result + (recommendationArn.hashCode())
        result = 31 * result + (regionCode.hashCode())
        result = 31 * result + (status.hashCode())
        return result
    }

    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        // An exact class match is required, so null and every other type compare unequal.
        if (other == null || this::class != other::class) return false

        other as RecommendationResourceSummary

        if (arn != other.arn) return false
        if (awsResourceId != other.awsResourceId) return false
        if (exclusionStatus != other.exclusionStatus) return false
        if (id != other.id) return false
        if (lastUpdatedAt != other.lastUpdatedAt) return false
        if (metadata != other.metadata) return false
        if (recommendationArn != other.recommendationArn) return false
        if (regionCode != other.regionCode) return false
        if (status != other.status) return false

        return true
    }

    /**
     * Starts from this object's values, so only the fields the block assigns change. The result is
     * validated again, so setting a required field to null throws.
     */
    public fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.trustedadvisor.model.RecommendationResourceSummary = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The Amazon Resource Name (ARN) of the recommendation resource.
         */
        public var arn: kotlin.String? = null

        /**
         * The identifier of the recommendation resource.
         */
        public var awsResourceId: kotlin.String? = null

        /**
         * The exclusion status of the recommendation resource.
         */
        public var exclusionStatus: aws.sdk.kotlin.services.trustedadvisor.model.ExclusionStatus = aws.sdk.kotlin.services.trustedadvisor.model.ExclusionStatus.fromValue("included")

        /**
         * The unique identifier of the recommendation resource.
         */
        public var id: kotlin.String? = null

        /**
         * The date of the most recent update of the recommendation resource.
         */
        public var lastUpdatedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The metadata of the recommendation resource.
         */
        public var metadata: Map<kotlin.String, kotlin.String>? = null

        /**
         * The Amazon Resource Name (ARN) of the recommendation.
         */
        public var recommendationArn: kotlin.String? = null

        /**
         * The Amazon Web Services Region of the resource of the recommendation resource.
         */
        public var regionCode: kotlin.String? = null

        /**
         * The status of the recommendation resource.
         */
        public var status: aws.sdk.kotlin.services.trustedadvisor.model.ResourceStatus? = null

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.trustedadvisor.model.RecommendationResourceSummary) : this() {
            this.arn = x.arn
            this.awsResourceId = x.awsResourceId
            this.exclusionStatus = x.exclusionStatus
            this.id = x.id
            this.lastUpdatedAt = x.lastUpdatedAt
            // The same map instance is assigned and no copy is made, so both objects refer to one
            // map.
            this.metadata = x.metadata
            this.recommendationArn = x.recommendationArn
            this.regionCode = x.regionCode
            this.status = x.status
        }

        // The constructor's requireNotNull checks run in declaration order, so the exception names
        // the first missing field.
        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.trustedadvisor.model.RecommendationResourceSummary = RecommendationResourceSummary(this)

        // Replaces each missing required field with a placeholder so that build() will not throw:
        // empty strings, the Unix epoch, an empty map and an unknown status. exclusionStatus is
        // never null, so it is left alone.
        internal fun correctErrors(): Builder {
            if (arn == null) arn = ""
            if (awsResourceId == null) awsResourceId = ""
            if (id == null) id = ""
            // Epoch second 0 stands in for a missing time and cannot be told apart from a genuine
            // timestamp at the epoch.
            if (lastUpdatedAt == null) lastUpdatedAt = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0)
            if (metadata == null) metadata = emptyMap<kotlin.String, kotlin.String>()
            if (recommendationArn == null) recommendationArn = ""
            if (regionCode == null) regionCode = ""
            // A missing status becomes SdkUnknown carrying this marker text, so callers should not
            // read it as a real status.
            if (status == null) status = aws.sdk.kotlin.services.trustedadvisor.model.ResourceStatus.SdkUnknown("no value provided")
            return this
        }
    }
}
