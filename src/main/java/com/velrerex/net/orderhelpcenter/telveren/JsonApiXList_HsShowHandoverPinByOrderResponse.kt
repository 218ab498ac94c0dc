/*
 * Deserializable JSON:API list document whose data array holds handover PIN resource objects,
 * alongside optional included resources, errors, links and meta.
 */
package com.velrerex.net.orderhelpcenter.telveren

import kotlinx.serialization.Contextual
import com.taltevio.jsonapix.core.resources.Error
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import jsonapi.Link as b_2
import jsonapi.Meta as c_2
import jsonapi.Resource as e_2

/**
 * Same serial name as the single-resource class in this package; the only difference is that data
 * is a list here.
 */
@SerialName("handover_confirmation")
@Serializable
class JsonApiXList_HsShowHandoverPinByOrderResponse(
  val included: List<e_2<@Contextual Any>>? = null,
  val errors: List<Error>? = null,
  override val links: b_2? = null,
  override val meta: c_2? = null,
  override val data: List<ResourceObject_HsShowHandoverPinByOrderResponse>
) : app.resources.JsonApiResourceList<HsShowHandoverPinByOrderResponse> {
  /**
   * Excluded from serialization and built once at construction by mapping each data entry through
   * original with the document's included list, so an empty data list yields an empty result.
   */
  @Transient
  override val original = data.map { it.original(included) }
}
