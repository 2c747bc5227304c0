/*
 * Turns a ListRecommendations HTTP response into a response model, or throws a typed exception. A
 * non-success status goes to throwListRecommendationsError, which parses the restJson1 error body,
 * picks an exception by error code, attaches metadata and throws. On success the JSON body is read
 * key by key into a builder, then correctErrors runs before build.
 */
package aws.sdk.kotlin.services.trustedadvisor.serde

import aws.sdk.kotlin.services.trustedadvisor.model.ListRecommendationsResponse
import aws.sdk.kotlin.services.trustedadvisor.model.RecommendationSummary
import aws.sdk.kotlin.services.trustedadvisor.model.TrustedAdvisorException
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

class ListRecommendationsOperationDeserializer : HttpDeserializer.NonStreaming<ListRecommendationsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListRecommendationsResponse {
        // throwListRecommendationsError returns Nothing, so the builder code below runs only for
        // success statuses.
        if (!call.response.status.isSuccess()) {
            throwListRecommendationsError(context, call, payload)
        }

        val builder = ListRecommendationsResponse.Builder()
        // With a null payload no fields are read and the builder is built with only what
        // correctErrors sets.
        payload?.let {
            deserializeListRecommendationsOperationBody(builder, it)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListRecommendationsError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The wrapped response and call carry the payload bytes, so each error deserializer and the
    // metadata step read the same body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val baseErrorException = TrustedAdvisorException("Failed to parse response as 'restJson1' error", ex)
        baseErrorException.setAseErrorMetadata(wrappedCall.response, null)
        throw baseErrorException
    }

    // The parsed code picks the exception type. For example, "ValidationException" goes to
    // ValidationExceptionDeserializer, and any unlisted code becomes a plain
    // TrustedAdvisorException with the parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> TrustedAdvisorException(errorDetails.message)
    }

    // Metadata is set on every thrown exception, known or unknown code, from the wrapped response
    // and the parsed details.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListRecommendationsOperationBody(builder: ListRecommendationsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // findNextFieldIndex matches each JSON key against these serial names and returns the matching
    // descriptor's index from OBJ_DESCRIPTOR.
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val RECOMMENDATIONSUMMARIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("recommendationSummaries"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(RECOMMENDATIONSUMMARIES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends when findNextFieldIndex returns null at the end of the object. Unknown
        // keys go to skipValue, so extra fields do not stop parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If a key appears twice, the later value overwrites the earlier one.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                RECOMMENDATIONSUMMARIES_DESCRIPTOR.index -> builder.recommendationSummaries = deserializer.deserializeList(RECOMMENDATIONSUMMARIES_DESCRIPTOR) {
                    val col0 = mutableListOf<RecommendationSummary>()
                    while (hasNextElement()) {
                        // Null array elements are consumed and dropped. For example, [a, null, b]
                        // yields a list of two summaries.
                        val el0 = if (nextHasValue()) {
                            deserializeRecommendationSummaryDocument(deserializer)
                        } else {
                            deserializeNull(); continue
                        }
                        col0.add(el0)
                    }
                    col0
                }

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
