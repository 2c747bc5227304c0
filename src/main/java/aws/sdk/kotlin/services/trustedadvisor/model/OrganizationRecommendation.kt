package aws.sdk.kotlin.services.trustedadvisor.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * List the recommendation object output from a the Get Organization recommendation operation.
 */
public class OrganizationRecommendation private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name for the recommendation object.
     */
    public val arn: String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }

    /**
     * List AWS services for the recommendation object.
     */
    public val awsServices: List<String>? = builder.awsServices

    /**
     * The check Amazon Resource Name (arn) for the recommendation object.
     */
    public val checkArn: String? = builder.checkArn

    /**
     * The timestamp for when the recommendation object was created.
     */
    public val createdAt: Instant? = builder.createdAt

    /**
     * The account ID of the creator of the recommendation object.
     */
    public val createdBy: String? = builder.createdBy

    /**
     * The description of the organization recommendation object.
     */
    public val description: String = requireNotNull(builder.description) { "A non-null value must be provided for description" }

    /**
     * The id for the organization recommendation object.
     */
    public val id: String = requireNotNull(builder.id) { "A non-null value must be provided for id" }

    /**
     * The timestamp for when the organization recommendation object was last updated.
     */
    public val lastUpdatedAt: Instant? = builder.lastUpdatedAt

    /**
     * The lifecycle stage of the organization recommendation object.
     */
    public val lifecycleStage: RecommendationLifecycleStage? = builder.lifecycleStage

    /**
     * The name of the organization recommendation object.
     */
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    /**
     * The pillar-specific numeric aggregates for the recommendation object.
     */
    public val pillarSpecificAggregates: RecommendationPillarSpecificAggregates? = builder.pillarSpecificAggregates

    /**
     * A list of Trusted Advisor pillars the organization recommendation object applies to.  For example, `performance` or `security`.
     */
    public val pillars: List<RecommendationPillar> = requireNotNull(builder.pillars) { "A non-null value must be provided for pillars" }

    /**
     * The timestamp for when the organization's recommendation object was resolved in all linked accounts.
     */
    public val resolvedAt: Instant? = builder.resolvedAt

    /**
     * The aggregates across AWS resources for the organization recommendation object.
     */
    public val resourcesAggregates: RecommendationResourcesAggregates? = builder.resourcesAggregates

    /**
     * The new or overridden source.  For example, `AWS Config` or `Security Hub`.
     */
    public val source: RecommendationSource = requireNotNull(builder.source) { "A non-null value must be provided for source" }

    /**
     * The status of the recommendation object.
     */
    public val status: RecommendationStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }

    /**
     * The type of the organization recommendation.  For example, `BestPractices`.
     */
    public val type: RecommendationType = requireNotNull(builder.type) { "A non-null value must be provided for type" }

    /**
     * The reason or description for the update of the recommendation object.
     */
    public val updateReason: String? = builder.updateReason

    /**
     * The reason code for the update of the recommendation object.
     */
    public val updateReasonCode: UpdateRecommendationLifecycleStageReasonCode? = builder.updateReasonCode

    /**
     * The account ID that updated the recommendation object.
     */
    public val updatedOnBehalfOf: String? = builder.updatedOnBehalfOf

    /**
     * The job title of the individual who updated the recommendation object.
     */
    public val updatedOnBehalfOfJobTitle: String? = builder.updatedOnBehalfOfJobTitle

    /**
     * Lets callers write OrganizationRecommendation { ... }. build() throws
     * IllegalArgumentException if any of arn, description, id, name, pillars, source, status or
     * type is still null after block runs.
     */
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.trustedadvisor.model.OrganizationRecommendation {
            val builder = Builder()
            builder.apply(block)
            return builder.build()
        }
    }

    /**
     * Fields appear in declaration order, each followed by a comma except the last, before the
     * closing parenthesis.
     */
    override fun toString(): String = buildString {
        append("OrganizationRecommendation(")
        append("arn=${this@OrganizationRecommendation.arn},")
        append("awsServices=${this@OrganizationRecommendation.awsServices},")
        append("checkArn=${this@OrganizationRecommendation.checkArn},")
        append("createdAt=${this@OrganizationRecommendation.createdAt},")
        append("createdBy=${this@OrganizationRecommendation.createdBy},")
        append("description=${this@OrganizationRecommendation.description},")
        append("id=${this@OrganizationRecommendation.id},")
        append("lastUpdatedAt=${this@OrganizationRecommendation.lastUpdatedAt},")
        append("lifecycleStage=${this@OrganizationRecommendation.lifecycleStage},")
        append("name=${this@OrganizationRecommendation.name},")
        append("pillarSpecificAggregates=${this@OrganizationRecommendation.pillarSpecificAggregates},")
        append("pillars=${this@OrganizationRecommendation.pillars},")
        append("resolvedAt=${this@OrganizationRecommendation.resolvedAt},")
        append("resourcesAggregates=${this@OrganizationRecommendation.resourcesAggregates},")
        append("source=${this@OrganizationRecommendation.source},")
        append("status=${this@OrganizationRecommendation.status},")
        append("type=${this@OrganizationRecommendation.type},")
        // Only updateReason is masked here. Its real value still takes part in equals and
        // hashCode.
        append("updateReason=*** Sensitive Data Redacted ***,")
        append("updateReasonCode=${this@OrganizationRecommendation.updateReasonCode},")
        append("updatedOnBehalfOf=${this@OrganizationRecommendation.updatedOnBehalfOf},")
        append("updatedOnBehalfOfJobTitle=${this@OrganizationRecommendation.updatedOnBehalfOfJobTitle}")
        append(")")
    }

    /**
     * Folds each field into the result as result = 31 * result + h, where a null field counts as
     * 0. For example, if arn hashes to 5 and awsServices is null, the result after two steps is 31
     * * 5 + 0 = 155. Int overflow simply wraps around. The set of fields must match equals, so a
     * field added to one must be added to the other.
     */
    override fun hashCode(): Int {
        var result = arn.hashCode()
        result = 31 * result + (awsServices?.hashCode() ?: 0)
        result = 31 * result + (checkArn?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (createdBy?.hashCode() ?: 0)
        result = 31 * result + (description.hashCode())
        result = 31 * result + (id.hashCode())
        result = 31 * result + (lastUpdatedAt?.hashCode() ?: 0)
        result = 31 * result + (lifecycleStage?.hashCode() ?: 0)
        result = 31 * result + (name.hashCode())
        result = 31 * result + (pillarSpecificAggregates?.hashCode() ?: 0)
        result = 31 * result + (pillars.hashCode())
        result = 31 * result + (resolvedAt?.hashCode() ?: 0)
        result = 31 * result + (resourcesAggregates?.hashCode() ?: 0)
        result = 31 * result + (source.hashCode())
        result = 31 * result + (status.hashCode())
        result = 31 * result + (type.hashCode())
        result = 31 * result + (updateReason?.hashCode() ?: 0)
        result = 31 * result + (updateReasonCode?.hashCode() ?: 0)
        result = 31 * result + (updatedOnBehalfOf?.hashCode() ?: 0)
        result = 31 * result + (updatedOnBehalfOfJobTitle?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final, so matching javaClass means both objects are exactly
        // OrganizationRecommendation. This is what makes the cast below always succeed.
        if (javaClass != other?.javaClass) return false

        other as OrganizationRecommendation

        // Compares fields with ==, so lists compare element by element and two nulls count as
        // equal. The first difference returns false.
        if (arn != other.arn) return false
        if (awsServices != other.awsServices) return false
        if (checkArn != other.checkArn) return false
        if (createdAt != other.createdAt) return false
        if (createdBy != other.createdBy) return false
        if (description != other.description) return false
        if (id != other.id) return false
        if (lastUpdatedAt != other.lastUpdatedAt) return false
        if (lifecycleStage != other.lifecycleStage) return false
        if (name != other.name) return false
        if (pillarSpecificAggregates != other.pillarSpecificAggregates) return false
        if (pillars != other.pillars) return false
        if (resolvedAt != other.resolvedAt) return false
        if (resourcesAggregates != other.resourcesAggregates) return false
        if (source != other.source) return false
        if (status != other.status) return false
        if (type != other.type) return false
        if (updateReason != other.updateReason) return false
        if (updateReasonCode != other.updateReasonCode) return false
        if (updatedOnBehalfOf != other.updatedOnBehalfOf) return false
        if (updatedOnBehalfOfJobTitle != other.updatedOnBehalfOfJobTitle) return false

        return true
    }

    /**
     * Starts from a builder holding this object's values, applies block, and then builds, so the
     * required-field checks run again. If block sets a required field to null, this throws
     * IllegalArgumentException. Lists and nested objects are carried over by reference, not
     * copied.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.trustedadvisor.model.OrganizationRecommendation = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The Amazon Resource Name for the recommendation object.
         */
        public var arn: kotlin.String? = null

        /**
         * List AWS services for the recommendation object.
         */
        public var awsServices: List<kotlin.String>? = null

        /**
         * The check Amazon Resource Name (arn) for the recommendation object.
         */
        public var checkArn: kotlin.String? = null

        /**
         * The timestamp for when the recommendation object was created.
         */
        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The account ID of the creator of the recommendation object.
         */
        public var createdBy: kotlin.String? = null

        /**
         * The description of the organization recommendation object.
         */
        public var description: kotlin.String? = null

        /**
         * The id for the organization recommendation object.
         */
        public var id: kotlin.String? = null

        /**
         * The timestamp for when the organization recommendation object was last updated.
         */
        public var lastUpdatedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The lifecycle stage of the organization recommendation object.
         */
        public var lifecycleStage: aws.sdk.kotlin.services.trustedadvisor.model.RecommendationLifecycleStage? = null

        /**
         * The name of the organization recommendation object.
         */
        public var name: kotlin.String? = null

        /**
         * The pillar-specific numeric aggregates for the recommendation object.
         */
        public var pillarSpecificAggregates: aws.sdk.kotlin.services.trustedadvisor.model.RecommendationPillarSpecificAggregates? = null

        /**
         * A list of Trusted Advisor pillars the organization recommendation object applies to.  For example, `performance` or `security`.
         */
        public var pillars: List<aws.sdk.kotlin.services.trustedadvisor.model.RecommendationPillar>? = null

        /**
         * The timestamp for when the organization's recommendation object was resolved in all linked accounts.
         */
        public var resolvedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The aggregates across AWS resources for the organization recommendation object.
         */
        public var resourcesAggregates: aws.sdk.kotlin.services.trustedadvisor.model.RecommendationResourcesAggregates? = null

        /**
         * The new or overridden source.  For example, `AWS Config` or `Security Hub`.
         */
        public var source: aws.sdk.kotlin.services.trustedadvisor.model.RecommendationSource? = null

        /**
         * The status of the recommendation object.
         */
        public var status: aws.sdk.kotlin.services.trustedadvisor.model.RecommendationStatus? = null

        /**
         * The type of the organization recommendation.  For example, `BestPractices`.
         */
        public var type: aws.sdk.kotlin.services.trustedadvisor.model.RecommendationType? = null

        /**
         * The reason or description for the update of the recommendation object.
         */
        public var updateReason: kotlin.String? = null

        /**
         * The reason code for the update of the recommendation object.
         */
        public var updateReasonCode: aws.sdk.kotlin.services.trustedadvisor.model.UpdateRecommendationLifecycleStageReasonCode? = null

        /**
         * The account ID that updated the recommendation object.
         */
        public var updatedOnBehalfOf: kotlin.String? = null

        /**
         * The job title of the individual who updated the recommendation object.
         */
        public var updatedOnBehalfOfJobTitle: kotlin.String? = null

        // Marked @PublishedApi because the public inline copy() calls these constructors and
        // build() from call sites outside this module.
        @PublishedApi internal constructor()
        // Copies references only, so the builder and x share the same list and nested object
        // instances.
        @PublishedApi internal constructor(x: aws.sdk.kotlin.services.trustedadvisor.model.OrganizationRecommendation) : this() {
            this.arn = x.arn
            this.awsServices = x.awsServices
            this.checkArn = x.checkArn
            this.createdAt = x.createdAt
            this.createdBy = x.createdBy
            this.description = x.description
            this.id = x.id
            this.lastUpdatedAt = x.lastUpdatedAt
            this.lifecycleStage = x.lifecycleStage
            this.name = x.name
            this.pillarSpecificAggregates = x.pillarSpecificAggregates
            this.pillars = x.pillars
            this.resolvedAt = x.resolvedAt
            this.resourcesAggregates = x.resourcesAggregates
            this.source = x.source
            this.status = x.status
            this.type = x.type
            this.updateReason = x.updateReason
            this.updateReasonCode = x.updateReasonCode
            this.updatedOnBehalfOf = x.updatedOnBehalfOf
            this.updatedOnBehalfOfJobTitle = x.updatedOnBehalfOfJobTitle
        }

        // All validation lives in the constructor's requireNotNull calls. A builder that is
        // missing a required field fails here and not when the field is assigned.
        @PublishedApi internal fun build(): aws.sdk.kotlin.services.trustedadvisor.model.OrganizationRecommendation = OrganizationRecommendation(this)

        /**
         * The pillar-specific numeric aggregates for the recommendation object.
         */
        public fun pillarSpecificAggregates(block: aws.sdk.kotlin.services.trustedadvisor.model.RecommendationPillarSpecificAggregates.Builder.() -> kotlin.Unit) {
            // Replaces any pillarSpecificAggregates set earlier with the object built from block.
            // The two are not merged.
            this.pillarSpecificAggregates = RecommendationPillarSpecificAggregates(block)
        }

        /**
         * The aggregates across AWS resources for the organization recommendation object.
         */
        public fun resourcesAggregates(block: aws.sdk.kotlin.services.trustedadvisor.model.RecommendationResourcesAggregates.Builder.() -> kotlin.Unit) {
            // Replaces any resourcesAggregates set earlier with the object built from block. The
            // two are not merged.
            this.resourcesAggregates = RecommendationResourcesAggregates(block)
        }

        // Fills every required field that is still null with a placeholder so that build() passes
        // its requireNotNull checks instead of throwing. Strings become empty, pillars becomes an
        // empty list, and the three enum fields become SdkUnknown("no value provided"). Fields
        // that are already set are left as they are, and optional fields stay null. After this
        // runs, a placeholder can be told apart from a real value only by comparing against these
        // exact values.
        internal fun correctErrors(): aws.sdk.kotlin.services.trustedadvisor.model.OrganizationRecommendation.Builder {
            if (arn == null) arn = ""
            if (description == null) description = ""
            if (id == null) id = ""
            if (name == null) name = ""
            if (pillars == null) pillars = emptyList()
            if (source == null) source = aws.sdk.kotlin.services.trustedadvisor.model.RecommendationSource.SdkUnknown("no value provided")
            if (status == null) status = aws.sdk.kotlin.services.trustedadvisor.model.RecommendationStatus.SdkUnknown("no value provided")
            if (type == null) type = aws.sdk.kotlin.services.trustedadvisor.model.RecommendationType.SdkUnknown("no value provided")
            return this
        }
    }
}
