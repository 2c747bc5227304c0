package aws.sdk.kotlin.services.trustedadvisor.serde

import aws.sdk.kotlin.services.trustedadvisor.model.ListRecommendationsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListRecommendationsOperationDeserializer : HttpDeserializer.NonStreaming<ListRecommendationsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListRecommendationsResponse {
        // Any non-success status throws here. A body is only parsed into the response for
        // successful calls.
        if (!call.response.status.isSuccess()) {
            throwListRecommendationsError(context, call, payload)
        }

        val builder = ListRecommendationsResponse.Builder()
        // With no payload, the builder keeps its defaults.
        payload?.let {
            deserializeListRecommendationsOperationBody(builder, it)
        }
        // Runs after the body is read, so it sees every member the response set.
        builder.correctErrors()
        return builder.build()
    }
}
