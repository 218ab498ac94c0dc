/*
 * Holds a delivery time, an ETA disclaimer and a delay message, which Gson reads from the
 * delay_message JSON key.
 */
package com.velrerex.android.web.v6.io.model

import app.checkout.model.BaseModel
import com.velrerex.hs_core.model.Disclaimer

class EstimatedDelivery(
        var time: String? = null,
        var eta: Disclaimer? = null,
        @com.google.gson.annotations.SerializedName("delay_message") var delayMessage: String? = null): BaseModel()
