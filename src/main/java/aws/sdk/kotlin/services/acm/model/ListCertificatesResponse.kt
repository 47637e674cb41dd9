/*
 * Carries one page of certificate summaries and a continuation token, each nullable and copied
 * from its Builder when build is called through invoke.
 */
package aws.sdk.kotlin.services.acm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of ListCertificates.
 */
public class ListCertificatesResponse private constructor(builder: Builder) {
    /**
     * A null list means the field was not set, while an empty list is kept as empty, so readers
     * must handle both cases.
     */
    public val certificateSummaryList: List<CertificateSummary>? = builder.certificateSummaryList

    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListCertificatesResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var certificateSummaryList: List<CertificateSummary>? = null

        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListCertificatesResponse = ListCertificatesResponse(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
