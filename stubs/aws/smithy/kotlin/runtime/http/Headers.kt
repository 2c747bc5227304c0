// Stand-in for the runtime: HTTP headers.
package aws.smithy.kotlin.runtime.http

import java.util.TreeMap

/** Mutable HTTP headers, one value per name; names compare without regard to case. */
class Headers {
    private val values = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER)

    /** The value of [name], or null when it is not set. */
    operator fun get(name: String): String? = values[name]

    /** Sets [name] to [value], replacing any value it had. */
    operator fun set(name: String, value: String) {
        values[name] = value
    }

    /** Sets [name] to [value] only when [name] has no value yet. */
    fun setMissing(name: String, value: String) {
        values.putIfAbsent(name, value)
    }
}
