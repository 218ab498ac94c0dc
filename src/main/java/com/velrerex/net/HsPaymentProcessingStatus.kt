/*
 * Serializable payment-status payload decoded from JSON; only the gateway message may be null.
 */
package com.velrerex.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HsPaymentProcessingStatus(
  val type: String,
  val status: String,
  val title: String,
  val description: String,
  @SerialName("gateway_message") val gatewayMessage: String?
)
