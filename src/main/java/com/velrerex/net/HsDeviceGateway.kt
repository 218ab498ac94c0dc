package com.velrerex.net

import device.HsDevice
import z51.b_2

interface HsDeviceGateway {
    fun registerDevice(hsDevice: HsDevice): b_2

    /**
     * referer is nullable, so implementations must accept an open event with no referer.
     */
    fun postOpenEvent(deviceId: String, referer: String?): b_2
}
