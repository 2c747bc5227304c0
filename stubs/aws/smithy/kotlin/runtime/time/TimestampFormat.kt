// Stand-in for the runtime: wire formats of timestamps.
package aws.smithy.kotlin.runtime.time

/** Text forms a timestamp can take on the wire. */
enum class TimestampFormat {
    /** ISO 8601 date-time, e.g. `2024-01-02T03:04:05Z`. */
    ISO_8601,
}
