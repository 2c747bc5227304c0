// Stand-in for the runtime: reads JSON with a streaming reader.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import java.io.InputStreamReader

/** Reads the UTF-8 JSON in [payload]; all readers it opens share one stream. */
class JsonDeserializer(payload: ByteArray) : Deserializer {
    private val reader = JsonReader(InputStreamReader(payload.inputStream(), Charsets.UTF_8))

    override fun openStruct(descriptor: SdkObjectDescriptor): Deserializer.StructReader {
        reader.beginObject()
        return StructReader(descriptor)
    }

    override fun openList(descriptor: SdkFieldDescriptor): Deserializer.ListReader {
        reader.beginArray()
        return ListReader()
    }

    override fun openMap(descriptor: SdkFieldDescriptor): Deserializer.MapReader {
        reader.beginObject()
        return MapReader()
    }

    /**
     * Only ISO 8601 text can be read, because this stub's TimestampFormat has just that one value;
     * the runtime's TimestampFormat also has epoch-seconds and RFC 5322 forms.
     */
    private fun readInstant(format: TimestampFormat): Instant = when (format) {
        TimestampFormat.ISO_8601 -> Instant.fromIso8601(reader.nextString())
    }

    private inner class StructReader(private val descriptor: SdkObjectDescriptor) : Deserializer.StructReader {
        private var ended = false

        override fun findNextFieldIndex(): Int? {
            if (ended) return null
            while (reader.hasNext()) {
                val name = reader.nextName()
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull()
                    continue
                }
                return descriptor.fieldNamed(name)?.index ?: Deserializer.StructReader.UNKNOWN_FIELD
            }
            reader.endObject()
            ended = true
            return null
        }

        override fun skipValue() = reader.skipValue()
        override fun deserializeString(): String = reader.nextString()
        override fun deserializeLong(): Long = reader.nextLong()
        override fun deserializeDouble(): Double = reader.nextDouble()
        override fun deserializeInstant(format: TimestampFormat): Instant = readInstant(format)
    }

    private inner class ListReader : Deserializer.ListReader {
        override fun hasNextElement(): Boolean {
            if (reader.hasNext()) return true
            reader.endArray()
            return false
        }

        override fun nextHasValue(): Boolean = reader.peek() != JsonToken.NULL
        override fun deserializeNull() = reader.nextNull()
        override fun deserializeString(): String = reader.nextString()
        override fun deserializeLong(): Long = reader.nextLong()
        override fun deserializeDouble(): Double = reader.nextDouble()
    }

    private inner class MapReader : Deserializer.MapReader {
        override fun hasNextEntry(): Boolean {
            if (reader.hasNext()) return true
            reader.endObject()
            return false
        }

        override fun key(): String = reader.nextName()
        override fun nextHasValue(): Boolean = reader.peek() != JsonToken.NULL
        override fun deserializeNull() = reader.nextNull()
        override fun deserializeString(): String = reader.nextString()
    }
}
