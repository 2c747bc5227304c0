/*
 * Defines the server-side error: a Builder holds an optional message, the companion invoke applies
 * a block and builds the exception, and the init block marks its error metadata as a server error.
 */
package aws.sdk.kotlin.services.trustedadvisor.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The service met an internal error.
 */
public class InternalServerException private constructor(builder: Builder) : TrustedAdvisorException(builder.message) {
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Server
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): InternalServerException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InternalServerException = InternalServerException(this)

        internal fun correctErrors(): Builder {
            // A null message becomes an empty string, so the exception never gets a null message
            // from here. A message that is already set is kept.
            if (message == null) message = ""
            return this
        }
    }
}
