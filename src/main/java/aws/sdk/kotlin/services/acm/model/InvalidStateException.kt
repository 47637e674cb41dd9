/*
 * Typed exception for the InvalidStateException answer. It holds only the message from its
 * Builder, which is forwarded to AcmException.
 */
package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The service answered with `InvalidStateException`.
 */
public class InvalidStateException private constructor(builder: Builder) : AcmException(builder.message) {
    /**
     * Classifies the fault as Client in the error metadata. The superclass constructor has already
     * run by this point, so sdkErrorMetadata is available here.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): InvalidStateException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InvalidStateException = InvalidStateException(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
