/*
 * Checks the batch resource-exclusion operation at the serde level. On the request side it covers
 * the serializer's method, path, content type and JSON body; on the response side, the
 * deserializer's error list and typed exceptions.
 */
package aws.sdk.kotlin.services.trustedadvisor

import aws.sdk.kotlin.services.trustedadvisor.model.*
import aws.sdk.kotlin.services.trustedadvisor.serde.*
import aws.smithy.kotlin.runtime.http.HttpMethod
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class BatchUpdateRecommendationResourceExclusionTest {
    @Test
    fun batchUpdateRecommendationResourceExclusion() {
        val request = BatchUpdateRecommendationResourceExclusionOperationSerializer().request(BatchUpdateRecommendationResourceExclusionRequest {
            recommendationResourceExclusions = listOf(
                RecommendationResourceExclusion { arn = "arn:res/1"; isExcluded = true },
                RecommendationResourceExclusion { arn = "arn:res/2"; isExcluded = false },
            )
        })
        assertEquals(HttpMethod.PUT, request.method)
        assertEquals("/v1/batch-update-recommendation-resource-exclusion", request.url.toString())
        assertEquals("application/json", request.headers["Content-Type"])
        // isExcluded = false is still written, so false is not treated like an absent value, and
        // the list keeps its input order.
        assertEquals("""{"recommendationResourceExclusions":[{"arn":"arn:res/1","isExcluded":true},{"arn":"arn:res/2","isExcluded":false}]}""",
            request.bodyText())

        // The errorCode "404" sits inside a 200 body, so it is data in the result list rather than
        // a thrown error.
        val errors = BatchUpdateRecommendationResourceExclusionOperationDeserializer().answer(200, """{"batchUpdateRecommendationResourceExclusionErrors":[
            {"arn":"arn:res/2","errorCode":"404","errorMessage":"no such resource"}]}""").batchUpdateRecommendationResourceExclusionErrors
        assertEquals(listOf(Triple("arn:res/2", "404", "no such resource")), errors.map { Triple(it.arn, it.errorCode, it.errorMessage) })
    }

    @Test
    fun answerWithoutErrorsGivesEmptyListAndErrorCodesAreTyped() {
        val deserializer = BatchUpdateRecommendationResourceExclusionOperationDeserializer()
        // A 200 body without the errors key yields an empty list, not null.
        assertEquals(emptyList(), deserializer.answer(200, "{}").batchUpdateRecommendationResourceExclusionErrors)
        // Statuses 409 and 400 with a code key in the body select ConflictException and
        // ValidationException.
        assertFailsWith<ConflictException> { deserializer.answer(409, """{"code":"ConflictException"}""") }
        assertFailsWith<ValidationException> { deserializer.answer(400, """{"code":"ValidationException"}""") }
    }
}
