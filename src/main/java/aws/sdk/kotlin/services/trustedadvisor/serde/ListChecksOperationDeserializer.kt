/*
 * Turns the HTTP response of the ListChecks operation into a ListChecksResponse or a thrown
 * exception. deserialize checks the status first. A non-success status goes to
 * throwListChecksError, which reads the error code and passes the call to a per-code exception
 * deserializer. A success body goes to deserializeListChecksOperationBody, which fills the
 * builder. Both paths read the same payload, which is passed in as a byte array.
 */
package aws.sdk.kotlin.services.trustedadvisor.serde

import aws.sdk.kotlin.services.trustedadvisor.model.CheckSummary
import aws.sdk.kotlin.services.trustedadvisor.model.ListChecksResponse
import aws.sdk.kotlin.services.trustedadvisor.model.TrustedAdvisorException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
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

class ListChecksOperationDeserializer : HttpDeserializer.NonStreaming<ListChecksResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListChecksResponse {
        // throwListChecksError returns Nothing, so a non-success status never reaches the builder
        // below.
        if (!call.response.status.isSuccess()) throwListChecksError(context, call, payload)

        val builder = ListChecksResponse.Builder()
        // With no body, the response is built from an empty builder, so checkSummaries and
        // nextToken are unset before correction.
        if (payload != null) {
            deserializeListChecksOperationBody(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}

internal fun throwListChecksError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Rebuilds the response with the given bytes as its body and copies the call to carry it, so
    // the exception deserializers and the error metadata receive that body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // Reads the error code and message from the headers and body. If that throws, the cause is
    // kept in a generic TrustedAdvisorException whose metadata has no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = TrustedAdvisorException("Failed to parse response as 'restJson1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }

    // Codes must match exactly. Each known code is parsed into its own exception type, gets its
    // metadata and is thrown, so control leaves inside the matching branch.
    when (errorDetails.code) {
        "ThrottlingException" -> {
            val e = ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
            e.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw e
        }
        "AccessDeniedException" -> {
            val e = AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
            e.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw e
        }
        "InternalServerException" -> {
            val e = InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
            e.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw e
        }
        "ValidationException" -> {
            val e = ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
            e.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw e
        }
    }

    // Any other code, for example "ResourceNotFoundException", falls through to a generic
    // exception that carries the parsed message.
    val e = TrustedAdvisorException(errorDetails.message)
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeListChecksOperationBody(builder: ListChecksResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Only the JSON keys "checkSummaries" and "nextToken" are read; other keys are skipped.
    val CHECKSUMMARIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("checkSummaries"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHECKSUMMARIES_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CHECKSUMMARIES_DESCRIPTOR.index -> builder.checkSummaries = deserializer.deserializeList(CHECKSUMMARIES_DESCRIPTOR) {
					val col0 = mutableListOf<CheckSummary>()
					// Null entries are consumed and dropped, so [a, null, b] yields a list of two
					// summaries.
					while (hasNextElement()) {
						val el0 = if (nextHasValue()) {
							// The element reader works on the same deserializer and continues from
							// its current position.
							deserializeCheckSummaryDocument(deserializer)
						} else { deserializeNull(); continue }
						col0.add(el0)
					}
					return@deserializeList col0
				}
                NEXTTOKEN_DESCRIPTOR.index -> { builder.nextToken = deserializeString() }
                // A null index means the object has ended.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
