package aws.sdk.kotlin.services.acm.model

/**
 * Type definition of the union.
 *
 * The following types are supported:
 *  - [PublicCertificateAuthority]
 *  - [SdkUnknown]
 */
public sealed class CertificateAuthority {

    /**
     * Represents the variant of the [CertificateAuthority] union that can be sent to and received from a service.
     */
    public data class PublicCertificateAuthority(val value: aws.sdk.kotlin.services.acm.model.PublicCertificateAuthority) : CertificateAuthority()

    /**
     * Represents an unknown variant.
     */
    public object SdkUnknown : CertificateAuthority()

    /**
     * Casts the [CertificateAuthority] instance to [PublicCertificateAuthority].
     * @throws [kotlin.ClassCastException] if the current variant is not of this type
     */
    public fun asPublicCertificateAuthority(): aws.sdk.kotlin.services.acm.model.PublicCertificateAuthority = (this as PublicCertificateAuthority).value

    /**
     * Casts the [CertificateAuthority] instance to [PublicCertificateAuthority] or returns null
     */
    public fun asPublicCertificateAuthorityOrNull(): aws.sdk.kotlin.services.acm.model.PublicCertificateAuthority? = (this as? PublicCertificateAuthority)?.value

}
