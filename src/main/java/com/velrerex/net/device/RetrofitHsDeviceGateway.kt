/*
 * Adapts HsDeviceGateway onto VelrerexDeviceService: each call builds or converts a request body
 * and returns the service's Completable unchanged, so the request runs only when a caller
 * subscribes.
 */
package com.velrerex.net.device

import io.reactivex.Completable
import request.RegisterDeviceRequest

import com.velrerex.net.HsDeviceGateway


internal class RetrofitHsDeviceGateway(
    private val service: VelrerexDeviceService
) : HsDeviceGateway {

    override fun postOpenEvent(deviceId: String, referer: String?): Completable {
        // The first constructor parameter keeps its default value
        return service.postOpenEvent(body = HsOpenEvent(deviceId = deviceId, referer = referer))
    }

    override fun registerDevice(hsDevice: RegisterDeviceRequest): Completable {
        return service.registerDevice(hsDevice.toDto())
    }

}
