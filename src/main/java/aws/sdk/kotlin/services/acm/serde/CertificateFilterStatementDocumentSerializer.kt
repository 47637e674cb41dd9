/*
 * Writes a CertificateFilterStatement union as one struct with exactly one member key, chosen by
 * the statement's variant. And and Or write arrays whose elements recurse back into this function,
 * Not recurses on its single nested statement, and Filter hands off to
 * serializeCertificateFilterDocument. So a tree such as And[Not(Filter), Filter] is written
 * depth-first.
 */
package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.CertificateFilterStatement
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeCertificateFilterStatementDocument(serializer: Serializer, input: CertificateFilterStatement) {
    val AND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("And"))
    val FILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Filter"))
    val NOT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Not"))
    val OR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Or"))
    // All four members are registered, but each call writes only the one that matches the variant.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        field(AND_DESCRIPTOR)
        field(FILTER_DESCRIPTOR)
        field(NOT_DESCRIPTOR)
        field(OR_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // Each branch opens and fills a single field, so the struct ends up with one key.
        when (input) {
            is CertificateFilterStatement.And -> listField(AND_DESCRIPTOR) {
                // An empty list still writes the key with an empty array.
                for (el0 in input.value) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeCertificateFilterStatementDocument))
                }
            }
            is CertificateFilterStatement.Or -> listField(OR_DESCRIPTOR) {
                for (el0 in input.value) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeCertificateFilterStatementDocument))
                }
            }
            is CertificateFilterStatement.Not -> field(NOT_DESCRIPTOR, input.value, ::serializeCertificateFilterStatementDocument)
            is CertificateFilterStatement.Filter -> field(FILTER_DESCRIPTOR, input.value, ::serializeCertificateFilterDocument)
            is CertificateFilterStatement.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }.endStruct()
}
