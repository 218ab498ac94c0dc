/*
 * Exposes the two gateway calls, passing each through the authenticator's authenticateCompletable2
 * and then applying logOnError with the given logger.
 */
package app.device

import io.reactivex.rxjava3.core.Completable
import app.auth3.TokenAuthenticator
import app.logging.Logger
import rxlogging.logOnError

class DeviceIntelligenceRepository constructor(
    private val authenticator: TokenAuthenticator,
    private val gateway: DeviceIntelligenceGateway,
    private val hsNetLogger: Logger
) {

    fun deviceIntelligenceAlvotia(installationId: String): Completable =
        authenticator
            .authenticateCompletable2 {
                gateway.deviceIntelligenceAlvotia(installationId)
            }
            .logOnError(hsNetLogger)

    fun deviceIntelligenceShield(sessionId: String, responseJsonString: String): Completable =
        authenticator
            .authenticateCompletable2 {
                gateway.deviceIntelligenceShield(sessionId, responseJsonString)
            }
            .logOnError(hsNetLogger)
}
