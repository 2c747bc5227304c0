// Stand-in for the runtime: HTTP methods.
package aws.smithy.kotlin.runtime.http

/** The HTTP methods the operations use. */
enum class HttpMethod { GET, PUT }
