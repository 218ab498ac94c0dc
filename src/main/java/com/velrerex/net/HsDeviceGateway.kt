/*
 * Declares the device calls that HsDeviceApi delegates to, each returning a Completable with no
 * result value.
 */
package com.velrerex.net

import io.reactivex.Completable
import request.RegisterDeviceRequest

interface HsDeviceGateway {
    fun registerDevice(hsDevice: RegisterDeviceRequest): Completable

    fun postOpenEvent(deviceId: String, referer: String?): Completable
}
