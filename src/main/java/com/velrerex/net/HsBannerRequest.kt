/*
 * Serializable banner request; globalEntityId is written and read under the key ge_id.
 */
package com.velrerex.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HsBannerRequest(
  @SerialName("vendor_id") val vendorId: String,
  val locale: String,
  @SerialName("ge_id") val globalEntityId: String,
)
