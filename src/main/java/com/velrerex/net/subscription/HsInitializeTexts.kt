/*
 * Holds optional display texts decoded from JSON by kotlinx.serialization, each property bound to
 * a snake_case key.
 */
package com.velrerex.net.subscription

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a payload missing any key still decodes; buttonContinue
 * reads the key button_continue_text.
 */
@Serializable
data class HsInitializeTexts(
    @SerialName("header_text")
    val headerText: String? = null,

    @SerialName("voucher_header_text")
    val voucherHeaderText: String? = null,

    @SerialName("voucher_description_text")
    val voucherDescriptionText: String? = null,

    @SerialName("auto_apply_text")
    val autoApplyText: String? = null,

    @SerialName("button_apply_text")
    val buttonApplyText: String? = null,

    @SerialName("button_continue_text")
    val buttonContinue: String? = null
)
