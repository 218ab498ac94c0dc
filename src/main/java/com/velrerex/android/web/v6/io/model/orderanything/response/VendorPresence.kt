/*
 * Gson model pairing a restaurant id with a vendor id read from "id", both zero when absent.
 */
package com.velrerex.android.web.v6.io.model.orderanything.response

import com.google.gson.annotations.SerializedName

class VendorPresence {
    @SerializedName("restaurant_id")
    val restaurantId: Int = 0

    @SerializedName("id")
    val vendorId: Int = 0
}
