/*
 * Turns a JSON:API resource of type "themed_campaigns" into a ThemedSwimlaneResponse by copying
 * its attribute values.
 */
package com.velrerex.net.obvifen.model

import jsonapi.Link
import jsonapi.Relationships
import jsonapi.Resource
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("ResourceObject_themed_campaigns")
public class ResourceObject_ThemedSwimlaneResponse(
  public override val type: String = "themed_campaigns",
  public override val id: String = "0",
  public override val attributes: Attributes_ThemedSwimlaneResponse? = null,
  @Transient
  public override val relationships: Relationships? = null,
  public override val links: @Contextual Link? = null
) : Resource<ThemedSwimlaneResponse> {
  /**
   * The included list is not read; a null attributes object yields a response with every field
   * null.
   */
  override fun original(included: List<Resource<*>>?): ThemedSwimlaneResponse {
    val backgroundImageUrl = attributes?.backgroundImageUrl
    val campaigns = attributes?.campaigns
    val logoUrl = attributes?.logoUrl
    val showCollection = attributes?.showCollection
    val title = attributes?.title
    // Arguments are positional, so their order must follow ThemedSwimlaneResponse's constructor,
    // not the order read above.
    return ThemedSwimlaneResponse(
        backgroundImageUrl,
        logoUrl,
        showCollection,
        title,
        campaigns
    )
  }
}
