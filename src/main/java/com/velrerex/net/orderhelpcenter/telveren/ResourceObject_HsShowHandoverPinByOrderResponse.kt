/*
 * Maps a JSON:API resource object of type "handover_confirmation" onto the
 * HsShowHandoverPinByOrderResponse model. kotlinx.serialization fills type, id, attributes and
 * links, while relationships is transient and so never read from or written to JSON. original
 * copies the five attribute fields into the model, passing each through requireArgument with its
 * name.
 */
package com.velrerex.net.orderhelpcenter.telveren

import app.jsonapi2.requireArgument
import jsonapi.Link
import jsonapi.Relationships
import jsonapi.Resource
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("ResourceObject_handover_confirmation")
class ResourceObject_HsShowHandoverPinByOrderResponse(
  override val type: String = "handover_confirmation",
  override val id: String = "0",
  override val attributes: Attributes_HsShowHandoverPinByOrderResponse? = null,
  @Transient
  override val relationships: Relationships? = null,
  @Contextual
  override val links: Link? = null
) : Resource<HsShowHandoverPinByOrderResponse> {

  /**
   * The model is built from attributes alone; when attributes is null, every field reaching
   * requireArgument is null.
   */
  override fun original(included: List<Resource<*>>?): HsShowHandoverPinByOrderResponse {
    return HsShowHandoverPinByOrderResponse(
      code = requireArgument(attributes?.code, "code"),
      popupMessage = requireArgument(attributes?.popupMessage, "popupMessage"),
      popupMessageList = requireArgument(attributes?.popupMessageList, "popupMessageList"),
      popupTitle = requireArgument(attributes?.popupTitle, "popupTitle"),
      widgetTitle = requireArgument(attributes?.widgetTitle, "widgetTitle")
    )
  }
}
