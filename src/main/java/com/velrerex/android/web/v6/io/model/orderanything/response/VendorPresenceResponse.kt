/*
 * Gson wrapper for the "vendor" object, null when absent.
 */
package com.velrerex.android.web.v6.io.model.orderanything.response

import com.google.gson.annotations.SerializedName

class VendorPresenceResponse {

    @SerializedName("vendor")
    val vendorPresence: VendorPresence? = null

}
