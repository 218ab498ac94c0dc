package app.device

import app.auth3.TokenAuthenticator
import app.logging.Logger
import app.logging.extensions.logOnError
import z51.b_2

class DeviceIntelligenceRepository constructor(
    private val authenticator: TokenAuthenticator,
    private val gateway: DeviceIntelligenceGateway,
    private val hsNetLogger: Logger
) {

    fun deviceIntelligenceAlvotia(installationId: String): b_2 =
        authenticator
            .authenticateCompletable {
                gateway.deviceIntelligenceAlvotia(installationId)
            }
            .logOnError(hsNetLogger)

    fun deviceIntelligenceShield(sessionId: String, responseJsonString: String): b_2 =
        authenticator
            .authenticateCompletable {
                gateway.deviceIntelligenceShield(sessionId, responseJsonString)
            }
            .logOnError(hsNetLogger)
}
