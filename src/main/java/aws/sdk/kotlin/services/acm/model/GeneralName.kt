package aws.sdk.kotlin.services.acm.model

/**
 * One subject alternative name of a certificate, in one of the X.509 general name forms.
 */
public sealed class GeneralName {
    public data class DirectoryName(val value: DistinguishedName) : GeneralName()

    public data class DnsName(val value: kotlin.String) : GeneralName()

    public data class IpAddress(val value: kotlin.String) : GeneralName()

    /**
     * The full package name is needed because this variant is itself named OtherName and would
     * otherwise refer to itself.
     */
    public data class OtherName(val value: aws.sdk.kotlin.services.acm.model.OtherName) : GeneralName()

    public data class RegisteredId(val value: kotlin.String) : GeneralName()

    public data class Rfc822Name(val value: kotlin.String) : GeneralName()

    public data class UniformResourceIdentifier(val value: kotlin.String) : GeneralName()

    /**
     * Represents an unknown variant.
     */
    public object SdkUnknown : GeneralName()
}
