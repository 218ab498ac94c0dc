/*
 * Holds the JSON payload for order modification options. Each snake_case key is mapped onto a
 * property through SerialName, and the payload carries a list of keyed, labelled options.
 */
package com.velrerex.net.torlavio

import app.annotation.TypeMarker
import app.resources.Identifiable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails when any field other than defaultSelectedOption is missing; that one falls back
 * to null.
 */
@Serializable
@TypeMarker("order-modification-options")
data class HsBelriLin(
    @SerialName("options_enabled")
    val enabled: Boolean,
    @SerialName("widget_title")
    val widgetTitle: String,
    @SerialName("default_selected_option")
    val defaultSelectedOption: String? = null,
    @SerialName("bottom_sheet_title")
    val bottomSheetTitle: String,
    @SerialName("bottom_sheet_message")
    val bottomSheetMessage: String,
    @SerialName("options")
    val options: List<Option>,
) : Identifiable() {

    /**
     * Pairs a key with the label text shown for it.
     */
    @Serializable
    data class Option(
        @SerialName("key")
        val key: String,
        @SerialName("label")
        val label: String,
    )
}
