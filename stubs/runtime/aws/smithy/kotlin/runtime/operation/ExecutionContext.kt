// Stand-in for the imported runtime (aws.smithy.kotlin.runtime.operation): the per-call context.
package aws.smithy.kotlin.runtime.operation

import aws.smithy.kotlin.runtime.collections.AttributeKey
import aws.smithy.kotlin.runtime.collections.MutableAttributes
import aws.smithy.kotlin.runtime.collections.mutableAttributes

class ExecutionContext : MutableAttributes by mutableAttributes() {
    operator fun <T : Any> get(key: AttributeKey<T>): T =
        getOrNull(key) ?: throw IllegalStateException("No instance for attribute ${key.name}")
}
