package com.velrerex.net

import device.HsDevice
import logging.Logger
import rxlogging.logOnError
import z51.b_2

/**
 * Each call returns the gateway result with logOnError and the injected logger attached; the
 * gateway does the work.
 */
class HsDeviceApi(private val gateway: HsDeviceGateway, private val logger: Logger) {

    fun postOpenEvent(deviceId: String, referer: String?): b_2 {
        return gateway.postOpenEvent(deviceId, referer)
            .logOnError(logger)
    }

    fun registerDevice(device: HsDevice): b_2 {
        return gateway.registerDevice(device)
            .logOnError(logger)
    }
}
