/*
 * Deserializable JSON:API document holding exactly one handover PIN resource object, alongside
 * optional included resources, errors, links and meta.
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
 * data has no default, so with kotlinx.serialization a document without it fails to decode into
 * this class.
 */
@SerialName("handover_confirmation")
@Serializable
class JsonApiX_HsShowHandoverPinByOrderResponse(
  val included: List<e_2<@Contextual Any>>? = null,
  val errors: List<Error>? = null,
  override val links: b_2? = null,
  override val meta: c_2? = null,
  override val data: ResourceObject_HsShowHandoverPinByOrderResponse
) : app.resources.JsonApiResource2<HsShowHandoverPinByOrderResponse> {
  /**
   * Excluded from serialization and computed once at construction by handing the top-level
   * included list to the single data object's original.
   */
  @Transient
  override val original = data.original(included)
}
