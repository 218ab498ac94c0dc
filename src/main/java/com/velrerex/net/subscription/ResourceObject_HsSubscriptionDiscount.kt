/*
 * Decodes a JSON:API "subscriptionDiscounts" resource and maps its attributes into an
 * HsSubscriptionDiscount. A payload missing type or id still decodes, taking the defaults
 * "subscriptionDiscounts" and "0"; relationships are @Transient.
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
@SerialName("ResourceObject_subscriptionDiscounts")
public class ResourceObject_HsSubscriptionDiscount public constructor(
  override val type: String = "subscriptionDiscounts",
  override val id: String = "0",
  override val attributes: Attributes_HsSubscriptionDiscount? = null,
  @Transient
  override val relationships: Relationships? = null,
  @Contextual
  override val links: Link? = null
) : Resource<HsSubscriptionDiscount> {
  /**
   * The included list is unused; each attribute is copied unchanged, so a missing attributes
   * object yields eight null constructor arguments.
   */
  override fun original(included: List<Resource<*>>?): HsSubscriptionDiscount {
    val amount = this.attributes?.amount
    val autoApplied = this.attributes?.autoApplied
    val couponCode = this.attributes?.couponCode
    val currency = this.attributes?.currency
    val detail = this.attributes?.detail
    val detailEn = this.attributes?.detailEn
    val title = this.attributes?.title
    val titleEn = this.attributes?.titleEn
    // Named arguments keep each value in its field even though their order differs from the reads
    // above.
    return HsSubscriptionDiscount(title = title, titleEn = titleEn, detail = detail, detailEn =
        detailEn, couponCode = couponCode, currency = currency, amount = amount, autoApplied =
        autoApplied)
  }
}
