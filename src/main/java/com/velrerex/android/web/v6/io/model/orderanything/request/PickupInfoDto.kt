/*
 * Gson body that pairs pickup and drop-off points, each serialized as an object with latitude and
 * longitude.
 */
package com.velrerex.android.web.v6.io.model.orderanything.request

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName

open class PickupInfoDto(
    pickupLatLng: LatLng?,
    dropOffLatLng: LatLng?
) {
    /**
     * Both constructor arguments are force-unwrapped, so a null for either throws a
     * NullPointerException during construction.
     */
    @SerializedName("pick_up")
    private val pickup: Coordinates =
        Coordinates(pickupLatLng!!)

    @SerializedName("drop_of")
    private val dropOff: Coordinates = Coordinates(dropOffLatLng!!)

    inner class Coordinates(latLng: LatLng) {
        private val latitude: Double = latLng.latitude
        private val longitude: Double = latLng.longitude
    }

}
