/*
 * Holds one nullable ARN string as an immutable value. Instances come only from the nested
 * Builder: the companion invoke or copy runs a block against a Builder, and build hands it to the
 * private constructor, which reads the field once. equals, hashCode and toString all go by that
 * single field.
 */
package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateAcmeEndpointResponse private constructor(builder: Builder) {
    public val acmeEndpointArn: kotlin.String? = builder.acmeEndpointArn

    public companion object {
        /**
         * Runs the block on a fresh Builder whose field starts as null, so an empty block yields a
         * response with acmeEndpointArn equal to null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateAcmeEndpointResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateAcmeEndpointResponse(")
        append("acmeEndpointArn=$acmeEndpointArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null ARN hashes to 0; otherwise the string's own hash is used, so equal ARNs give
        // equal hashes, as equals requires.
        var result = acmeEndpointArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Compares exact runtime classes before the cast below, so that cast cannot fail.
        if (other == null || this::class != other::class) return false

        other as CreateAcmeEndpointResponse

        if (acmeEndpointArn != other.acmeEndpointArn) return false

        return true
    }

    /**
     * Seeds a Builder from this instance, lets the block override fields, then builds a new
     * object, leaving this one unchanged; the default empty block gives an equal copy.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateAcmeEndpointResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var acmeEndpointArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateAcmeEndpointResponse) : this() {
            this.acmeEndpointArn = x.acmeEndpointArn
        }

        // PublishedApi lets the public inline invoke and copy call this. The constructor reads the
        // builder's values once, so later builder changes don't reach the built object.
        @PublishedApi
        internal fun build(): CreateAcmeEndpointResponse = CreateAcmeEndpointResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
