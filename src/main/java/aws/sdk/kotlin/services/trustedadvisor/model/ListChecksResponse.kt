package aws.sdk.kotlin.services.trustedadvisor.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The response of ListChecks.
 */
public class ListChecksResponse private constructor(builder: Builder) {
    /**
     * The checks.
     */
    public val checkSummaries: List<CheckSummary> = requireNotNull(builder.checkSummaries) { "A non-null value must be provided for checkSummaries" }

    /**
     * The token of the next page, if there is one.
     */
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListChecksResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The checks.
         */
        public var checkSummaries: List<CheckSummary>? = null

        /**
         * The token of the next page, if there is one.
         */
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListChecksResponse = ListChecksResponse(this)

        internal fun correctErrors(): Builder {
            if (checkSummaries == null) checkSummaries = emptyList()
            return this
        }
    }
}
