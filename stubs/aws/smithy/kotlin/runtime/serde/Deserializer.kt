// Stand-in for the runtime: reading objects, lists and maps from a serialized stream.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat

/** A stream of serialized values; nested readers all read from the same stream. */
interface Deserializer {
    /** Enters an object; the stream must stand at one. */
    fun openStruct(descriptor: SdkObjectDescriptor): StructReader

    /** Enters a list; the stream must stand at one. */
    fun openList(descriptor: SdkFieldDescriptor): ListReader

    /** Enters a map; the stream must stand at one. */
    fun openMap(descriptor: SdkFieldDescriptor): MapReader

    /** Reads the fields of one object. */
    interface StructReader {
        /**
         * Moves to the next field whose value is not null and returns its descriptor's index, or
         * [UNKNOWN_FIELD] for a name the object has no descriptor for. Returns null once the
         * object has ended (the end is consumed).
         */
        fun findNextFieldIndex(): Int?

        /** Skips the current field's value. */
        fun skipValue()
        fun deserializeString(): String
        fun deserializeLong(): Long
        fun deserializeDouble(): Double
        fun deserializeInstant(format: TimestampFormat): Instant

        companion object {
            /** The index [findNextFieldIndex] gives for a field no descriptor names. */
            const val UNKNOWN_FIELD: Int = -2
        }
    }

    /** Reads the elements of one list. */
    interface ListReader {
        /** True when another element follows; false once the list has ended (the end is consumed). */
        fun hasNextElement(): Boolean

        /** False when the next value is null. */
        fun nextHasValue(): Boolean

        /** Reads a null value. */
        fun deserializeNull()
        fun deserializeString(): String
        fun deserializeLong(): Long
        fun deserializeDouble(): Double
    }

    /** Reads the entries of one map with string keys. */
    interface MapReader {
        /** True when another entry follows; false once the map has ended (the end is consumed). */
        fun hasNextEntry(): Boolean

        /** Reads the key of the next entry. */
        fun key(): String

        /** False when the next value is null. */
        fun nextHasValue(): Boolean

        /** Reads a null value. */
        fun deserializeNull()
        fun deserializeString(): String
    }
}

/** Reads one object through [block], which should call findNextFieldIndex until it gives null. */
inline fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: Deserializer.StructReader.() -> T): T =
    openStruct(descriptor).block()

/** Reads one list through [block] and returns what [block] returns. */
inline fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: Deserializer.ListReader.() -> T): T =
    openList(descriptor).block()

/** Reads one map through [block] and returns what [block] returns. */
inline fun <T> Deserializer.deserializeMap(descriptor: SdkFieldDescriptor, block: Deserializer.MapReader.() -> T): T =
    openMap(descriptor).block()
