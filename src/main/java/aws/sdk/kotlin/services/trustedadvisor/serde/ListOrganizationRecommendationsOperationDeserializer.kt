/*
 * Turns the HTTP response of the list-organization-recommendations call into a response object or
 * a thrown exception. A non-success status goes to the error function, which never returns, while
 * a success fills a builder from the JSON body. The error path picks an exception by error code,
 * falls back to the service's base exception, and attaches error metadata on every path.
 */
package aws.sdk.kotlin.services.trustedadvisor.serde

import aws.sdk.kotlin.services.trustedadvisor.model.ListOrganizationRecommendationsResponse
import aws.sdk.kotlin.services.trustedadvisor.model.OrganizationRecommendationSummary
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

class ListOrganizationRecommendationsOperationDeserializer : HttpDeserializer.NonStreaming<ListOrganizationRecommendationsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListOrganizationRecommendationsResponse {
        // The error function's return type is Nothing, so this return only satisfies the
        // compiler's flow checks and control never comes back from it.
        if (!call.response.status.isSuccess()) return throwListOrganizationRecommendationsError(context, call, payload)

        val builder = ListOrganizationRecommendationsResponse.Builder()
        // A null payload leaves every field unset, yet the builder still goes through
        // correctErrors and build below.
        if (payload != null) {
            deserializeListOrganizationRecommendationsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListOrganizationRecommendationsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read, so a response is rebuilt around those bytes and the call
    // is copied with it. The per-code deserializers and the metadata get this wrapped copy.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch(ex: Exception) {
        val err = TrustedAdvisorException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }
    // Four codes have their own exception types. Any other code, including a null one, matches no
    // branch and falls through to the generic exception below.
    when(errorDetails.code) {
        "ThrottlingException" -> {
            val err = ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
        "AccessDeniedException" -> {
            val err = AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
        "InternalServerException" -> {
            val err = InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
        "ValidationException" -> {
            val err = ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
    }
    val baseException = TrustedAdvisorException(errorDetails.message)
    setAseErrorMetadata(baseException, wrappedResponse, errorDetails)
    throw baseException
}

internal fun deserializeListOrganizationRecommendationsOperationBody(builder: ListOrganizationRecommendationsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val ORGANIZATIONRECOMMENDATIONSUMMARIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("organizationRecommendationSummaries"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(ORGANIZATIONRECOMMENDATIONSUMMARIES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex gives the index of a known field, or null once the object ends. Any
        // other result is a key missing from OBJ_DESCRIPTOR, which skipValue discards so that
        // unknown keys do not stop parsing.
        loop@while(true) {
            when(findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                ORGANIZATIONRECOMMENDATIONSUMMARIES_DESCRIPTOR.index -> builder.organizationRecommendationSummaries = deserializer.deserializeList(ORGANIZATIONRECOMMENDATIONSUMMARIES_DESCRIPTOR) {
                    val col0 = mutableListOf<OrganizationRecommendationSummary>()
                    while(hasNextElement()) {
                        // Null entries are consumed and then dropped by continue, so the list
                        // never holds nulls. A JSON array of a summary, a null and a summary gives
                        // a list of two.
                        val el0 = if (nextHasValue()) {
                            deserializeOrganizationRecommendationSummaryDocument(deserializer)
                        } else {
                            deserializeNull()
                            continue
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
