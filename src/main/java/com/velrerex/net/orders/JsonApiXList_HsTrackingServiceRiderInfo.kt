package com.velrerex.net.orders

import com.taltevio.jsonapix.core.resources.Error
import g30.c_2
import k30.b_2
import k30.e_2
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * JSON:API list model for [HsTrackingServiceRiderInfo] resources.
 *
 * @param [included] related resources included in the document
 * @param [errors] errors contained in the document
 * @param [links] links contained in the document
 * @param [meta] meta information contained in the document
 * @param [data] received resource objects
 * @property [original] [data] mapped to [HsTrackingServiceRiderInfo] instances
 */
@Serializable
@SerialName("rider")
class JsonApiXList_HsTrackingServiceRiderInfo(
  @SerialName("included") val included: List<@Contextual e_2<@Contextual Any>>? = null,
  @SerialName("errors") val errors: List<Error>? = null,
  @SerialName("links") override val links: @Contextual b_2? = null,
  @SerialName("meta") override val meta: @Contextual k30.c_2? = null,
  @SerialName("data") override val data: List<ResourceObject_HsTrackingServiceRiderInfo>,
) : c_2<HsTrackingServiceRiderInfo> {

  /**
   * Kept out of the JSON and rebuilt from data whenever an instance is constructed, including
   * after decoding. Every resource is mapped with the same included list, which may be null; an
   * empty data list gives an empty result.
   */
  @Transient
  override val original: List<HsTrackingServiceRiderInfo> =
    data.map { it.original(included) }
}
