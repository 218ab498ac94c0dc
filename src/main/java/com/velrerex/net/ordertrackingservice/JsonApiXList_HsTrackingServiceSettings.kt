/*
 * Models a JSON:API list document of tracking settings. Decoding fills the resource objects and
 * optional side data, and the plain settings list follows from them.
 */
package com.velrerex.net.ordertrackingservice

import kotlinx.serialization.Contextual
import com.taltevio.jsonapix.core.resources.Error
import jsonapi.Link
import jsonapi.Meta
import jsonapi.Resource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import app.resources.JsonApiResourceList

@Serializable
@SerialName("settings")
public class JsonApiXList_HsTrackingServiceSettings(
    public val included: List<Resource<@Contextual Any>>? = null,
    public val errors: List<Error>? = null,
    public override val links: Link? = null,
    public override val meta: Meta? = null,
    public override val `data`: List<ResourceObject_HsTrackingServiceSettings>,
) : JsonApiResourceList<HsTrackingServiceSettings> {
  /**
   * Derived eagerly when the object is built and left out of the serial form. Order matches data,
   * and an empty data list gives an empty result.
   */
  @Transient
  public override val original: List<HsTrackingServiceSettings> = data.map { it.original(included) }
}
