/*
 * Gson response for pickup details: branch, currency, a single delivery fee, fee slabs as strings,
 * a nearby location and a list of disclaimers as terms.
 */
package com.velrerex.android.web.v6.io.model.orderanything.response

import com.google.gson.annotations.SerializedName
import com.velrerex.android.web.v6.io.model.BaseModel
import com.velrerex.hs_core.model.Disclaimer

open class PickupInfoResponse : BaseModel() {

    /**
     * Numeric fields start at zero and the other fields at null, so any key missing from the JSON
     * leaves that value.
     */
    @SerializedName("branch_id")
    val branch_id: Int = 0

    @SerializedName("currency_code")
    val currencyCode: String? = null

    @SerializedName("delivery_fee")
    val deliveryFee: Double = 0.0

    @SerializedName("fee_slabs")
    val feeSlabs: List<String>? = null

    @SerializedName("pf_location")
    val pfLocation: PfLocation? = null

    @SerializedName("terms_and_conditions")
    val termsAndConditions: List<Disclaimer>? = null

    /**
     * A named point with its country and a distance; latitude, longitude and distance fall back to
     * 0.0 only when it is built in Kotlin without them.
     */
    data class PfLocation constructor(

        @SerializedName("latitude")
        val latitude: Double = 0.0,
        @SerializedName("longitude")
        val longitude: Double = 0.0,
        @SerializedName("name")
        val name: String,
        @SerializedName("country")
        val country: String,
        @SerializedName("distance")
        val distance: Double = 0.0
    )

}
