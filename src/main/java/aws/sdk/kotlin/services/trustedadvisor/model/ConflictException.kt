/*
 * Exception for a client-side conflict error, created through the same Builder and DSL pattern as
 * the model types. The builder's message goes to the TrustedAdvisorException constructor. Equality
 * and hashing depend only on that message.
 */
package aws.sdk.kotlin.services.trustedadvisor.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * Client-side conflict error returned by Trusted Advisor.
 */
public class ConflictException private constructor(builder: Builder) : TrustedAdvisorException(builder.message) {
  init {
    // Runs on every construction, including through copy, so each instance's error metadata is
    // tagged as a client error.
    sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
  }

  companion object {
    public operator fun invoke(block: Builder.() -> Unit): ConflictException = Builder().apply(block).build()
  }

  override fun toString(): String = buildString {
    append("ConflictException(")
    append("message=$message")
    append(")")
  }

  override fun hashCode(): Int {
    // A null message hashes to 0.
    var result = message?.hashCode() ?: 0
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as ConflictException

    if (message != other.message) return false

    return true
  }

  public fun copy(block: Builder.() -> Unit = {}): ConflictException = Builder(this).apply(block).build()

  @SdkDsl
  public class Builder {
    public var message: String? = null

    @PublishedApi
    internal constructor()

    @PublishedApi
    internal constructor(x: ConflictException) : this() {
      this.message = x.message
    }

    @PublishedApi
    internal fun build(): ConflictException = ConflictException(this)

    internal fun correctErrors(): Builder {
      // Turns a null message into an empty string. build itself accepts a null message.
      if (message == null) message = ""
      return this
    }
  }
}
