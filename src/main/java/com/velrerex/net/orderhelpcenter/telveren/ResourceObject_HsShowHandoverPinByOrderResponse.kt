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
   * Each field passes through requireArgument under its own name; a null attributes makes all five
   * null.
   */
  override fun original(included: List<Resource<*>>?): HsShowHandoverPinByOrderResponse {
    return HsShowHandoverPinByOrderResponse(
      code = attributes?.code.requireArgument("code"),
      popupMessage = attributes?.popupMessage.requireArgument("popupMessage"),
      popupMessageList = attributes?.popupMessageList.requireArgument("popupMessageList"),
      popupTitle = attributes?.popupTitle.requireArgument("popupTitle"),
      widgetTitle = attributes?.widgetTitle.requireArgument("widgetTitle")
    )
  }
}
