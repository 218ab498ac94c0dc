/*
 * Serializable single-field payload whose referral code travels under the JSON key code.
 */
package com.velrerex.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HsPostReferral(
  @SerialName("code") val code: String
)
