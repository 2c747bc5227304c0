package aws.sdk.kotlin.services.trustedadvisor.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * The base of every exception that the Trusted Advisor service returns.
 */
public open class TrustedAdvisorException : ServiceException {
    public constructor(message: String?) : super(message)

    public constructor(message: String?, cause: Throwable?) : super(message, cause)
}
