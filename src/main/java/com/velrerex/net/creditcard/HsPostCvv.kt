/*
 * Wraps a single CVV string, serialized as a JSON object under the key cvv.
 */
package com.velrerex.net.creditcard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HsPostCvv(@SerialName("cvv") val cvv: String)
