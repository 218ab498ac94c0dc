/*
 * Benefits holding one optional promo code under the apple_tv key.
 */
package com.velrerex.net.subscription

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Null when the key is absent.
 */
@Serializable
data class HsBenefits(@SerialName(value = "apple_tv") val appleTv: HsPromoCode? = null)
