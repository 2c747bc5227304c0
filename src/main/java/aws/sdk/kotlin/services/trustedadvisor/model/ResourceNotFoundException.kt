/*
 * Defines a not-found service exception, built from an optional message through the companion
 * invoke and Builder.
 */
package aws.sdk.kotlin.services.trustedadvisor.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The requested resource does not exist.
 */
public class ResourceNotFoundException private constructor(builder: Builder) : TrustedAdvisorException(builder.message) {
    init {
        // Marks the error as client-caused in its error metadata as soon as an instance is made,
        // so every instance carries that type.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ResourceNotFoundException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ResourceNotFoundException = ResourceNotFoundException(this)

        internal fun correctErrors(): Builder {
            // Fills in a missing message so that building never passes null on; a message that is
            // already set is kept.
            if (message == null) message = ""
            return this
        }
    }
}
