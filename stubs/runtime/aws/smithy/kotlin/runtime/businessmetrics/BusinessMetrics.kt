// Stand-in for the imported runtime (aws.smithy.kotlin.runtime.businessmetrics): the endpoint-override marker.
package aws.smithy.kotlin.runtime.businessmetrics

import aws.smithy.kotlin.runtime.collections.AttributeKey

val serviceEndpointOverride: AttributeKey<Boolean> = AttributeKey("ServiceEndpointOverride")
