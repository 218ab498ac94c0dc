/*
 * Holds one JSON:API resource object of type "order-modification-options" and turns it into an
 * HsBelriLin through original. Relationships are @Transient, so serialization skips them and they
 * stay null. Links are @Contextual, so their serializer comes from the serializers module at
 * runtime.
 */
package com.velrerex.net.torlavio

import app.jsonapi2.requireArgument
import jsonapi.Link
import jsonapi.Relationships
import jsonapi.Resource
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("ResourceObject_order-modification-options")
class ResourceObject_HsBelriLin(
  override val type: String = "order-modification-options",
  override val id: String = "0",
  override val attributes: Attributes_HsBelriLin? = null,
  @Transient
  override val relationships: Relationships? = null,
  @Contextual
  override val links: Link? = null
) : Resource<HsBelriLin> {
  /**
   * The included list is not read: every value comes from attributes, and all but
   * defaultSelectedOption pass through requireArgument with their field names.
   */
  override fun original(included: List<Resource<*>>?): HsBelriLin {
    val bottomSheetMessage = requireArgument(attributes?.bottomSheetMessage, "bottomSheetMessage")
    val bottomSheetTitle = requireArgument(attributes?.bottomSheetTitle, "bottomSheetTitle")
    val defaultSelectedOption = attributes?.defaultSelectedOption
    val enabled = requireArgument(attributes?.enabled, "enabled")
    val options = requireArgument(attributes?.options, "options")
    val widgetTitle = requireArgument(attributes?.widgetTitle, "widgetTitle")
    // Values are read alphabetically but passed in the constructor's own order.
    return com.velrerex.net.torlavio.HsBelriLin(
        enabled,
        widgetTitle,
        defaultSelectedOption,
        bottomSheetTitle,
        bottomSheetMessage,
        options
	)
  }
}
