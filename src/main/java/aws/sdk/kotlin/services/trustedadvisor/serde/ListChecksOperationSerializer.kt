/*
 * Builds the HTTP GET request for ListChecks: a fixed path plus query parameters taken from each
 * optional request field.
 */
package aws.sdk.kotlin.services.trustedadvisor.serde

import aws.sdk.kotlin.services.trustedadvisor.model.ListChecksRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListChecksOperationSerializer : HttpSerializer.NonStreaming<ListChecksRequest> {
    override fun serialize(context: ExecutionContext, input: ListChecksRequest): HttpRequestBuilder {
        return HttpRequestBuilder().apply {
            method = HttpMethod.GET
            url.path.encoded = "/v1/checks"
            // Values are added in decoded form and are encoded with the SmithyLabel scheme.
            url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // A null field adds no parameter. Enum fields send their value string, and
                // maxResults sends its decimal text, so 50 becomes "50".
                input.awsService?.let { add("awsService", it) }
                input.language?.let { add("language", it.value) }
                input.maxResults?.let { add("maxResults", it.toString()) }
                // A blank token asks for the first page, like null, and is left out.
                input.nextToken?.takeIf { it.isNotBlank() }?.let { add("nextToken", it) }
                input.pillar?.let { add("pillar", it.value) }
                input.source?.let { add("source", it.value) }
            }
        }
    }
}
