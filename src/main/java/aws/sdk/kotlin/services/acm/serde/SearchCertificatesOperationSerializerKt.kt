/*
 * Encodes a SearchCertificatesRequest as the JSON object used for the SearchCertificates request
 * body. Each of the five input properties gets a descriptor naming its JSON key. Only non-null
 * properties are written, so unset inputs are left out rather than sent as JSON null.
 * FilterStatement is nested through its own document serializer, and the two enum properties are
 * written as their string values.
 */
package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.SearchCertificatesRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeSearchCertificatesOperationBody(context: ExecutionContext, input: SearchCertificatesRequest): ByteArray {
        val serializer = JsonSerializer()

        val FILTERSTATEMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct,JsonSerialName("FilterStatement"))

        val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer,JsonSerialName("MaxResults"))

        val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String,JsonSerialName("NextToken"))

        val SORTBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum,JsonSerialName("SortBy"))

        val SORTORDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum,JsonSerialName("SortOrder"))

        val objBuilder = SdkObjectDescriptor.Builder()

        objBuilder.field(FILTERSTATEMENT_DESCRIPTOR)

        objBuilder.field(MAXRESULTS_DESCRIPTOR)

        objBuilder.field(NEXTTOKEN_DESCRIPTOR)

        objBuilder.field(SORTBY_DESCRIPTOR)

        objBuilder.field(SORTORDER_DESCRIPTOR)

        val OBJ_DESCRIPTOR = objBuilder.build()

        // Keys are written in the order of the checks below: FilterStatement, MaxResults,
        // NextToken, SortBy, SortOrder.
        serializer.serializeStruct(OBJ_DESCRIPTOR) {

        input.filterStatement?.let{
                // The function reference writes the nested filter object as the value of the
                // FilterStatement key.
                field(FILTERSTATEMENT_DESCRIPTOR, it, ::serializeCertificateFilterStatementDocument)
        }

        input.maxResults?.let{
                field(MAXRESULTS_DESCRIPTOR, it)
                }

        input.nextToken?.let{
                field(NEXTTOKEN_DESCRIPTOR, it)
                }

        input.sortBy?.let{
                // Enums are sent by their value string, not by their Kotlin name.
                field(SORTBY_DESCRIPTOR, it.value)
                }

        input.sortOrder?.let{
                field(SORTORDER_DESCRIPTOR, it.value)
                }
        }

        // Returns the bytes of the whole object once the struct block has closed it.
        return serializer.toByteArray()
    }
