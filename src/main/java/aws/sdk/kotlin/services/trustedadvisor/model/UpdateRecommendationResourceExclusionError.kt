/*
 * Immutable record of one failed exclusion update, holding the resource ARN, error code and error
 * message, each of which may be null. Values are copied from the Builder at construction, and
 * toString, hashCode and equals all read exactly these three properties, so the three stay
 * consistent with each other.
 */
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

    /**
     * Nulls print as the word null, e.g.
     * UpdateRecommendationResourceExclusionError(arn=null,errorCode=X,errorMessage=m).
     */
    override fun toString(): String = buildString {
        append("UpdateRecommendationResourceExclusionError(")
        append("arn=$arn,")
        append("errorCode=$errorCode,")
        append("errorMessage=$errorMessage")
        append(")")
    }

    /**
     * This folds the fields with the multiplier 31, counting null as 0, so three nulls hash to 0;
     * it reads the same fields as equals, so equal objects hash alike.
     */
    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (errorCode?.hashCode() ?: 0)
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Anything that is not exactly this class, including null, is unequal.
        if (other == null || this::class != other::class) return false

        other as UpdateRecommendationResourceExclusionError

        if (arn != other.arn) return false
        if (errorCode != other.errorCode) return false
        if (errorMessage != other.errorMessage) return false

        return true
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

        /**
         * All fields are optional, so nothing is filled in.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
