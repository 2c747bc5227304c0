/*
 * Tests the model classes built through their DSL builders. It covers nested builder blocks, copy,
 * value equality and hashCode, toString contents, refusal of a missing required member, and
 * redaction in toString. The helper recommendation sets every required member of an
 * OrganizationRecommendation and runs the caller's block last. A test can therefore change or
 * clear one member by assigning it in that block.
 */
package aws.sdk.kotlin.services.trustedadvisor

import aws.sdk.kotlin.services.trustedadvisor.model.*
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class ModelDslTest {
    private fun recommendation(block: OrganizationRecommendation.Builder.() -> Unit = {}) = OrganizationRecommendation {
        arn = "arn:o1"; description = "d"; id = "o1"; name = "n"; pillars = listOf(RecommendationPillar.Security)
        source = RecommendationSource.Manual; status = RecommendationStatus.Ok; type = RecommendationType.Standard
        updateReason = "a private reason"
        // Two builder styles are shown. pillarSpecificAggregates and resourcesAggregates take
        // builder blocks, while costOptimizing is assigned a value built on its own.
        pillarSpecificAggregates { costOptimizing = RecommendationCostOptimizingAggregates { estimatedMonthlySavings = 9.0; estimatedPercentMonthlySavings = 1.5 } }
        resourcesAggregates { errorCount = 1; okCount = 2; warningCount = 3 }
        // This runs last, so anything the caller assigns overrides the defaults above.
        block()
    }

    @Test
    fun organizationRecommendationWithNestedBuilders() {
        val value = recommendation()
        assertEquals(9.0, value.pillarSpecificAggregates?.costOptimizing?.estimatedMonthlySavings)
        assertEquals(RecommendationResourcesAggregates { errorCount = 1; okCount = 2; warningCount = 3 }, value.resourcesAggregates)
        // A copy with no block must equal the original, and a copy with a block changes only the
        // member it assigns.
        assertEquals(value, value.copy())
        assertEquals("b", value.copy { updateReason = "b" }.updateReason)
    }

    @Test
    fun valuesBuiltAlikeAreEqualAndPrintTheirMembers() {
        val a = recommendation()
        val b = recommendation()
        // The two values are built separately, so equality and equal hashCodes must come from
        // member values, not identity.
        assertEquals(a, b)
        assertEquals(a.hashCode(), b.hashCode())
        // Members print as name=value pairs joined by commas without spaces, e.g.
        // estimatedMonthlySavings=9.0,estimatedPercentMonthlySavings=1.5.
        assertTrue("estimatedMonthlySavings=9.0,estimatedPercentMonthlySavings=1.5" in a.toString())

        // Each call builds a new response and a new list, so the checks below compare contents.
        fun answer() = BatchUpdateRecommendationResourceExclusionResponse {
            batchUpdateRecommendationResourceExclusionErrors = listOf(UpdateRecommendationResourceExclusionError { arn = "a"; errorCode = "1" })
        }
        assertEquals(answer(), answer())
        assertEquals(answer().hashCode(), answer().hashCode())
        assertTrue("arn=a,errorCode=1" in answer().toString())
    }

    @Test
    fun missingRequiredFieldIsRefused() {
        val e = assertFailsWith<IllegalArgumentException> { recommendation { arn = null } }
        // The message names the missing member exactly.
        assertEquals("A non-null value must be provided for arn", e.message)
        // Running resourcesAggregates again with only okCount must throw, so the counts set by the
        // helper's earlier block are not carried into the new block.
        assertFailsWith<IllegalArgumentException> { recommendation { resourcesAggregates { okCount = 1 } } }
    }

    @Test
    fun toStringHidesUpdateReason() {
        val text = recommendation().toString()
        assertFalse("a private reason" in text)
        // updateReason still appears by name, but its value is replaced by the redaction marker.
        // The other members, such as id, print as usual.
        assertTrue("updateReason=*** Sensitive Data Redacted ***" in text)
        assertTrue("id=o1" in text)
    }
}
