/*
 * Lists place-order response types; Gson reads and writes each constant using the string in its
 * SerializedName annotation.
 */
package com.velrerex.android.web.v6.screens.checkout.dto

import com.google.gson.annotations.SerializedName


enum class ResponseType {
    @SerializedName("disablePayment")
    DISABLE_PAYMENT,

    @SerializedName("discardPlaceOrder")
    DISCARD_PLACE_ORDER,

    @SerializedName("other")
    OTHER
}
