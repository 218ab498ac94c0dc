/*
 * Holds a JSON:API document for themed swimlanes: one required primary resource object, plus
 * optional included resources, errors, links and meta. The included entries are typed Any, so
 * their serializer is resolved contextually from the serialization module.
 */
package com.velrerex.net.obvifen.model

import kotlinx.serialization.Contextual
import app.resources.JsonApiResource2
import com.taltevio.jsonapix.core.resources.Error
import jsonapi.Link
import jsonapi.Meta
import jsonapi.Resource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("themed_campaigns")
public class JsonApiX_ThemedSwimlaneResponse(
    public val included: List<Resource<@Contextual Any>>? = null,

    public val errors: List<Error>? = null,

    public override val links: Link? = null,

    public override val meta: Meta? = null,

    public override val data: ResourceObject_ThemedSwimlaneResponse
) : JsonApiResource2<ThemedSwimlaneResponse> {
  /**
   * Built once at construction by resolving data against the included list, which may be null. It
   * is left out of serialization.
   */
  @Transient
  public override val original: ThemedSwimlaneResponse = data.original(included)
}
