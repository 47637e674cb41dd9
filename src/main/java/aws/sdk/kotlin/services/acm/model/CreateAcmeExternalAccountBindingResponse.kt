/*
 * Wraps one optional AcmeExternalAccountBinding as an immutable value. The companion invoke and
 * copy both run a block against a Builder, and build passes that Builder to the private
 * constructor. The externalAccountBinding helper creates the nested object through a file-level
 * reference to its companion. equals, hashCode and toString go by that one field.
 */
package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateAcmeExternalAccountBindingResponse private constructor(builder: Builder) {
    public val externalAccountBinding: AcmeExternalAccountBinding? = builder.externalAccountBinding

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateAcmeExternalAccountBindingResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateAcmeExternalAccountBindingResponse(")
        append("externalAccountBinding=$externalAccountBinding")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null binding hashes to 0; otherwise the binding's own hashCode decides, so equal
        // bindings give equal response hashes.
        var result = externalAccountBinding?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateAcmeExternalAccountBindingResponse

        if (externalAccountBinding != other.externalAccountBinding) return false

        return true
    }

    /**
     * Builder(this) copies the binding reference, so the copy shares the same binding object
     * unless the block replaces it.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateAcmeExternalAccountBindingResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var externalAccountBinding: AcmeExternalAccountBinding? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateAcmeExternalAccountBindingResponse) : this() {
            this.externalAccountBinding = x.externalAccountBinding
        }

        @PublishedApi
        internal fun build(): CreateAcmeExternalAccountBindingResponse = CreateAcmeExternalAccountBindingResponse(this)

        // Because the lambda is noinline, it is passed as a function object to the companion's
        // invoke. The built binding replaces any binding set earlier.
        public inline fun externalAccountBinding(noinline block: AcmeExternalAccountBinding.Builder.() -> kotlin.Unit) {
            this.externalAccountBinding = awsSdkKotlinServicesAcmModelAcmeExternalAccountBindingDslBuilderRef.invoke(block)
        }

        internal fun correctErrors(): Builder = apply {
        }
    }
}
