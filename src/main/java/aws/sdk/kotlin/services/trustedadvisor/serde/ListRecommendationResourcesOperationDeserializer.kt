/*
 * Turns the HTTP response of the list-recommendation-resources call into a response object or a
 * thrown exception. A success status fills a builder from the JSON body. Any other status goes to
 * the error function, which picks an exception by error code, attaches metadata and throws. The
 * body parse reads only the page token and the list of resource summaries, skipping other keys and
 * null list entries.
 */
package aws.sdk.kotlin.services.trustedadvisor.serde

import aws.sdk.kotlin.services.trustedadvisor.model.ListRecommendationResourcesResponse
import aws.sdk.kotlin.services.trustedadvisor.model.RecommendationResourceSummary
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

class ListRecommendationResourcesOperationDeserializer : HttpDeserializer.NonStreaming<ListRecommendationResourcesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListRecommendationResourcesResponse {
        // Because the error function returns Nothing, the builder below is reached only on a
        // success status.
        if (!call.response.status.isSuccess()) return throwListRecommendationResourcesError(context, call, payload)

        val builder = ListRecommendationResourcesResponse.Builder()
        // With no payload the builder is left empty, but it still goes through correctErrors and
        // build.
        if (payload != null) {
            deserializeListRecommendationResourcesOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListRecommendationResourcesError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The body bytes are already consumed, so the function makes a response wrapping them and a
    // copy of the call holding that response, for use by the exception deserializers and the
    // metadata.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // The headers and payload together give the error code and message. On any parse failure,
        // the base exception is thrown instead, with the cause attached and null details.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val baseErrorException = TrustedAdvisorException("Failed to parse response as 'restJson1' error", ex)
        baseErrorException.setAseErrorMetadata(wrappedCall.response, null)
        throw baseErrorException
    }

    // Unlisted codes fall back to the base exception with the service message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> TrustedAdvisorException(errorDetails.message)
    }

    // Metadata is set once here for whichever exception the match produced, covering the five
    // typed codes and the fallback alike.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListRecommendationResourcesOperationBody(builder: ListRecommendationResourcesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val RECOMMENDATIONRESOURCESUMMARIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("recommendationResourceSummaries"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(RECOMMENDATIONRESOURCESUMMARIES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Known field names map to descriptor indexes, and null marks the end of the object
            // and ends the loop. Unmatched keys are skipped so that new fields do not break
            // parsing.
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                RECOMMENDATIONRESOURCESUMMARIES_DESCRIPTOR.index -> builder.recommendationResourceSummaries = deserializer.deserializeList(RECOMMENDATIONRESOURCESUMMARIES_DESCRIPTOR) {
                    val col0 = mutableListOf<RecommendationResourceSummary>()
                    while (hasNextElement()) {
                        // A null entry is read with deserializeNull and then skipped by continue,
                        // so an array of a summary followed by null yields a one-element list.
                        val el0 = if (nextHasValue()) {
                            deserializeRecommendationResourceSummaryDocument(deserializer)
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
