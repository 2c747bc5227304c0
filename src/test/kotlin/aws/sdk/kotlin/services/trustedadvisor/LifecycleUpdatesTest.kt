/*
 * Tests the two lifecycle-update operations through the helpers in TestCalls. Each test serializes
 * a request and checks its method, path, content type and JSON body. It then passes status codes
 * and bodies to the matching deserializer. A 200 answer with no body or an empty body must still
 * give an output. A 409 answer must become a ConflictException, which assertConflict checks. The
 * account and organization variants expect the same body text, so both serializers must write the
 * same four members in the same order.
 */
package aws.sdk.kotlin.services.trustedadvisor

import aws.sdk.kotlin.services.trustedadvisor.model.*
import aws.sdk.kotlin.services.trustedadvisor.serde.*
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpMethod
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull

class LifecycleUpdatesTest {
    /**
     * The body is compared as an exact string, so member order (stage, reason, reason code) and
     * the absence of whitespace both matter. Enums appear in wire form: Dismissed as dismissed,
     * NotApplicable as not_applicable.
     */
    private val body = """{"lifecycleStage":"dismissed","updateReason":"not for us","updateReasonCode":"not_applicable"}"""
    private val conflict = """{"message":"stage changed meanwhile"}"""

    /**
     * Both tests use this check. The exception message must be the body's message member, and the
     * metadata must record Client under the ErrorType key.
     */
    private fun assertConflict(e: ConflictException) {
        assertEquals("stage changed meanwhile", e.message)
        assertEquals(ServiceException.ErrorType.Client, e.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType])
    }

    @Test
    fun updateRecommendationLifecycle() {
        val request = UpdateRecommendationLifecycleOperationSerializer().request(UpdateRecommendationLifecycleRequest {
            recommendationIdentifier = "arn:rec/1"; lifecycleStage = RecommendationLifecycleStage.Dismissed
            updateReason = "not for us"; updateReasonCode = UpdateRecommendationLifecycleStageReasonCode.NotApplicable
        })
        assertEquals(HttpMethod.PUT, request.method)
        // The identifier is a path label, so ':' and '/' are percent-encoded: arn:rec/1 becomes
        // arn%3Arec%2F1, and the slash no longer splits the path.
        assertEquals("/v1/recommendations/arn%3Arec%2F1/lifecycle", request.url.toString())
        assertEquals("application/json", request.headers["Content-Type"])
        assertEquals(body, request.bodyText())
        // With only the identifier set, no body member remains. The body is then an empty JSON
        // object rather than no body, and the identifier goes only into the path.
        assertEquals("{}", UpdateRecommendationLifecycleOperationSerializer().request(UpdateRecommendationLifecycleRequest { recommendationIdentifier = "r" }).bodyText())
        // Without the identifier the path cannot be built, so the serializer must throw
        // IllegalArgumentException.
        assertFailsWith<IllegalArgumentException> { UpdateRecommendationLifecycleOperationSerializer().request(UpdateRecommendationLifecycleRequest { }) }

        // A null body reaches the deserializer as a null payload and an HttpBody.Empty response
        // body, and an output must still come back.
        assertNotNull(UpdateRecommendationLifecycleOperationDeserializer().answer(200, null))
        assertConflict(assertFailsWith<ConflictException> {
            // Here the error code comes from the X-Amzn-Errortype header, and the body supplies
            // only the message.
            UpdateRecommendationLifecycleOperationDeserializer().answer(409, conflict, "X-Amzn-Errortype" to "ConflictException")
        })
    }

    @Test
    fun updateOrganizationRecommendationLifecycle() {
        val request = UpdateOrganizationRecommendationLifecycleOperationSerializer().request(UpdateOrganizationRecommendationLifecycleRequest {
            organizationRecommendationIdentifier = "org rec"; lifecycleStage = RecommendationLifecycleStage.Dismissed
            updateReason = "not for us"; updateReasonCode = UpdateRecommendationLifecycleStageReasonCode.NotApplicable
        })
        assertEquals(HttpMethod.PUT, request.method)
        // The space in "org rec" is encoded as %20 in the path label.
        assertEquals("/v1/organization-recommendations/org%20rec/lifecycle", request.url.toString())
        assertEquals("application/json", request.headers["Content-Type"])
        assertEquals(body, request.bodyText())

        // An empty string gives an empty byte array, not null, so this covers the other kind of
        // missing body.
        assertNotNull(UpdateOrganizationRecommendationLifecycleOperationDeserializer().answer(200, ""))
        assertConflict(assertFailsWith<ConflictException> {
            // There is no error-type header here, so the code must be read from the body's code
            // member to still reach ConflictException.
            UpdateOrganizationRecommendationLifecycleOperationDeserializer().answer(409, """{"code":"ConflictException","message":"stage changed meanwhile"}""")
        })
    }
}
