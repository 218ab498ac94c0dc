package com.velrerex.net.device

import device.HsDevice

import com.velrerex.net.HsDeviceGateway

import z51.b_2

/**
 * Both methods hand the service's result straight back, without retrying or mapping errors.
 */
internal class RetrofitHsDeviceGateway(
    private val service: VelrerexDeviceService
) : HsDeviceGateway {

    override fun postOpenEvent(deviceId: String, referer: String?): b_2 {
        // The first constructor parameter keeps its default value
        return service.postOpenEvent(body = HsOpenEvent(deviceId = deviceId, referer = referer))
    }

    override fun registerDevice(hsDevice: HsDevice): b_2 {
        // The request body is whatever toDto produces.
        return service.registerDevice(hsDevice.toDto())
    }

}
