/*
 * Builds a ServiceQuotaExceededException from an error response. A non-null payload fills the
 * builder through deserializeServiceQuotaExceededExceptionError, while a null payload leaves the
 * builder at its defaults.
 */
package aws.sdk.kotlin.services.acm.serde

import aws.sdk.kotlin.services.acm.model.ServiceQuotaExceededException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ServiceQuotaExceededExceptionDeserializer : HttpDeserializer.NonStreaming<ServiceQuotaExceededException>{
    override fun deserialize(context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?
        ): ServiceQuotaExceededException {

        val builder = ServiceQuotaExceededException.Builder()

        if (payload != null) {
                deserializeServiceQuotaExceededExceptionError(builder, payload)
            }

            // correctErrors runs in both cases, before build.
            builder.correctErrors()
            return builder.build()
        }
    }
