/*
 * Holds the inputs of an external account binding listing: an endpoint ARN string, a maxResults
 * count and a nextToken string, all nullable. Both invoke and copy fill a Builder, and build
 * passes that Builder to the private constructor, which snapshots each field into read-only
 * properties. No field is checked here, so any value, including null or a negative count, is kept
 * as given.
 */
package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListAcmeExternalAccountBindingsRequest private constructor(builder: Builder) {
    public val acmeEndpointArn: String? = builder.acmeEndpointArn

    public val maxResults: Int? = builder.maxResults

    public val nextToken: String? = builder.nextToken
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListAcmeExternalAccountBindingsRequest = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("ListAcmeExternalAccountBindingsRequest(")
        append("acmeEndpointArn=$acmeEndpointArn,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        var result = acmeEndpointArn?.hashCode() ?: 0
        // maxResults is an Int, so its value is added directly rather than hashed; for example, a
        // null ARN, maxResults 5 and a null token give 0, then 5, then 155.
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListAcmeExternalAccountBindingsRequest

        if (acmeEndpointArn != other.acmeEndpointArn) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ListAcmeExternalAccountBindingsRequest = Builder(this).apply(block).build()
    @SdkDsl
    public class Builder {
        public var acmeEndpointArn: String? = null

        public var maxResults: Int? = null

        public var nextToken: String? = null

        // PublishedApi lets the public inline invoke and copy call these internal constructors and
        // build.
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListAcmeExternalAccountBindingsRequest) : this() {
            this.acmeEndpointArn = x.acmeEndpointArn
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
         internal fun build(): ListAcmeExternalAccountBindingsRequest = ListAcmeExternalAccountBindingsRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
