/*
 * Represents one decoded reorderOrderItems resource object and rebuilds the HsReorderOrderItem
 * model from its attributes.
 */
package com.velrerex.net.orders.reorder

/**
 * A polymorphic decoder matches the class discriminator against this serial name, not against the
 * class name.
 */
@kotlinx.serialization.Serializable
@kotlinx.serialization.SerialName("ResourceObject_reorderOrderItems")
class ResourceObject_HsReorderOrderItem
/**
 * The defaults let type and id be absent from the input, and a missing id becomes "0";
 * relationships is Transient, so JSON never fills it.
 */
constructor(
  override val type: String = "reorderOrderItems",
  override val id: String = "0",
  override val attributes: Attributes_HsReorderOrderItem? = null,
  @kotlinx.serialization.Transient override val relationships: jsonapi.Relationships? = null,
  @kotlinx.serialization.Contextual override val links: jsonapi.Link? = null) : jsonapi.Resource<HsReorderOrderItem> {
  // count, linkModifiers, menuItem and menuItemId each go through requireArgument along with their
  // field names, while totalCost is copied as is and may be null.
  override fun original(included: List<jsonapi.Resource<*>>?): HsReorderOrderItem {
  return HsReorderOrderItem(
    count = app.jsonapi2.RequireUtils.requireArgument(
          attributes?.count,
          "count"
      ),
    linkModifiers = app.jsonapi2.RequireUtils.requireArgument(
          attributes?.linkModifiers,
          "linkModifiers"
      ),
    menuItem = app.jsonapi2.RequireUtils.requireArgument(
          attributes?.menuItem,
          "menuItem"
      ),
    menuItemId = app.jsonapi2.RequireUtils.requireArgument(
          attributes?.menuItemId,
          "menuItemId"
      ),
    totalCost = attributes?.totalCost

  )}
}
