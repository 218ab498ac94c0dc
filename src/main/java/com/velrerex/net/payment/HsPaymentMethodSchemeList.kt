/*
 * Serializable holder of card schemes and disclaimers; disclaimers are read from the JSON key
 * disclaimer.
 */
package com.velrerex.net.payment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HsPaymentMethodSchemeList(
    val schemes: List<HsCardScheme>,
    @SerialName("disclaimer")
    val disclaimers: List<HsDisclaimer>,
)
