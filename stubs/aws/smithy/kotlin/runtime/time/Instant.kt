// Stand-in for the runtime: a point in time.
package aws.smithy.kotlin.runtime.time

import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

/** A point on the UTC time line, backed by [java.time.Instant]. */
class Instant private constructor(private val value: java.time.Instant) {

    /** The text of this instant in [fmt]. */
    fun format(fmt: TimestampFormat): String = when (fmt) {
        TimestampFormat.ISO_8601 -> DateTimeFormatter.ISO_INSTANT.format(value)
    }

    override fun equals(other: Any?): Boolean = other is Instant && value == other.value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = format(TimestampFormat.ISO_8601)

    companion object {
        /** The instant [seconds] after 1970-01-01T00:00:00Z. */
        fun fromEpochSeconds(seconds: Long): Instant = Instant(java.time.Instant.ofEpochSecond(seconds))

        /** Parses ISO 8601 date-time text with `Z` or an offset, and optional fractional seconds. */
        fun fromIso8601(text: String): Instant =
            Instant(OffsetDateTime.parse(text, DateTimeFormatter.ISO_OFFSET_DATE_TIME).toInstant())
    }
}
