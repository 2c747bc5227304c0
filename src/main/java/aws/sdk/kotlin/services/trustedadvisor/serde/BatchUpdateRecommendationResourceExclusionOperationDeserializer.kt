package aws.sdk.kotlin.services.trustedadvisor.serde

import aws.sdk.kotlin.services.trustedadvisor.model.BatchUpdateRecommendationResourceExclusionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class BatchUpdateRecommendationResourceExclusionOperationDeserializer : HttpDeserializer.NonStreaming<BatchUpdateRecommendationResourceExclusionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): BatchUpdateRecommendationResourceExclusionResponse {
        // An error status throws here, because the helper returns Nothing.
        if (!call.response.status.isSuccess()) {
            throwBatchUpdateRecommendationResourceExclusionError(context, call, payload)
        }

        val builder = BatchUpdateRecommendationResourceExclusionResponse.Builder()
        if (payload != null) {
            deserializeBatchUpdateRecommendationResourceExclusionOperationBody(builder, payload)
        }
        // A body without the errors member gives an empty list.
        builder.correctErrors()
        return builder.build()
    }
}
