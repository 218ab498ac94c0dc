/*
 * Wraps a JSON:API document whose primary data is an item resource, with optional included
 * resources, errors, links and meta, and exposes the Item resolved from that data.
 */
package com.velrerex.net.obvifen.model

import com.taltevio.jsonapix.core.resources.Error
import jsonapi.Link
import jsonapi.Meta
import jsonapi.Resource
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import app.resources.JsonApiResource2

@Serializable
@SerialName("order_item")
public class JsonApiX_Item(
  public val included: List<@Contextual Resource<@Contextual Any>>? = null,
  public val errors: List<Error>? = null,
  @Contextual override val links: Link? = null,
  @Contextual override val meta: Meta? = null,
  override val data: ResourceObject_Item,
) : JsonApiResource2<Item> {
  @Transient
  override val original: Item = data.original(included)
}
