// Stand-in for the runtime: writing objects to a serialized stream.
package aws.smithy.kotlin.runtime.serde

/** A stream that objects are written to; nested objects go to the same stream. */
interface Serializer {
    /** Starts an object, as a top-level value or as the next list element. */
    fun openStruct(descriptor: SdkObjectDescriptor): StructWriter

    /** Writes the fields of one object. */
    interface StructWriter {
        fun field(descriptor: SdkFieldDescriptor, value: String)
        fun field(descriptor: SdkFieldDescriptor, value: Boolean)

        /** Writes the field's name and a list whose elements [block] writes. */
        fun listField(descriptor: SdkFieldDescriptor, block: () -> Unit)

        /** Ends the object. */
        fun close()
    }
}

/** Writes one object whose fields [block] writes. */
inline fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: Serializer.StructWriter.() -> Unit) {
    val writer = openStruct(descriptor)
    writer.block()
    writer.close()
}
