/*
 * Immutable response carrying the per-item errors from a batch exclusion update, built through a
 * mutable Builder. Callers get instances from the companion invoke or from copy, which run a DSL
 * block on a Builder and then call build. Construction requires a non-null list, so build throws
 * IllegalArgumentException if the list was never set. Calling correctErrors first replaces a
 * missing list with an empty one and avoids that failure.
 */
package aws.sdk.kotlin.services.trustedadvisor.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BatchUpdateRecommendationResourceExclusionResponse private constructor(builder: Builder) {
  /**
   * A list of 'UpdateRecommendationResourceExclusionError' objects containing information
   * about any errors encountered during processing of the request.
   */
  public val batchUpdateRecommendationResourceExclusionErrors: List<UpdateRecommendationResourceExclusionError> = requireNotNull(builder.batchUpdateRecommendationResourceExclusionErrors) { "A non-null value must be provided for batchUpdateRecommendationResourceExclusionErrors" }

  companion object {
    /**
     * A fresh Builder starts with a null list, so the block must assign one or build fails.
     */
    public operator fun invoke(block: Builder.() -> Unit): BatchUpdateRecommendationResourceExclusionResponse =
        Builder().apply(block).build()
  }

  override fun toString(): String = buildString {
    append("BatchUpdateRecommendationResourceExclusionResponse(")
    append("batchUpdateRecommendationResourceExclusionErrors=$batchUpdateRecommendationResourceExclusionErrors")
    append(")")
  }

  /**
   * Hashes only the list, matching equals, so two responses with element-wise equal lists are
   * equal and hash alike.
   */
  override fun hashCode(): Int {
    var result = batchUpdateRecommendationResourceExclusionErrors.hashCode()
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as BatchUpdateRecommendationResourceExclusionResponse

    if (batchUpdateRecommendationResourceExclusionErrors != other.batchUpdateRecommendationResourceExclusionErrors) return false

    return true
  }

  /**
   * The Builder is preloaded from this instance, so an empty block yields an equal new response.
   * The list reference is shared rather than duplicated.
   */
  public fun copy(block: Builder.() -> Unit = {}): BatchUpdateRecommendationResourceExclusionResponse = Builder(this).apply(block).build()

  @SdkDsl
  public class Builder {
    /**
     * A list of 'UpdateRecommendationResourceExclusionError' objects containing information
     * about any errors encountered during processing of the request.
     */
    public var batchUpdateRecommendationResourceExclusionErrors: List<UpdateRecommendationResourceExclusionError>? = null

    @PublishedApi
    internal constructor()

    @PublishedApi
    internal constructor(x: BatchUpdateRecommendationResourceExclusionResponse) : this() {
      this.batchUpdateRecommendationResourceExclusionErrors = x.batchUpdateRecommendationResourceExclusionErrors
    }

    @PublishedApi
    internal fun build(): BatchUpdateRecommendationResourceExclusionResponse =
      BatchUpdateRecommendationResourceExclusionResponse(this)

    // Fills only a null list with emptyList and leaves a set list untouched. It returns the same
    // builder so build can be chained after it.
    internal fun correctErrors(): Builder {
      if (batchUpdateRecommendationResourceExclusionErrors == null) batchUpdateRecommendationResourceExclusionErrors = emptyList()
      return this
    }
  }
}
