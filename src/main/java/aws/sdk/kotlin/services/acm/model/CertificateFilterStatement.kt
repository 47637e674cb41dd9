package aws.sdk.kotlin.services.acm.model

/**
 * A certificate search condition: one filter, or statements joined by And, Or or negated by Not.
 */
public sealed class CertificateFilterStatement {
    /**
     * And and Or take lists. An empty list is not rejected here.
     */
    public data class And(val value: List<CertificateFilterStatement>) : CertificateFilterStatement()

    public data class Filter(val value: CertificateFilter) : CertificateFilterStatement()

    /**
     * Statements nest, for example Not(And(listOf(a, b))), forming a tree of any depth.
     */
    public data class Not(val value: CertificateFilterStatement) : CertificateFilterStatement()

    public data class Or(val value: List<CertificateFilterStatement>) : CertificateFilterStatement()

    /**
     * Represents an unknown variant.
     */
    public object SdkUnknown : CertificateFilterStatement()
}
