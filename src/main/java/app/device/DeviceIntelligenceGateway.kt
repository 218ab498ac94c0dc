package app.device

import z51.b_2

/**
 * Raw calls; DeviceIntelligenceRepository wraps each with authentication and logging.
 */
interface DeviceIntelligenceGateway {

    fun deviceIntelligenceShield(sessionId: String, responseJsonString: String): b_2

    fun deviceIntelligenceAlvotia(installationId: String) : b_2
}
