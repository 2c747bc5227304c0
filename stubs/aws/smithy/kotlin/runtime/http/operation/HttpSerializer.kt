// Stand-in for the runtime: turns an operation input into an HTTP request.
package aws.smithy.kotlin.runtime.http.operation

import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/** Serializer of an operation input of type [T]. */
interface HttpSerializer<T> {
    /** A serializer that builds the whole request at once. */
    interface NonStreaming<T> : HttpSerializer<T> {
        fun serialize(context: ExecutionContext, input: T): HttpRequestBuilder
    }
}
