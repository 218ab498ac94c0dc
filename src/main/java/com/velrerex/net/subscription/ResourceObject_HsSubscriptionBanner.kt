/*
 * Decodes a JSON:API "plan_banner" resource and turns its attributes into an HsSubscriptionBanner.
 * Relationships are @Transient, so JSON never fills them, and links rely on a contextual
 * serializer registered in the serialization module.
 */
package com.velrerex.net.subscription

import jsonapi.Link
import jsonapi.Relationships
import jsonapi.Resource
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("ResourceObject_plan_banner")
public class ResourceObject_HsSubscriptionBanner public constructor(
  override val type: String = "plan_banner",
  override val id: String = "0",
  override val attributes: Attributes_HsSubscriptionBanner? = null,
  @Transient
  override val relationships: Relationships? = null,
  @Contextual
  override val links: Link? = null
) : Resource<HsSubscriptionBanner> {
  /**
   * Ignores included and copies each attribute by name; if attributes is absent, all five
   * constructor arguments come out null.
   */
  override fun original(included: List<Resource<*>>?): HsSubscriptionBanner {
    val action = this.attributes?.action
    val description = this.attributes?.description
    val icon = this.attributes?.icon
    val message = this.attributes?.message
    val title = this.attributes?.title
    return HsSubscriptionBanner(action = action, title = title, icon = icon, description =
        description, message = message)
  }
}
