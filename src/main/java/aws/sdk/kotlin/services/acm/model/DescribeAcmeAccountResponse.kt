/*
 * Models the result of describing an ACME account by wrapping one optional AcmeAccount value.
 * Equality, hashing and the string form all delegate to that nested value, so two responses match
 * exactly when their accounts are equal or both null.
 */
package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl

class DescribeAcmeAccountResponse private constructor(builder: Builder) {
    val acmeAccount: AcmeAccount? = builder.acmeAccount

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): DescribeAcmeAccountResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeAcmeAccountResponse(")
        append("acmeAccount=$acmeAccount")
        append(")")
    }

    override fun hashCode(): Int = acmeAccount.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeAcmeAccountResponse

        if (acmeAccount != other.acmeAccount) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): DescribeAcmeAccountResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * The details of the ACME account.
         */
        var acmeAccount: AcmeAccount? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeAcmeAccountResponse) : this() {
            // Assigns the same account reference held by the source response rather than building
            // a new one.
            this.acmeAccount = x.acmeAccount
        }

        @PublishedApi
        internal fun build(): DescribeAcmeAccountResponse = DescribeAcmeAccountResponse(this)

        internal fun correctErrors(): Builder = apply {}

        // Builds the nested account in place from a lambda through AcmeAccount.invoke, replacing
        // any value already set on this builder, so callers need not construct an AcmeAccount
        // separately.
        fun acmeAccount(block: AcmeAccount.Builder.() -> Unit) {
            this.acmeAccount = AcmeAccount.invoke(block)
        }
    }
}
