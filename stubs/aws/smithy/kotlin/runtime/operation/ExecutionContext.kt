// Stand-in for the runtime: the context handed to operation serializers and deserializers.
package aws.smithy.kotlin.runtime.operation

/** Per-call context; nothing of it is read by the code. */
class ExecutionContext
