/*
 * Turns the HTTP response of the batch exclusion update into either a response object or a thrown
 * exception. deserialize checks the status first. A failure goes to
 * throwBatchUpdateRecommendationResourceExclusionError, which reads the restJson1 error code and
 * hands the response to the matching per-exception deserializer. A success goes to
 * deserializeBatchUpdateRecommendationResourceExclusionOperationBody, which fills the builder's
 * error list element by element through
 * deserializeUpdateRecommendationResourceExclusionErrorDocument.
 */
package aws.sdk.kotlin.services.trustedadvisor.serde

import aws.sdk.kotlin.services.trustedadvisor.model.BatchUpdateRecommendationResourceExclusionResponse
import aws.sdk.kotlin.services.trustedadvisor.model.TrustedAdvisorException
import aws.sdk.kotlin.services.trustedadvisor.model.UpdateRecommendationResourceExclusionError
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public class BatchUpdateRecommendationResourceExclusionOperationDeserializer : HttpDeserializer.NonStreaming<BatchUpdateRecommendationResourceExclusionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): BatchUpdateRecommendationResourceExclusionResponse {
        // An error status throws here, because the helper returns Nothing.
        if (!call.response.status.isSuccess()) {
            throwBatchUpdateRecommendationResourceExclusionError(context, call, payload)
        }

        val builder = BatchUpdateRecommendationResourceExclusionResponse.Builder()
        // With no payload nothing is parsed, and the builder goes to correctErrors with its
        // initial values.
        if (payload != null) {
            deserializeBatchUpdateRecommendationResourceExclusionOperationBody(builder, payload)
        }
        // A body without the errors member gives an empty list.
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * This never returns. The restJson1 error code picks a typed exception, and an unparseable error
 * body becomes a TrustedAdvisorException with the parse failure as its cause.
 */
internal fun throwBatchUpdateRecommendationResourceExclusionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes are attached to a copy of the response, and that copy, not the original
    // call, is what the typed deserializers and setAseErrorMetadata receive.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // The error code and message are read from the headers and body; any exception here is
        // wrapped below instead of escaping as a raw parse error.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val parseEx = TrustedAdvisorException("Failed to parse response as 'restJson1' error", ex)
        // No error details exist at this point, so null is passed in their place.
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
        else -> TrustedAdvisorException(errorDetails.message)
    }

    // Metadata is attached after either branch of the when, so typed and generic exceptions alike
    // carry the response data and the parsed error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeBatchUpdateRecommendationResourceExclusionOperationBody(builder: BatchUpdateRecommendationResourceExclusionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Only this JSON key is recognised for the list; other keys in the body are skipped below.
    val ERRORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("batchUpdateRecommendationResourceExclusionErrors"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ERRORS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each occurrence builds a fresh list and assigns it, so if the key repeats, the
                // last list wins.
                ERRORS_DESCRIPTOR.index -> builder.batchUpdateRecommendationResourceExclusionErrors = deserializer.deserializeList(ERRORS_DESCRIPTOR) {
                    val col0 = mutableListOf<UpdateRecommendationResourceExclusionError>()
                    while (hasNextElement()) {
                        // A JSON null element is consumed and then skipped by continue before the
                        // add, so [{...}, null, {...}] yields two errors.
                        val el0 = if (nextHasValue()) {
                            deserializeUpdateRecommendationResourceExclusionErrorDocument(deserializer)
                        } else {
                            deserializeNull(); continue
                        }
                        col0.add(el0)
                    }
                    col0
                }
                // The labeled break ends the loop when the object closes.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
