/*
 * Models the input of a certificate delete call as an immutable holder for one optional
 * certificate ARN, built through a DSL builder. invoke starts from an empty builder, while copy
 * seeds a builder from an existing request so the lambda only needs to set what changes.
 */
package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl

class DeleteCertificateRequest private constructor(builder: Builder) {
    val certificateArn: String? = builder.certificateArn

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): DeleteCertificateRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteCertificateRequest(")
        append("certificateArn=$certificateArn")
        append(")")
    }

    /**
     * A null ARN hashes to 0, matching equals, which compares ARNs with Kotlin's null-aware
     * equality.
     */
    override fun hashCode(): Int = certificateArn.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteCertificateRequest

        if (certificateArn != other.certificateArn) return false

        return true
    }

    /**
     * With the default empty block, copy returns a new request equal to this one, holding the same
     * ARN.
     */
    inline fun copy(block: Builder.() -> Unit = {}): DeleteCertificateRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * <p>String that contains the ARN of the ACM certificate to be deleted. This must be of the form: </p> <p> <code>arn:aws:acm:<i>region</i>:<i>123456789012</i> :certificate/<i>12345678-1234-1234-1234-123456789012</i> </code> </p>
         */
        var certificateArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteCertificateRequest) : this() {
            this.certificateArn = x.certificateArn
        }

        @PublishedApi
        internal fun build(): DeleteCertificateRequest = DeleteCertificateRequest(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
