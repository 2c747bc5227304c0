// Stand-in for the runtime: the JSON name of a field.
package aws.smithy.kotlin.runtime.serde.json

/** The key a field has in a JSON object. */
data class JsonSerialName(val name: String)
