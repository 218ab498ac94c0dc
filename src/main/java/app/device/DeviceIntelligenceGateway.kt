/*
 * Declares two device-intelligence calls, each returning a Completable that completes or errors.
 */
package app.device

import io.reactivex.rxjava3.core.Completable


interface DeviceIntelligenceGateway {

    fun deviceIntelligenceShield(sessionId: String, responseJsonString: String): Completable

    fun deviceIntelligenceAlvotia(installationId: String) : Completable
}
