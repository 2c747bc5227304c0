// Stand-in for the runtime: turns an HTTP answer into an operation output.
package aws.smithy.kotlin.runtime.http.operation

import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/** Deserializer of an operation output of type [T]. */
interface HttpDeserializer<T> {
    /** A deserializer that reads the whole body, already in [payload]. */
    interface NonStreaming<T> : HttpDeserializer<T> {
        fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): T
    }
}
