/*
 * Holds the result of an external account binding listing: a nullable list of
 * AcmeExternalAccountBindingSummary values and a nullable nextToken string. Builder collects the
 * fields and build hands it to the private constructor. Copy starts a Builder from an existing
 * object, so only the fields the block sets change.
 */
package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListAcmeExternalAccountBindingsResponse private constructor(builder: Builder) {
    public val externalAccountBindings: List<AcmeExternalAccountBindingSummary>? = builder.externalAccountBindings

    public val nextToken: String? = builder.nextToken
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListAcmeExternalAccountBindingsResponse = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("ListAcmeExternalAccountBindingsResponse(")
        append("externalAccountBindings=$externalAccountBindings,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        var result = externalAccountBindings?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The classes must match exactly, so only another ListAcmeExternalAccountBindingsResponse
        // can be equal; fields are then compared with ==, which treats two nulls as equal and uses
        // the list's own equals.
        if (other == null || this::class != other::class) return false

        other as ListAcmeExternalAccountBindingsResponse

        if (externalAccountBindings != other.externalAccountBindings) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ListAcmeExternalAccountBindingsResponse = Builder(this).apply(block).build()
    @SdkDsl
    public class Builder {
        public var externalAccountBindings: List<AcmeExternalAccountBindingSummary>? = null

        public var nextToken: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListAcmeExternalAccountBindingsResponse) : this() {
            // The list reference is assigned, not copied, so the original and the copy share one
            // list object.
            this.externalAccountBindings = x.externalAccountBindings
            this.nextToken = x.nextToken
        }

        @PublishedApi
         internal fun build(): ListAcmeExternalAccountBindingsResponse = ListAcmeExternalAccountBindingsResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
