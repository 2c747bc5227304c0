package aws.sdk.kotlin.services.trustedadvisor.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request of ListChecks.
 */
public class ListChecksRequest private constructor(builder: Builder) {
    /**
     * Only checks of this Amazon Web Services service.
     */
    public val awsService: String? = builder.awsService

    /**
     * The language of the checks' texts.
     */
    public val language: RecommendationLanguage? = builder.language

    /**
     * The most results to return in one page.
     */
    public val maxResults: Int? = builder.maxResults

    /**
     * The token of the page to return.
     */
    public val nextToken: String? = builder.nextToken

    /**
     * Only checks of this pillar.
     */
    public val pillar: RecommendationPillar? = builder.pillar

    /**
     * Only checks from this source.
     */
    public val source: RecommendationSource? = builder.source

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListChecksRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Only checks of this Amazon Web Services service.
         */
        public var awsService: String? = null

        /**
         * The language of the checks' texts.
         */
        public var language: RecommendationLanguage? = null

        /**
         * The most results to return in one page.
         */
        public var maxResults: Int? = null

        /**
         * The token of the page to return.
         */
        public var nextToken: String? = null

        /**
         * Only checks of this pillar.
         */
        public var pillar: RecommendationPillar? = null

        /**
         * Only checks from this source.
         */
        public var source: RecommendationSource? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListChecksRequest = ListChecksRequest(this)
    }
}
