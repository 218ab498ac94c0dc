/*
 * Models a JSON:API list document of rider info. It keeps the resource objects with optional
 * included, errors, links and meta, and derives plain models from them.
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
@SerialName("rider")
public class JsonApiXList_HsTrackingServiceRiderInfo(
    public val included: List<Resource<@Contextual Any>>? = null,
    public val errors: List<Error>? = null,
    public override val links: Link? = null,
    public override val meta: Meta? = null,
    public override val `data`: List<ResourceObject_HsTrackingServiceRiderInfo>,
) : JsonApiResourceList<HsTrackingServiceRiderInfo> {
  /**
   * Computed once at construction and never serialized. Each resource object is resolved against
   * the shared included list, which may be null.
   */
  @Transient
  public override val original: List<HsTrackingServiceRiderInfo> = data.map { it.original(included)
      }
}
