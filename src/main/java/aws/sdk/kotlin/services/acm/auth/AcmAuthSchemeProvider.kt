/*
 * Binds the runtime's generic auth scheme provider to AcmAuthSchemeParameters.
 */
package aws.sdk.kotlin.services.acm.auth

import aws.smithy.kotlin.runtime.auth.AuthSchemeProvider

public interface AcmAuthSchemeProvider : AuthSchemeProvider<AcmAuthSchemeParameters>
