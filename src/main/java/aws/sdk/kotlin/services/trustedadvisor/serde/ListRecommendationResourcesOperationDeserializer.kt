package aws.sdk.kotlin.services.trustedadvisor.serde

import aws.sdk.kotlin.services.trustedadvisor.model.ListRecommendationResourcesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListRecommendationResourcesOperationDeserializer : HttpDeserializer.NonStreaming<ListRecommendationResourcesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListRecommendationResourcesResponse {
        val response = call.response
        // Any non-success status goes to the error path, which always throws, so an error body
        // never reaches the response builder.
        if (!response.status.isSuccess()) return throwListRecommendationResourcesError(context, call, payload)

        val builder = ListRecommendationResourcesResponse.Builder()
        // A missing body leaves every field unset. correctErrors still runs before build.
        if (payload != null) {
            deserializeListRecommendationResourcesOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
