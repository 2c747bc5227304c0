package aws.sdk.kotlin.services.trustedadvisor.serde

import aws.sdk.kotlin.services.trustedadvisor.model.UpdateRecommendationLifecycleResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class UpdateRecommendationLifecycleOperationDeserializer : HttpDeserializer.NonStreaming<UpdateRecommendationLifecycleResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateRecommendationLifecycleResponse {

        // An error status throws here, because the helper returns Nothing. The code after this
        // check runs only for a successful status.
        if (!call.response.status.isSuccess()) {
            throwUpdateRecommendationLifecycleError(context, call, payload)
        }

        // On success the payload is ignored, so no response field comes from the body.
        val builder = UpdateRecommendationLifecycleResponse.Builder()
        builder.correctErrors()

        return builder.build()
    }
}
