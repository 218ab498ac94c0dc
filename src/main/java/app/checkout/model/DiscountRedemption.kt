/*
 * Holds a discount id and the points to redeem, mapped by Gson to snake_case JSON names.
 */
package app.checkout.model

import com.google.gson.annotations.SerializedName

class DiscountRedemption(
    @field:SerializedName("discount_id") private val discountId: String,
    @field:SerializedName("redeem_points") private val redeemPoints: Int
)
