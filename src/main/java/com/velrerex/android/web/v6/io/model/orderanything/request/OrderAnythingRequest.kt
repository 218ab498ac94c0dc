/*
 * Gson request body that extends OrderRequest with an order type, pickup coordinates, a
 * description, an estimated value kept as text, and a pickup name nested under "extra_data".
 */
package com.velrerex.android.web.v6.io.model.orderanything.request

import com.google.gson.annotations.SerializedName
import com.velrerex.android.web.v6.io.model.OrderRequest

class OrderAnythingRequest : OrderRequest() {
    @SerializedName("type")
    var orderType: String? = null

    /**
     * Coordinates are primitive doubles starting at 0.0, so an unset pickup is sent as 0.0 rather
     * than left out.
     */
    @SerializedName("pickup_latitude")
    var pickupLatitude = 0.0

    @SerializedName("pickup_longitude")
    var pickupLongitude = 0.0
    var description: String? = null

    @SerializedName("estimated_value")
    var estimatedValue: String? = null

    @SerializedName("extra_data")
    var extraData: ExtraData? = null

    data class ExtraData constructor(
        @SerializedName("pickup_name")
        val pickupName: String
    )
}
