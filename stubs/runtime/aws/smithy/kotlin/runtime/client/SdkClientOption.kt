// Stand-in for the imported runtime (aws.smithy.kotlin.runtime.client): client options and idempotency tokens.
package aws.smithy.kotlin.runtime.client

import aws.smithy.kotlin.runtime.collections.AttributeKey
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.util.UUID

object SdkClientOption {
    val OperationName: AttributeKey<String> = AttributeKey("OperationName")
    val IdempotencyTokenProvider: AttributeKey<IdempotencyTokenProvider> = AttributeKey("IdempotencyTokenProvider")
}

fun interface IdempotencyTokenProvider {
    fun generateToken(): String

    companion object {
        val Default: IdempotencyTokenProvider = IdempotencyTokenProvider { UUID.randomUUID().toString() }
    }
}

val ExecutionContext.idempotencyTokenProvider: IdempotencyTokenProvider
    get() = getOrNull(SdkClientOption.IdempotencyTokenProvider) ?: IdempotencyTokenProvider.Default
