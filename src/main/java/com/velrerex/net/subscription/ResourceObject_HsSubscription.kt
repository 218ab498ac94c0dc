/*
 * Turns a JSON:API resource object of type "subscriptions" into an HsSubscription domain object.
 * Serialization fills the type, id, attributes, relationships and links. original then looks up
 * the plan and discount relationships in the included list and copies each attribute across.
 */
package com.velrerex.net.subscription

import app.resources.Identifiable
import com.taltevio.jsonapix.core.resources.ResourceIdentifier
import jsonapi.Link
import jsonapi.Resource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaults let a payload without these keys still decode: type "subscriptions", id "0", and the
 * other fields null.
 */
@Serializable
@SerialName("ResourceObject_subscriptions")
class ResourceObject_HsSubscription(
  @SerialName("type")
  override val type: String = "subscriptions",
  @SerialName("id")
  override val id: String = "0",
  @SerialName("attributes")
  override val attributes: Attributes_HsSubscription? = null,
  @SerialName("relationships")
  override val relationships: Relationships_HsSubscription? = null,
  @SerialName("links")
  override val links: Link? = null
) : Resource<HsSubscription> {

  /**
   * If included is null, plans and subscriptionDiscounts both come out null, even when
   * relationships name them.
   */
  override fun original(included: List<Resource<*>>?): HsSubscription {
    // Takes the first included resource whose type and id equal the plans identifier. Plans stays
    // null when relationships or the plans data is missing, nothing matches, or the result is not
    // an HsSubscriptionPlan.
    val latestSubscriptionPlan = relationships?.let { relationships ->
      val resource = included?.firstOrNull { relationships.plans?.data == ResourceIdentifier(it.type, it.id) }
      (resource?.original(included) as? HsSubscriptionPlan)?.apply {
        // Puts the included resource's id onto the plan object.
        resource?.id?.let { this.id = it }
      }
    }

    // Order follows the included list, not the relationship data, and a resource that appears
    // twice in included is mapped twice. The hard cast throws if a matching resource does not
    // produce an HsSubscriptionDiscount, and the id is set only on discounts that are
    // Identifiable.
    val subscriptionDiscounts = included?.filter { resource ->
      relationships?.subscriptionDiscounts?.data?.contains(ResourceIdentifier(resource.type, resource.id)) == true
    }?.map {
      (it.original(included) as HsSubscriptionDiscount).apply {
        (this as? Identifiable)?.id = it.id
      }
    }

    // When attributes is null, every copied field is null.
    return HsSubscription(
      subscriptionEndDate = attributes?.subscriptionEndDate,
      subscriptionStartDate = attributes?.subscriptionStartDate,
      subscriptionStatus = attributes?.subscriptionStatus,
      paymentId = attributes?.paymentId,
      autoRenew = attributes?.autoRenew,
      statusValue = attributes?.statusValue,
      endDateLabel = attributes?.endDateLabel,
      message = attributes?.message,
      messageType = attributes?.messageType,
      confirmationTitle = attributes?.confirmationTitle,
      confirmationMessage = attributes?.confirmationMessage,
      successMessage = attributes?.successMessage,
      errorMessage = attributes?.errorMessage,
      resumeTitle = attributes?.resumeTitle,
      resumeMessage = attributes?.resumeMessage,
      planPrice = attributes?.planPrice,
      price = attributes?.price,
      totalDiscount = attributes?.totalDiscount,
      currency = attributes?.currency,
      benefits = attributes?.benefits,
      initializeTexts = attributes?.initializeTexts,
      newTerms = attributes?.newTerms,
      statusLabel = attributes?.statusLabel,
      planDetailsTitle = attributes?.planDetailsTitle,
      paymentDetailsTitle = attributes?.paymentDetailsTitle,
      planTypeLabel = attributes?.planTypeLabel,
      planType = attributes?.planType,
      monthlyFeeLabel = attributes?.monthlyFeeLabel,
      monthlyFee = attributes?.monthlyFee,
      expiresOnLabel = attributes?.expiresOnLabel,
      expiresOnValue = attributes?.expiresOnValue,
      bannerEndDateValue = attributes?.bannerEndDateValue,
      bannerStatusValue = attributes?.bannerStatusValue,
      savingsAmountLabel = attributes?.savingsAmountLabel,
      savingsAmountValue = attributes?.savingsAmountValue,
      savingsAmountCurrency = attributes?.savingsAmountCurrency,
      savingsAmountSubtitle = attributes?.savingsAmountSubtitle,
      manageActionLabel = attributes?.manageActionLabel,
      plans = latestSubscriptionPlan,
      subscriptionDiscounts = subscriptionDiscounts
    )
  }
}
