package aws.sdk.kotlin.services.acm.transform

import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * The older form of the error function: it reads the body itself and hands it to the serde one.
 */
internal suspend fun throwPutAccountConfigurationError(context: ExecutionContext, call: HttpCall): Nothing =
    aws.sdk.kotlin.services.acm.serde.throwPutAccountConfigurationError(context, call, call.response.body.readAll())
