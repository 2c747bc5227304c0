/*
 * Field-less success result of a single recommendation's lifecycle update; the Builder carries no
 * state, and build only wraps a new instance.
 */
package aws.sdk.kotlin.services.trustedadvisor.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The response of UpdateRecommendationLifecycle.
 */
public class UpdateRecommendationLifecycleResponse private constructor(@Suppress("UNUSED_PARAMETER") builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateRecommendationLifecycleResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateRecommendationLifecycleResponse = UpdateRecommendationLifecycleResponse(this)

        /**
         * There are no fields to fill, so this hands back the same builder.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
