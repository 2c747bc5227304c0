// Stand-in for the runtime: recording an error answer on an exception.
package aws.smithy.kotlin.runtime.awsprotocol

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpResponse

/**
 * Records [response] and, when [errorDetails] is given, its code, message and request id
 * (those that are present) in the exception's metadata.
 */
fun setAseErrorMetadata(exception: ServiceException, response: HttpResponse, errorDetails: ErrorDetails?) {
    val attributes = exception.sdkErrorMetadata.attributes
    attributes[ServiceErrorMetadata.ProtocolResponse] = response
    if (errorDetails != null) {
        errorDetails.code?.let { attributes[ServiceErrorMetadata.ErrorCode] = it }
        errorDetails.message?.let { attributes[ServiceErrorMetadata.ErrorMessage] = it }
        errorDetails.requestId?.let { attributes[ServiceErrorMetadata.RequestId] = it }
    }
}

/** The same as `setAseErrorMetadata(this, response, errorDetails)`. */
@JvmName("setAseErrorMetadataOn")
fun ServiceException.setAseErrorMetadata(response: HttpResponse, errorDetails: ErrorDetails?) {
    setAseErrorMetadata(this, response, errorDetails)
}
