package aws.sdk.kotlin.services.trustedadvisor.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An error in updating a resource's exclusion.
 */
public class UpdateRecommendationResourceExclusionError private constructor(builder: Builder) {
    /**
     * The ARN of the recommendation resource.
     */
    public val arn: String? = builder.arn

    /**
     * The error code.
     */
    public val errorCode: String? = builder.errorCode

    /**
     * The error message.
     */
    public val errorMessage: String? = builder.errorMessage

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateRecommendationResourceExclusionError = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The ARN of the recommendation resource.
         */
        public var arn: String? = null

        /**
         * The error code.
         */
        public var errorCode: String? = null

        /**
         * The error message.
         */
        public var errorMessage: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateRecommendationResourceExclusionError = UpdateRecommendationResourceExclusionError(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
