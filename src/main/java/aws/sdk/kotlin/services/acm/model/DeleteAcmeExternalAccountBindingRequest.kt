/*
 * Models the single input of a delete call for an ACME external account binding as an immutable
 * value built through a nested DSL builder. Callers configure a Builder inside a lambda passed to
 * invoke or copy. build then hands that builder to the private constructor, which reads the ARN
 * once, so later changes to the builder do not reach the built object.
 */
package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl

class DeleteAcmeExternalAccountBindingRequest private constructor(builder: Builder) {
    val acmeExternalAccountBindingArn: String? = builder.acmeExternalAccountBindingArn

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): DeleteAcmeExternalAccountBindingRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteAcmeExternalAccountBindingRequest(")
        append("acmeExternalAccountBindingArn=$acmeExternalAccountBindingArn")
        append(")")
    }

    /**
     * Kotlin's nullable hashCode gives 0 when the ARN is null, which stays consistent with equals
     * treating two null ARNs as equal.
     */
    override fun hashCode(): Int = acmeExternalAccountBindingArn.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteAcmeExternalAccountBindingRequest

        if (acmeExternalAccountBindingArn != other.acmeExternalAccountBindingArn) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): DeleteAcmeExternalAccountBindingRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * The Amazon Resource Name (ARN) of the ACME external account binding to delete.
         */
        var acmeExternalAccountBindingArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteAcmeExternalAccountBindingRequest) : this() {
            this.acmeExternalAccountBindingArn = x.acmeExternalAccountBindingArn
        }

        @PublishedApi
        internal fun build(): DeleteAcmeExternalAccountBindingRequest = DeleteAcmeExternalAccountBindingRequest(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
