// Stand-in for the runtime: describes one field of a serialized object.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/** A field: its kind and its name on the wire. */
class SdkFieldDescriptor(val kind: SerialKind, val serialName: JsonSerialName) {
    /** The field's position in its [SdkObjectDescriptor]; -1 until it is added to one. */
    var index: Int = -1
        internal set
}
