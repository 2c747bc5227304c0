package aws.sdk.kotlin.services.trustedadvisor.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The request of ListOrganizationRecommendations.
 */
public class ListOrganizationRecommendationsRequest private constructor(builder: Builder) {
    /**
     * Only recommendations last updated after this time.
     */
    public val afterLastUpdatedAt: Instant? = builder.afterLastUpdatedAt

    /**
     * Only recommendations of this Amazon Web Services service.
     */
    public val awsService: String? = builder.awsService

    /**
     * Only recommendations last updated before this time.
     */
    public val beforeLastUpdatedAt: Instant? = builder.beforeLastUpdatedAt

    /**
     * Only recommendations of this check.
     */
    public val checkIdentifier: String? = builder.checkIdentifier

    /**
     * The most results to return in one page.
     */
    public val maxResults: Int? = builder.maxResults

    /**
     * The token of the page to return.
     */
    public val nextToken: String? = builder.nextToken

    /**
     * Only recommendations of this pillar.
     */
    public val pillar: RecommendationPillar? = builder.pillar

    /**
     * Only recommendations from this source.
     */
    public val source: RecommendationSource? = builder.source

    /**
     * Only recommendations with this status.
     */
    public val status: RecommendationStatus? = builder.status

    /**
     * Only recommendations of this type.
     */
    public val type: RecommendationType? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListOrganizationRecommendationsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Only recommendations last updated after this time.
         */
        public var afterLastUpdatedAt: Instant? = null

        /**
         * Only recommendations of this Amazon Web Services service.
         */
        public var awsService: String? = null

        /**
         * Only recommendations last updated before this time.
         */
        public var beforeLastUpdatedAt: Instant? = null

        /**
         * Only recommendations of this check.
         */
        public var checkIdentifier: String? = null

        /**
         * The most results to return in one page.
         */
        public var maxResults: Int? = null

        /**
         * The token of the page to return.
         */
        public var nextToken: String? = null

        /**
         * Only recommendations of this pillar.
         */
        public var pillar: RecommendationPillar? = null

        /**
         * Only recommendations from this source.
         */
        public var source: RecommendationSource? = null

        /**
         * Only recommendations with this status.
         */
        public var status: RecommendationStatus? = null

        /**
         * Only recommendations of this type.
         */
        public var type: RecommendationType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListOrganizationRecommendationsRequest = ListOrganizationRecommendationsRequest(this)
    }
}
