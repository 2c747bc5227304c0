/*
 * Turns the HTTP response of ListOrganizationRecommendationResources into a response object, or
 * throws a service exception. On a success status, the JSON body fills a builder, which is
 * corrected and then built. On any other status, the error code is read from the restJson1 error
 * body. That code picks a specific exception deserializer, or a generic TrustedAdvisorException
 * when no deserializer matches. Error metadata is attached before the exception is thrown.
 */
package aws.sdk.kotlin.services.trustedadvisor.serde

import aws.sdk.kotlin.services.trustedadvisor.model.ListOrganizationRecommendationResourcesResponse
import aws.sdk.kotlin.services.trustedadvisor.model.OrganizationRecommendationResourceSummary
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

/**
 * Deserializer for ListOrganizationRecommendationResources operation.
 */
public class ListOrganizationRecommendationResourcesOperationDeserializer : HttpDeserializer.NonStreaming<ListOrganizationRecommendationResourcesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListOrganizationRecommendationResourcesResponse {
        // The error helper returns Nothing, so a non-success status never reaches the builder.
        if (!call.response.status.isSuccess()) throwListOrganizationRecommendationResourcesError(context, call, payload)
        val builder = ListOrganizationRecommendationResourcesResponse.Builder()
        // A missing payload yields a response with no fields set from the body.
        if (payload != null) {
            deserializeListOrganizationRecommendationResourcesOperationBody(builder, payload)
        }
        // Runs after body parsing, so it sees whatever fields the body set.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListOrganizationRecommendationResourcesError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The payload bytes are put back on the response so the per-error deserializers and the
    // metadata step can read them again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body cannot be parsed, a generic exception is thrown with the parse failure as
    // its cause and no error details in its metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = TrustedAdvisorException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Codes are matched as exact strings. Any other code, such as "ConflictException", falls back
    // to a generic exception that carries the parsed message.
    val err: TrustedAdvisorException = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> TrustedAdvisorException(errorDetails.message)
    }

    // Runs for both matched and fallback errors, so every exception thrown here carries the
    // response and the error details.
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}

internal fun deserializeListOrganizationRecommendationResourcesOperationBody(builder: ListOrganizationRecommendationResourcesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    
    // The names given here must match the JSON keys exactly, or the field is treated as unknown.
    val nextTokenDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val organizationRecommendationResourceSummariesDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("organizationRecommendationResourceSummaries"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(nextTokenDescriptor)
        field(organizationRecommendationResourceSummariesDescriptor)
    }

    // Fields may arrive in any order. findNextFieldIndex returns null at the end of the object,
    // and unknown keys are skipped as whole values. If a key repeats, its last value wins.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                
                nextTokenDescriptor.index -> builder.nextToken = deserializeString()
                organizationRecommendationResourceSummariesDescriptor.index -> builder.organizationRecommendationResourceSummaries = deserializer.deserializeList(organizationRecommendationResourceSummariesDescriptor) {
                    val col0 = mutableListOf<OrganizationRecommendationResourceSummary>()
                    while (hasNextElement()) {
                        // JSON nulls in the array are consumed and dropped, so [a, null, b]
                        // becomes a list of two summaries.
                        val el0 = if (nextHasValue()) { deserializeOrganizationRecommendationResourceSummaryDocument(deserializer) } else { deserializeNull(); continue }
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
