// Stand-in for the runtime: the kinds of values a field can hold.
package aws.smithy.kotlin.runtime.serde

/** The kind of value a field holds on the wire. */
enum class SerialKind { String, Boolean, Long, Double, Enum, Timestamp, List, Map, Struct }
