// Stand-in for the runtime: HTTP message bodies.
package aws.smithy.kotlin.runtime.http

/** The body of a request or response. */
sealed class HttpBody {
    /** All bytes of the body, or null when there is no body. */
    abstract fun readAll(): ByteArray?

    /** No body at all. */
    data object Empty : HttpBody() {
        override fun readAll(): ByteArray? = null
    }

    private class Bytes(private val bytes: ByteArray) : HttpBody() {
        override fun readAll(): ByteArray = bytes.copyOf()
    }

    companion object {
        /** A body holding a copy of [bytes]. */
        fun fromBytes(bytes: ByteArray): HttpBody = Bytes(bytes.copyOf())
    }
}
