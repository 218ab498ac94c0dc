package garvevo.request

import map.marker.LatLng2

/**
 * What the app knows that an ad request and the ad SDK's settings need: the market's global
 * entity id, the delivery location, the UI locale and the device id. Values are read on each call.
 */
interface CreativeRequestDataProvider {
    fun getGlobalEntityId(): String

    fun getLocation(): LatLng2

    fun getLocale(): String

    fun getDeviceId(): String
}
