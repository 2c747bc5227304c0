/*
 * Turns the HTTP response of the ListOrganizationRecommendationAccounts operation into its
 * response object or a thrown exception. deserialize sends a non-success status to
 * throwListOrganizationRecommendationAccountsError, which maps the error code to a typed
 * exception. It sends a success body to
 * deserializeListOrganizationRecommendationAccountsOperationBody, which fills the builder field by
 * field. The builder is corrected and built only after the body has been read.
 */
package aws.sdk.kotlin.services.trustedadvisor.serde

import aws.sdk.kotlin.services.trustedadvisor.model.AccountRecommendationLifecycleSummary
import aws.sdk.kotlin.services.trustedadvisor.model.ListOrganizationRecommendationAccountsResponse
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

class ListOrganizationRecommendationAccountsOperationDeserializer : HttpDeserializer.NonStreaming<ListOrganizationRecommendationAccountsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListOrganizationRecommendationAccountsResponse {
        // The error function returns Nothing, so nothing below runs for a failed status.
        if (!call.response.status.isSuccess()) throwListOrganizationRecommendationAccountsError(context, call, payload)

        val builder = ListOrganizationRecommendationAccountsResponse.Builder()
        // A missing body leaves both fields unset before correction.
        if (payload != null) {
            deserializeListOrganizationRecommendationAccountsOperationBody(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}

internal fun throwListOrganizationRecommendationAccountsError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The response is rebuilt around the given bytes, and the call is copied to hold it, so each
    // exception deserializer and the metadata see that body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error headers or body cannot be parsed, the cause is wrapped in a generic exception
    // and thrown with null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = TrustedAdvisorException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // The when yields one exception for every code. Five codes, including
    // ResourceNotFoundException, get a typed exception; any other code falls back to a generic one
    // that holds the parsed message.
    val err: TrustedAdvisorException = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> TrustedAdvisorException(errorDetails.message)
    }

    // Metadata is attached once, after the choice, so every branch gets the same wrapped response
    // and error details.
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}

internal fun deserializeListOrganizationRecommendationAccountsOperationBody(builder: ListOrganizationRecommendationAccountsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    // These field descriptors cover the two JSON keys this body reads, and they are rebuilt on
    // each call.
    val accountRecommendationLifecycleSummariesDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("accountRecommendationLifecycleSummaries"))
    val nextTokenDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(accountRecommendationLifecycleSummariesDescriptor)
        field(nextTokenDescriptor)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                accountRecommendationLifecycleSummariesDescriptor.index -> builder.accountRecommendationLifecycleSummaries = deserializer.deserializeList(accountRecommendationLifecycleSummariesDescriptor) {
                    val col0 = mutableListOf<AccountRecommendationLifecycleSummary>()
                    // Null entries are read and skipped, so an array of three with one null gives
                    // two summaries.
                    while (hasNextElement()) {
                        // Each summary is parsed on the same deserializer, which continues from
                        // its current position.
                        val el0 = if (nextHasValue()) { deserializeAccountRecommendationLifecycleSummaryDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    // The list is the lambda's last expression and becomes the value assigned to
                    // the builder field.
                    col0
                }
                nextTokenDescriptor.index -> builder.nextToken = deserializeString()
                // findNextFieldIndex gives null at the end of the object; unknown keys are
                // skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
