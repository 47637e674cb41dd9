// Stand-in for the imported runtime (aws.smithy.kotlin.runtime): the core types, written from the library's callers.
package aws.smithy.kotlin.runtime

import aws.smithy.kotlin.runtime.collections.AttributeKey
import aws.smithy.kotlin.runtime.collections.MutableAttributes
import aws.smithy.kotlin.runtime.collections.mutableAttributes

/** Marks an API meant for the generated code, not for the library's callers. */
annotation class InternalApi

@DslMarker
annotation class SdkDsl

class ServiceErrorMetadata {
    val attributes: MutableAttributes = mutableAttributes()

    val errorCode: String? get() = attributes.getOrNull(ErrorCode)
    val errorMessage: String? get() = attributes.getOrNull(ErrorMessage)
    val requestId: String? get() = attributes.getOrNull(RequestId)

    companion object {
        val ErrorCode: AttributeKey<String> = AttributeKey("ErrorCode")
        val ErrorMessage: AttributeKey<String> = AttributeKey("ErrorMessage")
        val ErrorType: AttributeKey<ServiceException.ErrorType> = AttributeKey("ErrorType")
        val ProtocolResponse: AttributeKey<Any> = AttributeKey("ProtocolResponse")
        val RequestId: AttributeKey<String> = AttributeKey("RequestId")
    }
}

open class ServiceException(message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause) {
    enum class ErrorType { Client, Server }

    open val sdkErrorMetadata: ServiceErrorMetadata = ServiceErrorMetadata()
}
