/*
 * Holds a loyalty discount as a serializable attribute entity, mapping each property to a
 * snake_case JSON key except mov, which keeps its own name. The companion factory copies a
 * HsUserLoyaltyDiscount into it field by field.
 */
package com.velrerex.net.rewards

import jsonapi.AttributeEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("Attributes_loyalty_discount")
data class Attributes_HsUserLoyaltyDiscount(

  @SerialName("discount_checkout_detail")
  val checkoutDiscountDetails: String,
  @SerialName("discount_checkout_title")
  val checkoutDiscountTitle: String,
  @SerialName("discount_value")
  val discount: String,
  @SerialName("discount_action")
  val discountAction: String,
  @SerialName("discount_value_currency")
  val discountCurrency: String,
  @SerialName("discount_detail")
  val discountDetail: String,
  @SerialName("discount_title")
  val discountTitle: String,
  @SerialName("expiry_date")
  val expirationDate: String,
  val mov: Int,
  @SerialName("reward_points")
  val rp: String,

  ) : AttributeEntity {
  companion object {
    /**
     * Arguments are positional and nine are String, so a reordering still compiles but moves
     * values between keys. No property has a default, so every key is required when decoding.
     */
    fun fromOriginalObject(originalObject: HsUserLoyaltyDiscount) =
      Attributes_HsUserLoyaltyDiscount(
        originalObject.checkoutDiscountDetails,
        originalObject.checkoutDiscountTitle,
        originalObject.discount,
        originalObject.discountAction,
        originalObject.discountCurrency,
        originalObject.discountDetail,
        originalObject.discountTitle,
        originalObject.expirationDate,
        originalObject.mov,
        originalObject.rp,
      )
  }
}
