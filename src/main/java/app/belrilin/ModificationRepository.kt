/*
 * Wraps the gateway's per-branch BelriLin request in the authenticator's authenticate call, then
 * applies logOnError with the injected logger to the result.
 */
package app.belrilin

import app.auth3.TokenAuthenticator
import app.logging.Logger
import rxlogging.logOnError

class ModificationRepository(
    private val authenticator: TokenAuthenticator,
    private val gateway: ModificationGateway,
    private val hsNetLogger: Logger
) {

    fun fetchModificationOption(branchId: String) =
        authenticator.authenticate {
            gateway.getModificationOption(branchId)
        }.logOnError(hsNetLogger)
}
