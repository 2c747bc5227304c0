package aws.sdk.kotlin.services.trustedadvisor.serde

import aws.sdk.kotlin.services.trustedadvisor.model.ListOrganizationRecommendationsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListOrganizationRecommendationsOperationDeserializer : HttpDeserializer.NonStreaming<ListOrganizationRecommendationsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListOrganizationRecommendationsResponse {
        val response = call.response
        // Any non-success status goes to the error path, which always throws, so an error body
        // never reaches the response builder.
        if (!response.status.isSuccess()) return throwListOrganizationRecommendationsError(context, call, payload)

        val builder = ListOrganizationRecommendationsResponse.Builder()
        // A missing body is not an error. Fields stay unset, and correctErrors still runs before
        // build.
        if (payload != null) {
            deserializeListOrganizationRecommendationsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
