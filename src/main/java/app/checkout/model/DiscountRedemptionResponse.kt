/*
 * Gson fills the discount id and points, and private setters stop other code from changing them;
 * points are a String here but an Int in DiscountRedemption.
 */
package app.checkout.model

import com.google.gson.annotations.SerializedName

class DiscountRedemptionResponse {
    @SerializedName("discount_id")
    var discountId: String? = null
        private set

    @SerializedName("redeem_points")
    var redeemPoints: String? = null
        private set
}
