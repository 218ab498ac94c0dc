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
 * JSON:API list model for [HsTrackingServiceSettings] resources.
 *
 * @param [included] related resources included in the document
 * @param [errors] errors contained in the document
 * @param [links] links contained in the document
 * @param [meta] meta information contained in the document
 * @param [data] received resource objects
 * @property [original] [data] mapped to [HsTrackingServiceSettings] instances
 */
@Serializable
@SerialName("settings")
class JsonApiXList_HsTrackingServiceSettings(
  @SerialName("included") val included: List<@Contextual e_2<@Contextual Any>>? = null,
  @SerialName("errors") val errors: List<Error>? = null,
  @SerialName("links") override val links: @Contextual b_2? = null,
  @SerialName("meta") override val meta: @Contextual k30.c_2? = null,
  @SerialName("data") override val data: List<ResourceObject_HsTrackingServiceSettings>,
) : c_2<HsTrackingServiceSettings> {

  /**
   * Built eagerly in the initializer, so a failure while mapping any resource surfaces during
   * decoding rather than on first access. Being transient, it is neither read from nor written to
   * the document; a null included is passed through unchanged.
   */
  @Transient
  override val original: List<HsTrackingServiceSettings> =
    data.map { it.original(included) }
}
