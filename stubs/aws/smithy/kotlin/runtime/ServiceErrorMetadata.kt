// Stand-in for the runtime: metadata attached to a ServiceException.
package aws.smithy.kotlin.runtime

/** Mutable bag of error details, keyed by the constants of the companion. */
class ServiceErrorMetadata {
    val attributes: MutableMap<String, Any> = mutableMapOf()

    companion object {
        /** Key of a [ServiceException.ErrorType] value. */
        const val ErrorType: String = "ErrorType"

        /** Key of the error code (a String). */
        const val ErrorCode: String = "ErrorCode"

        /** Key of the error message (a String). */
        const val ErrorMessage: String = "ErrorMessage"

        /** Key of the request id (a String). */
        const val RequestId: String = "RequestId"

        /** Key of the HTTP response that carried the error. */
        const val ProtocolResponse: String = "ProtocolResponse"
    }
}
