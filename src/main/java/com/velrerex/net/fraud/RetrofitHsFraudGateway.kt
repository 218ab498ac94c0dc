/*
 * Implements DeviceIntelligenceGateway on HsFraudService; the Shield call wraps a raw JSON string
 * in a ShieldRequest.
 */
package com.velrerex.net.fraud

import app.device.DeviceIntelligenceGateway

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject

class RetrofitHsFraudGateway(
    private val fraudService: HsFraudService
) : DeviceIntelligenceGateway {

    override fun deviceIntelligenceAlvotia(installationId: String) = fraudService.deviceIntelligenceAlvotia(installationId)

    /**
     * Parsing runs when this method is called, not on subscribe, so malformed JSON or a non-object
     * value throws here rather than through the Completable.
     */
    override fun deviceIntelligenceShield(sessionId: String, responseJsonString: String) =
        fraudService.deviceIntelligenceShield(
            ShieldRequest(
                ShieldRequest.Data(
                    sessionId,
                    "shield_device_intelligence",
                    Json.parseToJsonElement(responseJsonString).jsonObject
                )
            )
        )
}
