// Stand-in for the runtime: describes the fields of a serialized object.
package aws.smithy.kotlin.runtime.serde

/** The fields of an object, in the order they were added. */
class SdkObjectDescriptor private constructor(private val fields: List<SdkFieldDescriptor>) {

    /** The field whose wire name is [name], or null. */
    fun fieldNamed(name: String): SdkFieldDescriptor? = fields.firstOrNull { it.serialName.name == name }

    /** Collects fields; each one gets its position as index. */
    class Builder internal constructor() {
        private val fields = mutableListOf<SdkFieldDescriptor>()

        fun field(descriptor: SdkFieldDescriptor) {
            descriptor.index = fields.size
            fields.add(descriptor)
        }

        internal fun build(): SdkObjectDescriptor = SdkObjectDescriptor(fields.toList())
    }

    companion object {
        fun build(block: Builder.() -> Unit): SdkObjectDescriptor = Builder().apply(block).build()
    }
}
