package aws.sdk.kotlin.services.trustedadvisor.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Whether a recommendation resource is to be excluded.
 */
public class RecommendationResourceExclusion private constructor(builder: Builder) {
    /**
     * The ARN of the recommendation resource.
     */
    public val arn: String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }

    /**
     * Whether the resource is excluded.
     */
    public val isExcluded: Boolean = requireNotNull(builder.isExcluded) { "A non-null value must be provided for isExcluded" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RecommendationResourceExclusion = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The ARN of the recommendation resource.
         */
        public var arn: String? = null

        /**
         * Whether the resource is excluded.
         */
        public var isExcluded: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RecommendationResourceExclusion = RecommendationResourceExclusion(this)
    }
}
