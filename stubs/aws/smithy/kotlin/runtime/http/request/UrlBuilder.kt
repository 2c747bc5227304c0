// Stand-in for the runtime: the path and query of a request URL.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/** Path and query of a request; [toString] gives `path` or `path?query`. */
class UrlBuilder {
    val path: PathBuilder = PathBuilder()
    val parameters: ParametersBuilder = ParametersBuilder()

    override fun toString(): String {
        val query = parameters.encoded
        return if (query.isEmpty()) path.encoded else path.encoded + "?" + query
    }

    /** The encoded path. */
    class PathBuilder {
        /** The whole path, already encoded, e.g. `/v1/checks`. */
        var encoded: String = ""

        /** Appends the already-encoded segments that [block] adds; the path becomes `/` + segments joined by `/`. */
        fun encodedSegments(block: MutableList<String>.() -> Unit) {
            val current = encoded.removePrefix("/")
            val segments = if (current.isEmpty()) mutableListOf() else current.split("/").toMutableList()
            segments.block()
            encoded = "/" + segments.joinToString("/")
        }
    }

    /** The query parameters, kept encoded and in the order they were added. */
    class ParametersBuilder {
        private val pairs = mutableListOf<Pair<String, String>>()

        /** The query, e.g. `a=1&b=2`; empty when there are no parameters. */
        val encoded: String
            get() = pairs.joinToString("&") { (name, value) -> "$name=$value" }

        /** Runs [block]; each name and value it adds is given decoded and stored encoded with [encoding]. */
        fun decodedParameters(encoding: PercentEncoding, block: DecodedParameters.() -> Unit) {
            DecodedParameters(encoding, pairs).block()
        }
    }

    /** Adds decoded parameters, encoding them once. */
    class DecodedParameters internal constructor(
        private val encoding: PercentEncoding,
        private val pairs: MutableList<Pair<String, String>>,
    ) {
        fun add(name: String, value: String) {
            pairs.add(encoding.encode(name) to encoding.encode(value))
        }
    }
}
