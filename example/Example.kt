// Plays the caller: builds a ListRecommendations request, then hands the deserializer the answers
// that the service would send.
import aws.sdk.kotlin.services.trustedadvisor.model.ListRecommendationsRequest
import aws.sdk.kotlin.services.trustedadvisor.model.RecommendationPillar
import aws.sdk.kotlin.services.trustedadvisor.model.TrustedAdvisorException
import aws.sdk.kotlin.services.trustedadvisor.serde.ListRecommendationsOperationDeserializer
import aws.sdk.kotlin.services.trustedadvisor.serde.ListRecommendationsOperationSerializer
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Builds a ListRecommendations request through the serializer, then feeds two canned answers to
 * the deserializer: a successful list and an error.
 */
fun main() {
    val context = ExecutionContext()
    // The serializer turns the request built by the companion invoke block into an HTTP request
    // builder, which is reused below as the request half of each simulated call.
    val request = ListRecommendationsOperationSerializer().serialize(context, ListRecommendationsRequest {
        pillar = RecommendationPillar.CostOptimizing
        maxResults = 2
    })
    println("${request.method} ${request.url}")

    // Two summaries, each with a resourcesAggregates block; the first should print with ok 4,
    // warning 2, error 0 and the second with ok 9, warning 0, error 3.
    val summaries = """{"recommendationSummaries":[
        {"arn":"arn:rec/1","id":"1","name":"Idle load balancers","pillars":["cost_optimizing"],"source":"ta_check",
         "status":"warning","type":"standard","resourcesAggregates":{"errorCount":0,"okCount":4,"warningCount":2}},
        {"arn":"arn:rec/2","id":"2","name":"Underused volumes","pillars":["cost_optimizing"],"source":"ta_check",
         "status":"error","type":"standard","resourcesAggregates":{"errorCount":3,"okCount":9,"warningCount":0}}]}"""
    // The body goes in twice: once inside the HttpResponse that answer builds, and once as the
    // byte array argument.
    val response = ListRecommendationsOperationDeserializer().deserialize(context, answer(request, 200, summaries), summaries.toByteArray())
    for (summary in response.recommendationSummaries) {
        val counts = summary.resourcesAggregates
        println("${summary.name}: ${summary.status.value} (ok ${counts.okCount}, warning ${counts.warningCount}, error ${counts.errorCount})")
    }

    // Only TrustedAdvisorException is caught below, so any other exception thrown for this 400
    // answer ends main.
    val invalid = """{"code":"ValidationException","message":"maxResults must be at least 1"}"""
    try {
        ListRecommendationsOperationDeserializer().deserialize(context, answer(request, 400, invalid), invalid.toByteArray())
    } catch (e: TrustedAdvisorException) {
        // simpleName shows which exception subclass the deserializer chose for the error body.
        println("${e::class.simpleName}: ${e.message}")
    }
}

/**
 * Wraps a canned status and body into an HttpCall around the given request, with an empty reason
 * phrase and no headers.
 */
private fun answer(request: aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder, status: Int, body: String) =
    HttpCall(request, HttpResponse(HttpStatusCode(status, ""), Headers(), HttpBody.fromBytes(body.toByteArray())))
