// Stand-in for the runtime: percent-encoding of URL parts.
package aws.smithy.kotlin.runtime.text.encoding

/** UTF-8 percent-encoding with upper-case hex that keeps the characters in [kept] as they are. */
class PercentEncoding private constructor(private val kept: Set<Char>) {

    /** Encodes [value]: every UTF-8 byte of a character not kept becomes `%XX`. */
    fun encode(value: String): String {
        val out = StringBuilder(value.length)
        for (byte in value.toByteArray(Charsets.UTF_8)) {
            val code = byte.toInt() and 0xFF
            val ch = code.toChar()
            if (code < 0x80 && ch in kept) {
                out.append(ch)
            } else {
                out.append('%').append(HEX[code shr 4]).append(HEX[code and 0x0F])
            }
        }
        return out.toString()
    }

    companion object {
        private const val HEX = "0123456789ABCDEF"

        private val UNRESERVED: Set<Char> = (('A'..'Z') + ('a'..'z') + ('0'..'9') + listOf('-', '.', '_', '~')).toSet()

        /** For path segments: unreserved characters, sub-delims, `:` and `@` stay as they are. */
        val Path: PercentEncoding = PercentEncoding(UNRESERVED + "!$&'()*+,;=:@".toSet())

        /** For labels and query values: only unreserved characters stay as they are. */
        val SmithyLabel: PercentEncoding = PercentEncoding(UNRESERVED)
    }
}
