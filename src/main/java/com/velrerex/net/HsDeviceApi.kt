/*
 * Forwards device open events and registrations to HsDeviceGateway, attaching logOnError with the
 * injected logger to each returned Completable.
 */
package com.velrerex.net

import io.reactivex.Completable
import request.RegisterDeviceRequest
import app.logging.Logger
import rxlogging.logOnError

class HsDeviceApi(private val gateway: HsDeviceGateway, private val logger: Logger) {

    /**
     * A null referer is passed to the gateway unchanged.
     */
    fun postOpenEvent(deviceId: String, referer: String?): Completable {
        return gateway.postOpenEvent(deviceId, referer)
            .logOnError(logger)
    }

    fun registerDevice(device: RegisterDeviceRequest): Completable {
        return gateway.registerDevice(device)
            .logOnError(logger)
    }
}
