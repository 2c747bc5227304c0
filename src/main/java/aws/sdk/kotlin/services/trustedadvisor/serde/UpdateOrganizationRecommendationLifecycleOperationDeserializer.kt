package aws.sdk.kotlin.services.trustedadvisor.serde

import aws.sdk.kotlin.services.trustedadvisor.model.UpdateOrganizationRecommendationLifecycleResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class UpdateOrganizationRecommendationLifecycleOperationDeserializer : HttpDeserializer.NonStreaming<UpdateOrganizationRecommendationLifecycleResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateOrganizationRecommendationLifecycleResponse {

        // An error status never falls through, because the helper returns Nothing. The builder
        // below is reached only on success.
        if (!call.response.status.isSuccess()) {
            throwUpdateOrganizationRecommendationLifecycleError(context, call, payload)
        }

        // On success the payload is never read, so the response holds nothing taken from the body.
        val builder = UpdateOrganizationRecommendationLifecycleResponse.Builder()
        builder.correctErrors()

        return builder.build()
    }
}
