/*
 * Builds the GET request for listing the accounts tied to one organization recommendation. The
 * path is /v1/organization-recommendations/{identifier}/accounts, and the optional filter and
 * paging values go in the query string. No body is set, so everything the request carries is in
 * the URL.
 */
package aws.sdk.kotlin.services.trustedadvisor.serde

import aws.sdk.kotlin.services.trustedadvisor.model.ListOrganizationRecommendationAccountsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class ListOrganizationRecommendationAccountsOperationSerializer : HttpSerializer.NonStreaming<ListOrganizationRecommendationAccountsRequest> {
    override fun serialize(context: ExecutionContext, input: ListOrganizationRecommendationAccountsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // Fails with IllegalArgumentException before any URL is built, because the path cannot be
        // formed without the identifier.
        val organizationRecommendationIdentifierVal = requireNotNull(input.organizationRecommendationIdentifier) { "organizationRecommendationIdentifier is bound to the URI and must not be null" }
        builder.url.path.encodedSegments { 
            add(PercentEncoding.Path.encode("v1"))
            add(PercentEncoding.Path.encode("organization-recommendations"))
            // The caller-supplied identifier uses the label encoding, while the fixed literal
            // segments use path encoding.
            add(PercentEncoding.SmithyLabel.encode(organizationRecommendationIdentifierVal))
            add(PercentEncoding.Path.encode("accounts"))
        }
        // Values are added decoded, and the label encoding is applied to them. A null member adds
        // no parameter at all, and maxResults 50 is sent as "50".
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) { 
            input.affectedAccountId?.let { affectedAccountId ->
                add("affectedAccountId", affectedAccountId)
            }
            input.maxResults?.let { maxResults ->
                add("maxResults", maxResults.toString())
            }
            // A blank token asks for the first page, like null, and is left out.
            input.nextToken?.takeIf { it.isNotBlank() }?.let { nextToken ->
                add("nextToken", nextToken)
            }
        }
        return builder
    }
}
