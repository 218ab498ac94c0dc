/*
 * Describes a payment method read from JSON, mapping snake_case keys to properties through
 * SerialName; both credit_card and credit_card_payment decode into HsAddedCreditCard.
 */
package com.velrerex.net.orders

import com.velrerex.net.creditcard.HsAddedCreditCard
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Under default Json settings, properties without defaults must appear in the input even when
 * nullable, as failure_message does; an absent cvv_length decodes as 3.
 */
@Serializable
class HsPaymentMethod(
  @SerialName("title") val title: String,
  @SerialName("failure_message") val failureMessage: String?,
  @SerialName("type") val type: String,
  @SerialName("wallet") val wallet: HsWallet? = null,
  @SerialName("credit_card") val creditCard: HsAddedCreditCard? = null,
  @SerialName("mada_card_info") val madaCardInfo: String? = null,
  @SerialName("mada_token") val madaToken: String? = null,
  @SerialName("mada_token_creation") val madaTokenCreationTime: Long? = null,
  @SerialName("mada_payment_gateway") val madaPaymentGateway: String? = null,
  @SerialName("cvv_post_url") val cvvPostUrl: String?,
  @SerialName("redirection_details_url") val redirectionDetailsUrl: String?,
  @SerialName("can_change_payment") val canChangePayment: Boolean,
  @SerialName("credit_card_payment") val creditCardPayment: HsAddedCreditCard?,
  @SerialName("icon_url") val iconUrl: String? = null,
  @SerialName("cvv_length") val cvvLength: Int = 3
)
