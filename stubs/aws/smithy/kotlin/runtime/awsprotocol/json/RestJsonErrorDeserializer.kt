// Stand-in for the runtime: reads the error details of a JSON error answer.
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import java.io.InputStreamReader
import java.io.IOException

/** Reads error code, message and request id from the headers and JSON body of an error answer. */
object RestJsonErrorDeserializer {
    private const val ERROR_TYPE_HEADER = "X-Amzn-Errortype"
    private const val REQUEST_ID_HEADER = "X-Amzn-RequestId"

    /**
     * The code comes from the error-type header, else the body's `code`, else its `__type`, cut to
     * what stands after a `#` and before a `:`. The message is the body's `message` or `Message`.
     * A null or empty [payload] means no body; a body that is not one JSON object throws.
     */
    fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        var bodyCode: String? = null
        var bodyType: String? = null
        var lowerMessage: String? = null
        var upperMessage: String? = null

        if (payload != null && payload.isNotEmpty()) {
            JsonReader(InputStreamReader(payload.inputStream(), Charsets.UTF_8)).use { reader ->
                reader.beginObject()
                while (reader.hasNext()) {
                    val name = reader.nextName()
                    if (reader.peek() == JsonToken.NULL) {
                        reader.nextNull()
                        continue
                    }
                    when (name) {
                        "code" -> bodyCode = reader.nextString()
                        "__type" -> bodyType = reader.nextString()
                        "message" -> lowerMessage = reader.nextString()
                        "Message" -> upperMessage = reader.nextString()
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                if (reader.peek() != JsonToken.END_DOCUMENT) throw IOException("Content after the JSON object")
            }
        }

        val rawCode = headers[ERROR_TYPE_HEADER] ?: bodyCode ?: bodyType
        return ErrorDetails(
            code = rawCode?.let(::sanitizeCode),
            message = lowerMessage ?: upperMessage,
            requestId = headers[REQUEST_ID_HEADER],
        )
    }

    private fun sanitizeCode(raw: String): String = raw.substringBefore(':').substringAfter('#')
}
