package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AddTagsToCertificateRequest private constructor(builder: Builder) {
    /**
     * String that contains the ARN of the ACM certificate to which the tag is to be applied. This must be of the form:
     *
     * `arn:aws:acm:region:*123456789012* :certificate/12345678-1234-1234-1234-123456789012 `
     */
    public val certificateArn: String? = builder.certificateArn

    /**
     * The key-value pair that defines the tag. The tag value is optional.
     */
    public val tags: List<Tag>? = builder.tags

    public companion object {
        /**
         * Neither field is checked when building, so a request with a null certificateArn or null
         * tags can still be created.
         */
        public operator fun invoke(block: Builder.() -> Unit): AddTagsToCertificateRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AddTagsToCertificateRequest(")
        append("certificateArn=$certificateArn,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): Int {
        var result = certificateArn?.hashCode() ?: 0
        // Uses the list's own hashCode, so two requests whose tag lists hold equal elements in the
        // same order hash alike.
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AddTagsToCertificateRequest

        if (certificateArn != other.certificateArn) return false
        if (tags != other.tags) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): AddTagsToCertificateRequest {
        return Builder(this).apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * String that contains the ARN of the ACM certificate to which the tag is to be applied. This must be of the form:
         *
         * `arn:aws:acm:region:*123456789012* :certificate/12345678-1234-1234-1234-123456789012 `
         */
        public var certificateArn: String? = null

        /**
         * The key-value pair that defines the tag. The tag value is optional.
         */
        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AddTagsToCertificateRequest) : this() {
            // Assigns the reference, so the new builder shares the same tags list instead of
            // holding a separate one.
            this.certificateArn = x.certificateArn
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): AddTagsToCertificateRequest = AddTagsToCertificateRequest(this)

        /**
         * Returns this unchanged; no missing value is supplied here.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
