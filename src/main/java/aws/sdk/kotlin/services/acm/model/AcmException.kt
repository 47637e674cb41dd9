package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * Base class for all service related exceptions thrown by the Acm client
 */
public open class AcmException : ServiceException {
    /**
     * These mirror the ServiceException constructors so subclasses can pass a message and a cause
     * straight through.
     */
    public constructor() : super()

    public constructor(message: kotlin.String?) : super(message)

    public constructor(message: kotlin.String?, cause: kotlin.Throwable?) : super(message, cause)
}
