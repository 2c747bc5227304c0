// Stand-in for the runtime: DSL marker for the model builders.
package aws.smithy.kotlin.runtime

/** Marks builder classes so nested builder blocks don't leak outer receivers. */
@DslMarker
annotation class SdkDsl
