/*
 * Binds the runtime's generic endpoint provider to AcmEndpointParameters.
 */
package aws.sdk.kotlin.services.acm.endpoints

import aws.smithy.kotlin.runtime.client.endpoints.EndpointProvider

public interface AcmEndpointProvider : EndpointProvider<AcmEndpointParameters>
