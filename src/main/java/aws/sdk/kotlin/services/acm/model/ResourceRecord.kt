/*
 * Holds one DNS record, with its name, type and value, as an immutable object built through the
 * companion invoke and Builder. The type is a RecordType, so any unknown type text is kept in
 * SdkUnknown.
 */
package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A DNS record to add to a domain's zone to validate it.
 */
public class ResourceRecord private constructor(builder: Builder) {
    public val name: kotlin.String? = builder.name

    public val type: RecordType? = builder.type

    /**
     * The record's text is stored exactly as it was set, with no trimming and no checks.
     */
    public val value: kotlin.String? = builder.value

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ResourceRecord = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: kotlin.String? = null

        public var type: RecordType? = null

        public var value: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ResourceRecord = ResourceRecord(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
