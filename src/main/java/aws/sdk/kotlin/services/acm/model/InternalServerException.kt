/*
 * Represents a server-side fault as a typed exception. Its Builder supplies only the message,
 * which goes straight to the AcmException constructor.
 */
package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The service answered with `InternalServerException`.
 */
public class InternalServerException private constructor(builder: Builder) : AcmException(builder.message) {
    /**
     * Tags the error metadata with the Server error type at construction, so code that reads the
     * error type can tell this apart from the Client-typed exceptions beside it.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Server
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): InternalServerException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InternalServerException = InternalServerException(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
