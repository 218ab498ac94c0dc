/*
 * Holds the serializable attributes of a HsBelriLin, mapping each property to a snake_case JSON
 * key and implementing the jsonapi Attributes type; the companion factory fills it by copying a
 * HsBelriLin's fields one to one.
 */
package com.velrerex.net.torlavio

import jsonapi.Attributes
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This serial name, not the class name, labels the type when it is encoded polymorphically.
 */
@Serializable
@SerialName("Attributes_order-modification-options")
data class Attributes_HsBelriLin(
  @SerialName("bottom_sheet_message") val bottomSheetMessage: String,
  @SerialName("bottom_sheet_title") val bottomSheetTitle: String,
  @SerialName("default_selected_option") val defaultSelectedOption: String? = null,
  @SerialName("options_enabled") val enabled: Boolean,
  @SerialName("options") val options: List<HsBelriLin.Option>,
  @SerialName("widget_title") val widgetTitle: String,
) : Attributes {
  companion object {
    /**
     * Copies each field of a HsBelriLin into its serializable attributes form.
     */
    fun fromOriginalObject(originalObject: HsBelriLin): Attributes_HsBelriLin {
      return Attributes_HsBelriLin(
        bottomSheetMessage = originalObject.bottomSheetMessage,
        bottomSheetTitle = originalObject.bottomSheetTitle,
        defaultSelectedOption = originalObject.defaultSelectedOption,
        enabled = originalObject.enabled,
        options = originalObject.options,
        widgetTitle = originalObject.widgetTitle
      )
    }
  }
}
