/*
 * Tests the six list operations and the rules they share. The first six tests serialize a request
 * and compare its method and full URL, including path labels and query string. They then
 * deserialize a JSON answer and check the parsed members. In these tests, query parameters appear
 * in alphabetical order by name, enums in wire form, and timestamps as ISO-8601 strings, all
 * percent-encoded. The last three tests cover the following: blank tokens left out, missing path
 * identifiers refused, nulls dropped, unknown keys skipped, unknown enum values kept, and missing
 * required members filled with defaults.
 */
package aws.sdk.kotlin.services.trustedadvisor

import aws.sdk.kotlin.services.trustedadvisor.model.*
import aws.sdk.kotlin.services.trustedadvisor.serde.*
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class ListOperationsTest {
    /**
     * The ARN holds colons, a slash and a space, so all three path-encoding cases are exercised at
     * once.
     */
    private val recArn = "arn:aws:trustedadvisor::000000000000:recommendation/r 1"
    /**
     * This is recArn as expected in a path: each ':' becomes %3A, '/' becomes %2F and the space
     * becomes %20.
     */
    private val recArnLabel = "arn%3Aaws%3Atrustedadvisor%3A%3A000000000000%3Arecommendation%2Fr%201"

    /**
     * Builds one summary with every member set. The text of extra is pasted just before the
     * closing brace, so it must start with a comma. The null inside awsServices is expected to be
     * dropped. createdAt must parse to Instant.fromEpochSeconds(1704164645), as checked below.
     */
    private fun summaryJson(id: String, extra: String = "") = """{"arn":"arn:$id","id":"$id","name":"Name $id",
        "awsServices":["ec2",null],"createdAt":"2024-01-02T03:04:05Z","pillars":["cost_optimizing","security"],
        "pillarSpecificAggregates":{"costOptimizing":{"estimatedMonthlySavings":12.5,"estimatedPercentMonthlySavings":3.25}},
        "resourcesAggregates":{"errorCount":1,"okCount":2,"warningCount":3},
        "source":"ta_check","status":"warning","type":"standard"$extra}"""

    @Test
    fun listChecks() {
        val request = ListChecksOperationSerializer().request(ListChecksRequest {
            // The space in "Amazon EC2" must become %20 in the query, and PtBr is written as
            // pt_BR.
            awsService = "Amazon EC2"; language = RecommendationLanguage.PtBr; maxResults = 50; pillar = RecommendationPillar.Security
        })
        assertEquals(HttpMethod.GET, request.method)
        assertEquals("/v1/checks?awsService=Amazon%20EC2&language=pt_BR&maxResults=50&pillar=security", request.url.toString())

        // The second check has an empty awsServices list and an empty metadata map, and both must
        // parse without error.
        val response = ListChecksOperationDeserializer().answer(200, """{"nextToken":"t2","checkSummaries":[
            {"arn":"arn:c1","id":"c1","name":"Check 1","description":"d1","awsServices":["ec2"],"pillars":["security"],
             "metadata":{"0":"Region","1":"Status"},"source":"ta_check"},
            {"arn":"arn:c2","id":"c2","name":"Check 2","description":"d2","awsServices":[],"pillars":["performance","fault_tolerance"],
             "metadata":{},"source":"compute_optimizer"}]}""")
        assertEquals("t2", response.nextToken)
        assertEquals(listOf("c1", "c2"), response.checkSummaries.map { it.id })
        val first = response.checkSummaries[0]
        // Metadata keys stay strings even when they look like numbers, and their order in the
        // answer is irrelevant to map equality.
        assertEquals(mapOf("0" to "Region", "1" to "Status"), first.metadata)
        assertEquals(listOf("ec2"), first.awsServices)
        assertEquals(RecommendationSource.TaCheck, first.source)
        // Multi-word wire values map to their enum constants: fault_tolerance becomes
        // FaultTolerance.
        assertEquals(listOf(RecommendationPillar.Performance, RecommendationPillar.FaultTolerance), response.checkSummaries[1].pillars)
    }

    @Test
    fun listRecommendations() {
        val request = ListRecommendationsOperationSerializer().request(ListRecommendationsRequest {
            // The instant 1704164645 is sent as 2024-01-02T03:04:05Z with its colons encoded as
            // %3A. The token n/1 is sent as n%2F1.
            afterLastUpdatedAt = Instant.fromEpochSeconds(1704164645); maxResults = 10; nextToken = "n/1"
            pillar = RecommendationPillar.CostOptimizing; status = RecommendationStatus.Error; type = RecommendationType.Priority
        })
        assertEquals(HttpMethod.GET, request.method)
        assertEquals("/v1/recommendations?afterLastUpdatedAt=2024-01-02T03%3A04%3A05Z&maxResults=10&nextToken=n%2F1" +
            "&pillar=cost_optimizing&status=error&type=priority", request.url.toString())

        // The answer has no nextToken, and only the list member is checked.
        val response = ListRecommendationsOperationDeserializer().answer(200,
            """{"recommendationSummaries":[${summaryJson("r1")},${summaryJson("r2")}]}""")
        assertEquals(listOf("r1", "r2"), response.recommendationSummaries.map { it.id })
        val first = response.recommendationSummaries[0]
        assertEquals(listOf("ec2"), first.awsServices)
        // createdAt was written as 2024-01-02T03:04:05Z and must parse to the same instant that
        // was sent as a query value in the request above.
        assertEquals(Instant.fromEpochSeconds(1704164645), first.createdAt)
        // The costOptimizing aggregate is nested two levels down and optional at each level, hence
        // the safe calls.
        assertEquals(12.5, first.pillarSpecificAggregates?.costOptimizing?.estimatedMonthlySavings)
        assertEquals(3.25, first.pillarSpecificAggregates?.costOptimizing?.estimatedPercentMonthlySavings)
        // The resource counts are Longs, so 1L, 2L and 3L are compared rather than Ints.
        assertEquals(listOf(1L, 2L, 3L), first.resourcesAggregates.let { listOf(it.errorCount, it.okCount, it.warningCount) })
        assertEquals(listOf(RecommendationPillar.CostOptimizing, RecommendationPillar.Security), first.pillars)
        assertEquals(RecommendationStatus.Warning, first.status)
        assertEquals(RecommendationType.Standard, first.type)
    }

    @Test
    fun listOrganizationRecommendations() {
        val request = ListOrganizationRecommendationsOperationSerializer().request(ListOrganizationRecommendationsRequest {
            // Epoch 0 is sent as 1970-01-01T00:00:00Z. The ':' in c:1 is encoded, and SecurityHub
            // is written as security_hub.
            awsService = "s3"; beforeLastUpdatedAt = Instant.fromEpochSeconds(0); checkIdentifier = "c:1"; source = RecommendationSource.SecurityHub
        })
        assertEquals(HttpMethod.GET, request.method)
        assertEquals("/v1/organization-recommendations?awsService=s3&beforeLastUpdatedAt=1970-01-01T00%3A00%3A00Z" +
            "&checkIdentifier=c%3A1&source=security_hub", request.url.toString())

        val response = ListOrganizationRecommendationsOperationDeserializer().answer(200, """{"nextToken":"t",
            "organizationRecommendationSummaries":[${summaryJson("o1", ",\"lifecycleStage\":\"in_progress\"")},${summaryJson("o2")}]}""")
        assertEquals("t", response.nextToken)
        assertEquals(listOf("o1", "o2"), response.organizationRecommendationSummaries.map { it.id })
        val first = response.organizationRecommendationSummaries[0]
        assertEquals(RecommendationLifecycleStage.InProgress, first.lifecycleStage)
        assertEquals(RecommendationSource.TaCheck, first.source)
        assertEquals(3L, first.resourcesAggregates.warningCount)
        assertEquals(12.5, first.pillarSpecificAggregates?.costOptimizing?.estimatedMonthlySavings)
        // lifecycleStage is optional, so when absent it stays null instead of being filled with a
        // default.
        assertEquals(null, response.organizationRecommendationSummaries[1].lifecycleStage)
    }

    @Test
    fun listRecommendationResources() {
        val request = ListRecommendationResourcesOperationSerializer().request(ListRecommendationResourcesRequest {
            recommendationIdentifier = recArn; exclusionStatus = ExclusionStatus.Excluded; regionCode = "us-east-1"; status = ResourceStatus.Ok
        })
        assertEquals(HttpMethod.GET, request.method)
        // The identifier goes into the path encoded, while the three filters go into the query.
        assertEquals("/v1/recommendations/$recArnLabel/resources?exclusionStatus=excluded&regionCode=us-east-1&status=ok", request.url.toString())

        val response = ListRecommendationResourcesOperationDeserializer().answer(200, """{"recommendationResourceSummaries":[
            {"arn":"a1","awsResourceId":"i-1","id":"1","lastUpdatedAt":"2024-01-02T03:04:05Z","metadata":{"k":"v","n":null},
             "recommendationArn":"r","regionCode":"us-east-1","status":"error","exclusionStatus":"excluded"},
            {"arn":"a2","awsResourceId":"i-2","id":"2","lastUpdatedAt":"2024-01-02T03:04:05.500Z","metadata":{},
             "recommendationArn":"r","regionCode":"eu-west-1","status":"ok"}]}""")
        // Destructuring takes the first two elements, so the answer must yield at least two
        // summaries.
        val (first, second) = response.recommendationResourceSummaries
        // The null value under key n is dropped, so only k remains in the map.
        assertEquals(mapOf("k" to "v"), first.metadata)
        assertEquals(ResourceStatus.Error, first.status)
        assertEquals(ExclusionStatus.Excluded, first.exclusionStatus)
        // lastUpdatedAt of 2024-01-02T03:04:05Z must equal epoch second 1704164645.
        assertEquals(Instant.fromEpochSeconds(1704164645), first.lastUpdatedAt)
        // The second resource has no exclusionStatus in the answer, yet it must read as Included.
        assertEquals(ExclusionStatus.Included, second.exclusionStatus)
        assertEquals("eu-west-1", second.regionCode)
    }

    @Test
    fun listOrganizationRecommendationResources() {
        val request = ListOrganizationRecommendationResourcesOperationSerializer().request(ListOrganizationRecommendationResourcesRequest {
            organizationRecommendationIdentifier = recArn; affectedAccountId = "111122223333"; maxResults = 5; nextToken = "p2"; status = ResourceStatus.Warning
        })
        assertEquals(HttpMethod.GET, request.method)
        // All five filters are set here, so every query parameter of this operation is checked in
        // one URL.
        assertEquals("/v1/organization-recommendations/$recArnLabel/resources?affectedAccountId=111122223333&maxResults=5&nextToken=p2&status=warning",
            request.url.toString())

        val response = ListOrganizationRecommendationResourcesOperationDeserializer().answer(200, """{"organizationRecommendationResourceSummaries":[
            {"accountId":"111122223333","arn":"a1","awsResourceId":"i-1","id":"1","lastUpdatedAt":"2024-01-02T03:04:05Z",
             "metadata":{"k":"v"},"recommendationArn":"r","regionCode":"us-east-1","status":"warning","exclusionStatus":"excluded"},
            {"arn":"a2","awsResourceId":"i-2","id":"2","lastUpdatedAt":"2024-01-02T03:04:05Z","metadata":{},
             "recommendationArn":"r","regionCode":"us-east-1","status":"ok"}]}""")
        val (first, second) = response.organizationRecommendationResourceSummaries
        assertEquals("111122223333", first.accountId)
        assertEquals(mapOf("k" to "v"), first.metadata)
        assertEquals(ResourceStatus.Warning, first.status)
        assertEquals(ExclusionStatus.Excluded, first.exclusionStatus)
        assertEquals(Instant.fromEpochSeconds(1704164645), first.lastUpdatedAt)
        assertEquals(ExclusionStatus.Included, second.exclusionStatus)
        assertEquals(null, second.accountId)
    }

    @Test
    fun listOrganizationRecommendationAccounts() {
        val request = ListOrganizationRecommendationAccountsOperationSerializer().request(ListOrganizationRecommendationAccountsRequest {
            organizationRecommendationIdentifier = recArn; affectedAccountId = "111122223333"; maxResults = 20
        })
        assertEquals(HttpMethod.GET, request.method)
        // This path uses the accounts segment. With no nextToken set, only affectedAccountId and
        // maxResults appear.
        assertEquals("/v1/organization-recommendations/$recArnLabel/accounts?affectedAccountId=111122223333&maxResults=20", request.url.toString())

        // The second summary has only accountId and lifecycleStage, so every other member of a
        // lifecycle summary must be allowed to be absent.
        val response = ListOrganizationRecommendationAccountsOperationDeserializer().answer(200, """{"accountRecommendationLifecycleSummaries":[
            {"accountId":"1","accountRecommendationArn":"arn:1","lastUpdatedAt":"2024-01-02T03:04:05Z","lifecycleStage":"dismissed",
             "updateReason":"r","updateReasonCode":"low_priority","updatedOnBehalfOf":"me","updatedOnBehalfOfJobTitle":"admin"},
            {"accountId":"2","lifecycleStage":"resolved"}],"nextToken":"more"}""")
        assertEquals("more", response.nextToken)
        // The two entries must come back in answer order.
        val (first, second) = response.accountRecommendationLifecycleSummaries
        assertEquals(RecommendationLifecycleStage.Dismissed, first.lifecycleStage)
        // low_priority maps to LowPriority.
        assertEquals(UpdateRecommendationLifecycleStageReasonCode.LowPriority, first.updateReasonCode)
        assertEquals(Instant.fromEpochSeconds(1704164645), first.lastUpdatedAt)
        assertEquals("admin", first.updatedOnBehalfOfJobTitle)
        assertEquals(RecommendationLifecycleStage.Resolved, second.lifecycleStage)
    }

    @Test
    fun requestsLeaveOutBlankTokenAndRefuseNullIdentifier() {
        // An empty or blank token asks for the first page: it is left out of the query, as null is.
        val firstPages = mapOf(
            "/v1/checks" to ListChecksOperationSerializer().request(ListChecksRequest { nextToken = " " }),
            "/v1/recommendations?maxResults=5" to ListRecommendationsOperationSerializer().request(ListRecommendationsRequest { nextToken = ""; maxResults = 5 }),
            "/v1/organization-recommendations" to ListOrganizationRecommendationsOperationSerializer().request(ListOrganizationRecommendationsRequest { nextToken = "" }),
            "/v1/recommendations/r/resources" to ListRecommendationResourcesOperationSerializer().request(ListRecommendationResourcesRequest { recommendationIdentifier = "r"; nextToken = " " }),
            "/v1/organization-recommendations/r/resources" to ListOrganizationRecommendationResourcesOperationSerializer().request(ListOrganizationRecommendationResourcesRequest { organizationRecommendationIdentifier = "r"; nextToken = "" }),
            "/v1/organization-recommendations/r/accounts" to ListOrganizationRecommendationAccountsOperationSerializer().request(ListOrganizationRecommendationAccountsRequest { organizationRecommendationIdentifier = "r"; nextToken = "\t" }),
        )
        // Each key is the whole expected URL. The token is gone, but maxResults stays when set.
        // The identifier r needs no encoding, so these paths show no escapes.
        firstPages.forEach { (url, request) -> assertEquals(url, request.url.toString()) }

        // These three operations have an identifier in their path, and each must throw
        // IllegalArgumentException when it is not set.
        val noIdentifier = listOf(
            { ListRecommendationResourcesOperationSerializer().request(ListRecommendationResourcesRequest { }) },
            { ListOrganizationRecommendationResourcesOperationSerializer().request(ListOrganizationRecommendationResourcesRequest { }) },
            { ListOrganizationRecommendationAccountsOperationSerializer().request(ListOrganizationRecommendationAccountsRequest { }) },
        )
        noIdentifier.forEach { assertFailsWith<IllegalArgumentException> { it() } }
    }

    @Test
    fun answersDropNullsSkipUnknownKeysAndKeepUnknownEnums() {
        // The unknown key holds nested arrays, objects and null, so it must be skipped whole. The
        // two nulls around r1 are dropped. The extra text adds a second status after warning, and
        // brand_new wins, so a later duplicate key replaces an earlier one.
        val response = ListRecommendationsOperationDeserializer().answer(200, """{"unknown":{"deep":[1,{"x":null}]},
            "recommendationSummaries":[null,${summaryJson("r1", ",\"status\":\"brand_new\",\"extra\":[{}]")},null]}""")
        assertEquals(listOf("r1"), response.recommendationSummaries.map { it.id })
        // An unknown status is not rejected; it is kept as SdkUnknown holding the raw wire value.
        assertEquals(RecommendationStatus.SdkUnknown("brand_new"), response.recommendationSummaries[0].status)
        // This check summary holds only pillars, so it also shows that every other member may be
        // missing while an unknown pillar is kept.
        assertEquals(RecommendationPillar.SdkUnknown("new_pillar"), ListChecksOperationDeserializer().answer(200,
            """{"checkSummaries":[{"pillars":["new_pillar"]}]}""").checkSummaries[0].pillars[0])
    }

    @Test
    fun missingRequiredMembersAreFilled() {
        // Missing required members are filled as follows: strings become "", lists become empty,
        // counts become 0 and savings become 0.0. Enums become SdkUnknown("no value provided"),
        // and instants become epoch 0. costOptimizing is present but empty here, and
        // resourcesAggregates is missing altogether.
        val summary = ListOrganizationRecommendationsOperationDeserializer().answer(200,
            """{"organizationRecommendationSummaries":[{"id":"o1","pillarSpecificAggregates":{"costOptimizing":{}}}]}""")
            .organizationRecommendationSummaries.single()
        assertEquals("", summary.arn)
        assertEquals(emptyList(), summary.pillars)
        assertEquals(0L, summary.resourcesAggregates.okCount)
        assertEquals(0.0, summary.pillarSpecificAggregates?.costOptimizing?.estimatedMonthlySavings)
        assertEquals(RecommendationSource.SdkUnknown("no value provided"), summary.source)
        val resource = ListOrganizationRecommendationResourcesOperationDeserializer().answer(200,
            """{"organizationRecommendationResourceSummaries":[{"arn":"a"}]}""").organizationRecommendationResourceSummaries.single()
        // A missing lastUpdatedAt becomes Instant.fromEpochSeconds(0), not null.
        assertEquals(Instant.fromEpochSeconds(0), resource.lastUpdatedAt)
        assertEquals(ResourceStatus.SdkUnknown("no value provided"), resource.status)
        // An empty object and a null body both give an empty required list rather than a failure.
        assertEquals(emptyList(), ListOrganizationRecommendationAccountsOperationDeserializer().answer(200, "{}").accountRecommendationLifecycleSummaries)
        assertEquals(emptyList(), ListChecksOperationDeserializer().answer(200, null).checkSummaries)
    }
}
