// Stand-in for the runtime: what an error answer says about itself.
package aws.smithy.kotlin.runtime.awsprotocol

/** Error code, message and request id read from an error answer; each may be missing. */
data class ErrorDetails(val code: String?, val message: String?, val requestId: String?)
