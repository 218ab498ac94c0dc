/*
 * Models a list of payment methods decoded with kotlinx.serialization; each method carries
 * optional texts, flags, saved cards, wallets, settings and an error map, all defaulting to null
 * so missing keys still decode.
 */
package com.velrerex.net.payment

import com.velrerex.net.creditcard.HsAddedCreditCard
import com.velrerex.net.orders.HsWallet
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * methods has no default, so input without it fails to decode.
 */
@Serializable
class HsPaymentMethodList(val methods: List<HsPaymentMethodList.Method>) {

  @Serializable
  class Method(
          val title: String? = null,
          val type: String? = null,
          val allowed: Boolean? = null,
          @SerialName("credit_cards") val creditCards: List<HsAddedCreditCard>? = null,
          val wallets: List<HsWallet>? = null,
          val settings: SettingList? = null,
          val message: String? = null,
          val enabled: Boolean? = null,
          val details: String? = null,
          val errors: HashMap<String, String>? = null,
          @SerialName("should_check_eligibility") val shouldCheckEligibility: Boolean? = null
  )

  @Serializable
  class SettingList(
          @SerialName("redeem_voucher") val redeemVoucher: Setting? = null,
          @SerialName("add_credit_card") val addCreditCard: Setting? = null,
  )

  /**
   * enabled has no default, so each setting object that is present must include it.
   */
  @Serializable
  class Setting(val enabled: Boolean)
}
