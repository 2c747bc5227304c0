// Stand-in for the runtime: writes JSON with a streaming writer.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import com.google.gson.stream.JsonWriter
import java.io.StringWriter

/** Writes JSON; [toByteArray] gives what was written, as UTF-8. */
class JsonSerializer : Serializer {
    private val text = StringWriter()
    private val writer = JsonWriter(text)
    private val structWriter = StructWriter()

    override fun openStruct(descriptor: SdkObjectDescriptor): Serializer.StructWriter {
        writer.beginObject()
        return structWriter
    }

    /** The JSON written so far, as UTF-8 bytes. */
    fun toByteArray(): ByteArray {
        writer.flush()
        return text.toString().toByteArray(Charsets.UTF_8)
    }

    /**
     * Writes only string, boolean and list fields, unlike the runtime's struct serializer, which
     * also writes numbers, timestamps, maps and nested objects.
     */
    private inner class StructWriter : Serializer.StructWriter {
        override fun field(descriptor: SdkFieldDescriptor, value: String) {
            writer.name(descriptor.serialName.name).value(value)
        }

        override fun field(descriptor: SdkFieldDescriptor, value: Boolean) {
            writer.name(descriptor.serialName.name).value(value)
        }

        override fun listField(descriptor: SdkFieldDescriptor, block: () -> Unit) {
            writer.name(descriptor.serialName.name).beginArray()
            block()
            writer.endArray()
        }

        override fun close() {
            writer.endObject()
        }
    }
}
