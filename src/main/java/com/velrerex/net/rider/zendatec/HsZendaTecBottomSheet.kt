/*
 * Serializable bottom sheet text: title and subtitle, plus a button label stored under the key
 * button_text.
 */
package com.velrerex.net.rider.zendatec

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HsZendaTecBottomSheet(
    val title: String,
    val subtitle: String,
    @SerialName("button_text")
    val buttonText: String
)
