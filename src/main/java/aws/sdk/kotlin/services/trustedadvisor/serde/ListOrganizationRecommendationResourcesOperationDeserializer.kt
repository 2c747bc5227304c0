package aws.sdk.kotlin.services.trustedadvisor.serde

import aws.sdk.kotlin.services.trustedadvisor.model.ListOrganizationRecommendationResourcesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Deserializer for ListOrganizationRecommendationResources operation.
 */
public class ListOrganizationRecommendationResourcesOperationDeserializer : HttpDeserializer.NonStreaming<ListOrganizationRecommendationResourcesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListOrganizationRecommendationResourcesResponse {
        // A non-2xx status throws before the builder is made.
        if (!call.response.status.isSuccess()) throwListOrganizationRecommendationResourcesError(context, call, payload)
        val builder = ListOrganizationRecommendationResourcesResponse.Builder()
        // With no payload, the response is built with every field unset.
        if (payload != null) {
            deserializeListOrganizationRecommendationResourcesOperationBody(builder, payload)
        }
        // Called on every successful path, empty body included.
        builder.correctErrors()
        return builder.build()
    }
}
