/*
 * Serializable flags for adding a credit card and for redeeming a voucher.
 */
package app.payment4

import java.io.Serializable

class FeatureToggles(
  val isAddCreditCardEnabled: Boolean,
  val isRedeemVoucherEnabled: Boolean
) : Serializable
