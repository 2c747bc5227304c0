/*
 * Runs the response deserializer of every list operation through the same error answers and checks
 * which exception type and metadata each one produces.
 */
package aws.sdk.kotlin.services.trustedadvisor

import aws.sdk.kotlin.services.trustedadvisor.model.*
import aws.sdk.kotlin.services.trustedadvisor.serde.*
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs
import kotlin.test.assertNotNull

class ErrorAnswersTest {
    private val listDeserializers: List<HttpDeserializer.NonStreaming<*>> = listOf(
        ListChecksOperationDeserializer(),
        ListRecommendationsOperationDeserializer(),
        ListOrganizationRecommendationsOperationDeserializer(),
        ListRecommendationResourcesOperationDeserializer(),
        ListOrganizationRecommendationResourcesOperationDeserializer(),
        ListOrganizationRecommendationAccountsOperationDeserializer(),
    )

    /**
     * Passes the deserializer's class name as the assertion message, so a failure names the list
     * operation that broke, and returns the caught exception for further checks.
     */
    private fun HttpDeserializer.NonStreaming<*>.fails(status: Int, body: String?, vararg headers: Pair<String, String>) =
        assertFailsWith<TrustedAdvisorException>(this::class.simpleName) { answer(status, body, *headers) }

    @Test
    fun typedExceptionFromHeaderOrBodyCode() {
        // The x-amzn-errortype value carries a suffix after a colon, and only the part before it
        // selects ValidationException. The request id header ends up in the error metadata.
        listDeserializers.forEach { deserializer ->
            val fromHeader = deserializer.fails(400, """{"message":"bad input"}""",
                "x-amzn-errortype" to "ValidationException:http://internal/", "X-Amzn-RequestId" to "req-1")
            assertIs<ValidationException>(fromHeader)
            assertEquals("bad input", fromHeader.message)
            assertEquals("req-1", fromHeader.sdkErrorMetadata.attributes[ServiceErrorMetadata.RequestId])
            // This 400 case is expected to carry the Client error type, and the 500 case below the
            // Server type.
            assertEquals(ServiceException.ErrorType.Client, fromHeader.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType])

            // With no header, the code in the body is used, and its namespace prefix up to "#" is
            // dropped to match InternalServerException.
            val fromBody = deserializer.fails(500, """{"code":"aws.protocols#InternalServerException","message":"boom"}""")
            assertIs<InternalServerException>(fromBody)
            assertEquals("boom", fromBody.message)
            assertEquals(ServiceException.ErrorType.Server, fromBody.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType])

            // The __type key works like code, and in the next line the header name is matched
            // regardless of letter case.
            assertIs<ThrottlingException>(deserializer.fails(429, """{"__type":"ThrottlingException"}"""))
            assertIs<AccessDeniedException>(deserializer.fails(403, "{}", "X-Amzn-Errortype" to "AccessDeniedException"))
        }
        // drop(3) checks only the last three deserializers, the resource and account listings, for
        // ResourceNotFoundException.
        listDeserializers.drop(3).forEach { assertIs<ResourceNotFoundException>(it.fails(404, """{"code":"ResourceNotFoundException"}""")) }
    }

    @Test
    fun unknownCodeGivesBaseExceptionWithServiceMessage() {
        listDeserializers.forEach { deserializer ->
            val e = deserializer.fails(400, """{"__type":"NewKindOfError","message":"something odd"}""")
            // An unrecognized code still throws, but as the base TrustedAdvisorException itself.
            // It keeps the service message, and the raw code goes into ErrorCode.
            assertEquals(TrustedAdvisorException::class, e::class)
            assertEquals("something odd", e.message)
            assertEquals("NewKindOfError", e.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])
        }
    }

    @Test
    fun bodyThatIsNotJsonGivesParseFailure() {
        listDeserializers.forEach { deserializer ->
            val e = deserializer.fails(502, "<html>Bad Gateway</html>")
            // A body that is not JSON yields the base exception with a fixed parse message, and
            // the parse error is kept as its cause.
            assertEquals(TrustedAdvisorException::class, e::class)
            assertEquals("Failed to parse response as 'restJson1' error", e.message)
            assertNotNull(e.cause)
        }
    }
}
