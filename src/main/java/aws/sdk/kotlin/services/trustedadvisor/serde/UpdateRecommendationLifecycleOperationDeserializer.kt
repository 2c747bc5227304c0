/*
 * Reads the response of the single-recommendation lifecycle update, returning a response with no
 * fields read on success and throwing otherwise. Failure handling puts the buffered payload back
 * into the response and parses the restJson1 error envelope. It then routes by error code to one
 * of six exception deserializers, with TrustedAdvisorException carrying the envelope message for
 * any other code.
 */
package aws.sdk.kotlin.services.trustedadvisor.serde

import aws.sdk.kotlin.services.trustedadvisor.model.TrustedAdvisorException
import aws.sdk.kotlin.services.trustedadvisor.model.UpdateRecommendationLifecycleResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class UpdateRecommendationLifecycleOperationDeserializer : HttpDeserializer.NonStreaming<UpdateRecommendationLifecycleResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateRecommendationLifecycleResponse {

        // Success is judged by the HTTP status alone; the body of a successful reply is not read.
        if (!call.response.status.isSuccess()) {
            throwUpdateRecommendationLifecycleError(context, call, payload)
        }

        val builder = UpdateRecommendationLifecycleResponse.Builder()
        builder.correctErrors()

        return builder.build()
    }
}

/**
 * Declared Nothing because both paths end in a throw: either the parse-failure exception or the
 * routed one.
 */
internal fun throwUpdateRecommendationLifecycleError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // The envelope is read from the original headers and the raw payload. An exception here
        // means neither a code nor a message is available.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val parseEx = TrustedAdvisorException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(parseEx, wrappedCall.response, null)
        throw parseEx
    }

    // Unknown or missing error codes fall back to the generic service exception
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> TrustedAdvisorException(errorDetails.message)
    }

    // Metadata is attached after the exception is built, so it carries the wrapped response
    // together with the parsed code and message.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
