/*
 * Models a delete response that carries no fields, so any two instances of this class are
 * interchangeable. The builder lets the response be created through the same invoke and build path
 * as the other models.
 */
package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl

class DeleteAcmeExternalAccountBindingResponse private constructor(builder: Builder) {
    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): DeleteAcmeExternalAccountBindingResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteAcmeExternalAccountBindingResponse(")
        append(")")
    }

    override fun hashCode(): Int {
        // Hashing only the class keeps hashCode in step with equals, which returns true for any
        // two instances of this class.
        var result = this::class.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteAcmeExternalAccountBindingResponse

        return true
    }

    @SdkDsl
    class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteAcmeExternalAccountBindingResponse) : this() 

        @PublishedApi
        internal fun build(): DeleteAcmeExternalAccountBindingResponse = DeleteAcmeExternalAccountBindingResponse(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
