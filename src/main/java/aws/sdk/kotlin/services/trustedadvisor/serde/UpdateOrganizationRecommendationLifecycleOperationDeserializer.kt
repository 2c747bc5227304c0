/*
 * Reads the response of the organization recommendation lifecycle update. On a success status it
 * returns a response built without reading the body. Otherwise the error function decodes the
 * restJson1 error envelope, picks a per-error deserializer by its code, and throws the result with
 * metadata attached.
 */
package aws.sdk.kotlin.services.trustedadvisor.serde

import aws.sdk.kotlin.services.trustedadvisor.model.TrustedAdvisorException
import aws.sdk.kotlin.services.trustedadvisor.model.UpdateOrganizationRecommendationLifecycleResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class UpdateOrganizationRecommendationLifecycleOperationDeserializer : HttpDeserializer.NonStreaming<UpdateOrganizationRecommendationLifecycleResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateOrganizationRecommendationLifecycleResponse {

        // The error function returns Nothing, so on a non-success status control leaves by
        // exception and the builder below is never reached.
        if (!call.response.status.isSuccess()) {
            throwUpdateOrganizationRecommendationLifecycleError(context, call, payload)
        }

        val builder = UpdateOrganizationRecommendationLifecycleResponse.Builder()
        builder.correctErrors()

        return builder.build()
    }
}

internal fun throwUpdateOrganizationRecommendationLifecycleError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is already buffered as bytes. It is reattached to a copy of the response so the
    // per-error deserializers and the metadata can see it.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // The envelope yields the error code and message. For example, the code "ConflictException" is
    // routed to ConflictExceptionDeserializer over the same payload.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the envelope can't be parsed, a generic service exception wraps the cause and gets
        // metadata with no error details.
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

    // Attaches the wrapped response and the parsed code and message to whichever exception was
    // chosen.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
