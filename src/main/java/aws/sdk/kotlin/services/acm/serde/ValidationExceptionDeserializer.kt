package aws.sdk.kotlin.services.acm.serde

/** The one ValidationException reader lives in transform/; serde/ reaches it under the same name. */
internal typealias ValidationExceptionDeserializer = aws.sdk.kotlin.services.acm.transform.ValidationExceptionDeserializer
