/*
 * Holds one serializable Boolean, which decoding requires to be present.
 */
package com.velrerex.net.payment

import kotlinx.serialization.Serializable

@Serializable
class HsAddCreditCardSettings(val enabled: Boolean)
