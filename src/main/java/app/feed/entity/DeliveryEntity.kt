/*
 * Holds one delivery option as Gson reads it from the JSON keys type, name, fee, original_fee,
 * fee_indicator and fee_style; every field is nullable, including the FeeStyle value.
 */
package app.feed.entity

import com.google.gson.annotations.SerializedName
import com.velrerex.vendor.FeeStyle

data class DeliveryEntity (
    @SerializedName("type")
    val type: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("fee")
    val fee: String?,
    @SerializedName("original_fee")
    val originalFee: String?,
    @SerializedName("fee_indicator")
    val feeIndicator: String?,
    @SerializedName("fee_style")
    val feeStyle: FeeStyle?
)
