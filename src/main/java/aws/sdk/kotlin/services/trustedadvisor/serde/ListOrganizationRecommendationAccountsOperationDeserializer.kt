package aws.sdk.kotlin.services.trustedadvisor.serde

import aws.sdk.kotlin.services.trustedadvisor.model.ListOrganizationRecommendationAccountsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListOrganizationRecommendationAccountsOperationDeserializer : HttpDeserializer.NonStreaming<ListOrganizationRecommendationAccountsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListOrganizationRecommendationAccountsResponse {
        val response = call.response
        // Non-success statuses throw here, so the builder is only used for successful calls.
        if (!response.status.isSuccess()) throwListOrganizationRecommendationAccountsError(context, call, payload)

        val builder = ListOrganizationRecommendationAccountsResponse.Builder()
        // With no body, the response keeps all members unset.
        if (payload != null) {
            deserializeListOrganizationRecommendationAccountsOperationBody(builder, payload)
        }

        // Runs even when the payload is null, before build().
        builder.correctErrors()

        return builder.build()
    }
}
