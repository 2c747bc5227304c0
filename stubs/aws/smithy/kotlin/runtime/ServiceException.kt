// Stand-in for the runtime: base class of the errors a service answers with.
package aws.smithy.kotlin.runtime

/** An error the service reported; details of the answer go into [sdkErrorMetadata]. */
open class ServiceException : RuntimeException {
    constructor(message: String?) : super(message)
    constructor(message: String?, cause: Throwable?) : super(message, cause)

    /** What is known about the failed answer (error type, code, message, request id, response). */
    val sdkErrorMetadata: ServiceErrorMetadata = ServiceErrorMetadata()

    /** Which side the service blames for the error. */
    enum class ErrorType { Client, Server, Unknown }
}
