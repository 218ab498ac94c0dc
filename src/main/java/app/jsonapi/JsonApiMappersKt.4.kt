/*
 * Turns domain response objects into JSON:API resource objects and documents, and turns some of
 * them into JSON strings. The resource builders take the id from Identifiable when the receiver
 * implements it, falling back to "0". Attributes and relationships come from the matching
 * fromOriginalObject factories. Document builders put one resource, or a mapped list of resources,
 * under data and choose what goes into included. The serialize functions build a document, encode
 * it with the shared json instance through a PolymorphicSerializer, and parse the text back into a
 * JsonElement. ResourceLinks or CollectionResourceJsonWriter then adds links and meta before the
 * tree is turned back into a string.
 */
package app.jsonapi

import transform.CollectionResourceJsonWriter
import transform.ResourceLinks
import app.resources.Identifiable
import app.resources.JsonApiResource2
import app.resources.JsonApiResourceList
import com.velrerex.net.HSCustomerArrived
import com.velrerex.net.orders.autocomp.Attributes_HsOrderAutoCompMessagesResponse
import com.velrerex.net.orders.autocomp.HsOrderAutoCompMessagesResponse
import com.velrerex.net.orders.autocomp.ResourceObject_HsOrderAutoCompMessagesResponse
import com.velrerex.net.orders.reorder.Attributes_HsReorder
import com.velrerex.net.orders.reorder.Attributes_HsReorderBranch
import com.velrerex.net.orders.reorder.Attributes_HsReorderOrderItem
import com.velrerex.net.orders.reorder.HsReorder
import com.velrerex.net.orders.reorder.HsReorderBranch
import com.velrerex.net.orders.reorder.HsReorderOrderItem
import com.velrerex.net.orders.reorder.Relationships_HsReorder
import com.velrerex.net.orders.reorder.ResourceObject_HsReorder
import com.velrerex.net.orders.reorder.ResourceObject_HsReorderBranch
import com.velrerex.net.orders.reorder.ResourceObject_HsReorderOrderItem
import com.velrerex.net.ordertrackingservice.Attributes_HsSingleVendorTESRequest
import com.velrerex.net.ordertrackingservice.Attributes_HsTrackingServiceDelayBanner
import com.velrerex.net.ordertrackingservice.HsNewTrackingServiceResponse
import com.velrerex.net.ordertrackingservice.HsSingleVendorTESRequest
import com.velrerex.net.ordertrackingservice.HsTrackingServiceDelayBanner
import com.velrerex.net.ordertrackingservice.Relationships_HsNewTrackingServiceResponse
import com.velrerex.net.ordertrackingservice.ResourceObject_HsNewTrackingServiceResponse
import com.velrerex.net.ordertrackingservice.ResourceObject_HsSingleVendorTESRequest
import com.velrerex.net.ordertrackingservice.ResourceObject_HsTrackingServiceDelayBanner
import com.velrerex.net.payment.HsDefaultPaymentMethod
import com.velrerex.net.payment.HsPaymentCard
import com.velrerex.net.payment.HsPaymentMethods
import com.velrerex.net.payment.HsPaymentStatus
import com.velrerex.net.payment.HsSTCPayUser
import com.velrerex.net.payment.JsonApiX_HsPaymentCard
import com.velrerex.net.payment.JsonApiX_HsPaymentMethods
import com.velrerex.net.payment.JsonApiX_HsPaymentStatus
import com.velrerex.net.payment.JsonApiX_HsSTCPayUser
import com.velrerex.net.paymentfraud.HsOutstandingPayment
import com.velrerex.net.paymentfraud.JsonApiX_HsOutstandingPayment
import com.velrerex.net.obvifen.model.Item
import com.velrerex.net.obvifen.model.JsonApiX_Item
import com.velrerex.net.referral.HsReferralResponse
import com.velrerex.net.referral.JsonApiXList_HsReferralResponse
import com.velrerex.net.rewards.HsPotentialRewardPoints
import com.velrerex.net.rewards.HsRewardsHowItWorks
import com.velrerex.net.rewards.HsUserLoyaltyDiscount
import com.velrerex.net.rewards.HsUserRewardPoints
import com.velrerex.net.rewards.JsonApiXList_HsPotentialRewardPoints
import com.velrerex.net.rewards.JsonApiXList_HsRewardsHowItWorks
import com.velrerex.net.rewards.JsonApiXList_HsUserLoyaltyDiscount
import com.velrerex.net.rewards.JsonApiXList_HsUserRewardPoints
import com.velrerex.net.rider.secondaryphonenumber.HsSecondaryPhoneNumber
import com.velrerex.net.rider.secondaryphonenumber.JsonApiXList_HsSecondaryPhoneNumber
import com.velrerex.net.subscription.HsSubscriptionDiscount
import com.velrerex.net.subscription.HsSubscriptionPlan
import com.velrerex.net.subscription.HsUserDetails
import com.velrerex.net.subscription.HsVendorMov
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule


/**
 * The id is "0" when the receiver does not implement Identifiable or when id() returns null, so
 * several resources can end up sharing id "0".
 */
fun HsOrderAutoCompMessagesResponse.toOrderAutoCompMessagesResource(): ResourceObject_HsOrderAutoCompMessagesResponse {
    return ResourceObject_HsOrderAutoCompMessagesResponse(
        id = (this as? Identifiable)?.id() ?: "0",
        attributes = Attributes_HsOrderAutoCompMessagesResponse.fromOriginalObject(this)
    )
}

/**
 * The included list is always empty, so the document carries only the card itself.
 */
fun HsPaymentCard.toPaymentCardDocument(): JsonApiX_HsPaymentCard {
    return JsonApiX_HsPaymentCard(
        data = toPaymentCardResource(),
        included = emptyList()
    )
}

/**
 * Each element is mapped in iteration order. An empty iterable gives a document with an empty data
 * list and nothing included.
 */
fun Iterable<HsReferralResponse>.toReferralResponseListDocument(): JsonApiXList_HsReferralResponse {
    return JsonApiXList_HsReferralResponse(
        data = this.map { it.toReferralResponseResource() },
        included = emptyList()
    )
}

/**
 * The four strings are handed unchanged to ResourceLinks. The type is read from the built
 * document's data so the writer labels the same resource type that was encoded.
 */
fun HsSubscriptionDiscount.serializeSubscriptionDiscount(rootLinks: String, resourceObjectLinks: String, relationshipsLinks: String, meta: String): String {
    val document = toSubscriptionDiscountDocument()
    val customWriter = ResourceLinks(
        type = document.data.type,
        rootLinks = rootLinks,
        resourceObjectLinks = resourceObjectLinks,
        relationshipsLinks = relationshipsLinks,
        meta = meta
    )
    // Encoding goes through PolymorphicSerializer of JsonApiResource2, so the document's runtime
    // class must be registered as a subclass in the module json uses, or kotlinx.serialization
    // throws. The encoded text is then parsed back into a JsonElement because customWriter.build
    // works on a tree, not on a string.
    return json
        .encodeToString(PolymorphicSerializer(JsonApiResource2::class), document)
        .let { customWriter.build(Json.parseToJsonElement(it)).toString() }
}

/**
 * Unlike the other resource builders in this file that fill attributes, this one also derives
 * relationships from the same receiver.
 */
fun HsReorder.toReorderResource(): ResourceObject_HsReorder {
    return ResourceObject_HsReorder(
        id = (this as? Identifiable)?.id() ?: "0",
        attributes = Attributes_HsReorder.fromOriginalObject(this),
        relationships = Relationships_HsReorder.fromOriginalObject(this)
    )
}

/**
 * If cards is null, cards!! throws a NullPointerException before any document is built. Otherwise
 * included holds one card resource per card, in list order, so two cards give two included
 * entries.
 */
fun HsPaymentMethods.toPaymentMethodsDocument(): JsonApiX_HsPaymentMethods {
    return JsonApiX_HsPaymentMethods(
        data = toPaymentMethodsResource(),
        included = listOf(*cards!!.map { it.toPaymentCardResource() }.toTypedArray())
    )
}

fun Iterable<HsPotentialRewardPoints>.toPotentialRewardPointsListDocument(): JsonApiXList_HsPotentialRewardPoints {
    return JsonApiXList_HsPotentialRewardPoints(
        data = this.map { it.toPotentialRewardPointsResource() },
        included = emptyList()
    )
}

/**
 * Follows the same build, encode, parse and rewrite pipeline as serializeSubscriptionDiscount,
 * with the subscription plan document as input.
 */
fun HsSubscriptionPlan.serializeSubscriptionPlan(rootLinks: String, resourceObjectLinks: String, relationshipsLinks: String, meta: String): String {
    val document = toSubscriptionPlanDocument()
    val customWriter = ResourceLinks(
        type = document.data.type,
        rootLinks = rootLinks,
        resourceObjectLinks = resourceObjectLinks,
        relationshipsLinks = relationshipsLinks,
        meta = meta
    )
    return json
        .encodeToString(PolymorphicSerializer(JsonApiResource2::class), document)
        .let { customWriter.build(Json.parseToJsonElement(it)).toString() }
}

/**
 * Only attributes are filled. The resource carries no relationships block.
 */
fun HsReorderBranch.toReorderBranchResource(): ResourceObject_HsReorderBranch {
    return ResourceObject_HsReorderBranch(
        id = (this as? Identifiable)?.id() ?: "0",
        attributes = Attributes_HsReorderBranch.fromOriginalObject(this)
    )
}

/**
 * payment_method!! requires a payment method and throws if it is null. When present, included
 * holds exactly one card resource built from it.
 */
fun HsPaymentStatus.toPaymentStatusDocument(): JsonApiX_HsPaymentStatus {
    return JsonApiX_HsPaymentStatus(
        data = toPaymentStatusResource(),
        included = listOf(payment_method!!.toPaymentCardResource())
    )
}

/**
 * Produces data with one entry per element in iteration order and an empty included list.
 */
fun Iterable<HsRewardsHowItWorks>.toRewardsHowItWorksListDocument(): JsonApiXList_HsRewardsHowItWorks {
    return JsonApiXList_HsRewardsHowItWorks(
        data = this.map { it.toRewardsHowItWorksResource() },
        included = emptyList()
    )
}

/**
 * The user details document's data type selects the type that ResourceLinks writes. The output
 * string is whatever customWriter.build returns for the reparsed tree.
 */
fun HsUserDetails.serializeUserDetails(rootLinks: String, resourceObjectLinks: String, relationshipsLinks: String, meta: String): String {
    val document = toUserDetailsDocument()
    val customWriter = ResourceLinks(
        type = document.data.type,
        rootLinks = rootLinks,
        resourceObjectLinks = resourceObjectLinks,
        relationshipsLinks = relationshipsLinks,
        meta = meta
    )
    return json
        .encodeToString(PolymorphicSerializer(JsonApiResource2::class), document)
        .let { customWriter.build(Json.parseToJsonElement(it)).toString() }
}

/**
 * Builds an item resource with the "0" id fallback and attributes only.
 */
fun HsReorderOrderItem.toReorderOrderItemResource(): ResourceObject_HsReorderOrderItem {
    return ResourceObject_HsReorderOrderItem(
        id = (this as? Identifiable)?.id() ?: "0",
        attributes = Attributes_HsReorderOrderItem.fromOriginalObject(this)
    )
}

/**
 * The included list is always empty for this single-resource document.
 */
fun HsSTCPayUser.toSTCPayUserDocument(): JsonApiX_HsSTCPayUser {
    return JsonApiX_HsSTCPayUser(
        data = toSTCPayUserResource(),
        included = emptyList()
    )
}

fun Iterable<HsUserLoyaltyDiscount>.toUserLoyaltyDiscountListDocument(): JsonApiXList_HsUserLoyaltyDiscount {
    return JsonApiXList_HsUserLoyaltyDiscount(
        data = this.map { it.toUserLoyaltyDiscountResource() },
        included = emptyList()
    )
}

/**
 * Follows the same pipeline as the other single-document serializers, with the vendor mov document
 * as input.
 */
fun HsVendorMov.serializeVendorMov(rootLinks: String, resourceObjectLinks: String, relationshipsLinks: String, meta: String): String {
    val document = toVendorMovDocument()
    val customWriter = ResourceLinks(
        type = document.data.type,
        rootLinks = rootLinks,
        resourceObjectLinks = resourceObjectLinks,
        relationshipsLinks = relationshipsLinks,
        meta = meta
    )
    return json
        .encodeToString(PolymorphicSerializer(JsonApiResource2::class), document)
        .let { customWriter.build(Json.parseToJsonElement(it)).toString() }
}

/**
 * No attributes are passed. The resource consists of the id and relationships derived from the
 * receiver.
 */
fun HsNewTrackingServiceResponse.toTrackingServiceResponseResource(): ResourceObject_HsNewTrackingServiceResponse {
    return ResourceObject_HsNewTrackingServiceResponse(
        id = (this as? Identifiable)?.id() ?: "0",
        relationships = Relationships_HsNewTrackingServiceResponse.fromOriginalObject(this)
    )
}

/**
 * The outstanding payment resource goes out alone, with an empty included list.
 */
fun HsOutstandingPayment.toOutstandingPaymentDocument(): JsonApiX_HsOutstandingPayment {
    return JsonApiX_HsOutstandingPayment(
        data = toOutstandingPaymentResource(),
        included = emptyList()
    )
}

/**
 * included gets one how-it-works resource per element, taken from each element's how_it_works,
 * without removing duplicates. For example, three reward entries that share the same how_it_works
 * produce three included copies.
 */
fun Iterable<HsUserRewardPoints>.toUserRewardPointsListDocument(): JsonApiXList_HsUserRewardPoints {
    return JsonApiXList_HsUserRewardPoints(
        data = this.map { it.toUserRewardPointsResource() },
        included = listOf(*this.map { it.how_it_works.toRewardsHowItWorksResource() }.toTypedArray())
    )
}

/**
 * list.data.first() throws NoSuchElementException when the iterable is empty, so at least one
 * element is required. The first resource's type is used for the whole collection writer.
 */
fun Iterable<HSCustomerArrived>.serializeCustomerArrivedList(rootLinks: String, resourceObjectLinks: String, relationshipsLinks: String, meta: String): String {
    val list = this.toCustomerArrivedList()
    val customWriter = CollectionResourceJsonWriter(
        type = list.data.first().type,
        rootLinks = rootLinks,
        resourceObjectLinks = resourceObjectLinks,
        relationshipsLinks = relationshipsLinks,
        meta = meta
    )
    // The list is encoded against JsonApiResourceList, not JsonApiResource2, so the list class
    // must be registered under that base. The encoded text is then reparsed so
    // CollectionResourceJsonWriter can add links and meta.
    return json
        .encodeToString(PolymorphicSerializer(JsonApiResourceList::class), list)
        .let { customWriter.build(Json.parseToJsonElement(it)).toString() }
}

/**
 * Builds the request resource from its attributes, using the usual "0" id fallback.
 */
fun HsSingleVendorTESRequest.toSingleVendorTESRequestResource(): ResourceObject_HsSingleVendorTESRequest {
    return ResourceObject_HsSingleVendorTESRequest(
        id = (this as? Identifiable)?.id() ?: "0",
        attributes = Attributes_HsSingleVendorTESRequest.fromOriginalObject(this)
    )
}

/**
 * The item resource goes out with an empty included list.
 */
fun Item.toItemDocument(): JsonApiX_Item {
    return JsonApiX_Item(
        data = toItemResource(),
        included = emptyList()
    )
}

/**
 * One resource is produced per phone number. No related resources are included.
 */
fun Iterable<HsSecondaryPhoneNumber>.toSecondaryPhoneNumberListDocument(): JsonApiXList_HsSecondaryPhoneNumber {
    return JsonApiXList_HsSecondaryPhoneNumber(
        data = this.map { it.toSecondaryPhoneNumberResource() },
        included = emptyList()
    )
}

/**
 * As in serializeCustomerArrivedList, an empty iterable makes first() throw before anything is
 * encoded.
 */
fun Iterable<HsDefaultPaymentMethod>.serializeDefaultPaymentMethodList(rootLinks: String, resourceObjectLinks: String, relationshipsLinks: String, meta: String): String {
    val list = toDefaultPaymentMethodListDocument()
    val customWriter = CollectionResourceJsonWriter(
        type = list.data.first().type,
        rootLinks = rootLinks,
        resourceObjectLinks = resourceObjectLinks,
        relationshipsLinks = relationshipsLinks,
        meta = meta
    )
    return json
        .encodeToString(PolymorphicSerializer(JsonApiResourceList::class), list)
        .let { customWriter.build(Json.parseToJsonElement(it)).toString() }
}

/**
 * Attributes only, with the "0" id fallback when no Identifiable id is available.
 */
fun HsTrackingServiceDelayBanner.toTrackingServiceDelayBannerResource(): ResourceObject_HsTrackingServiceDelayBanner {
    return ResourceObject_HsTrackingServiceDelayBanner(
        id = (this as? Identifiable)?.id() ?: "0",
        attributes = Attributes_HsTrackingServiceDelayBanner.fromOriginalObject(this)
    )
}

/**
 * Returns the same json instance the serialize functions in this file use for encoding.
 */
fun getJson(): Json = json

/**
 * Returns the jsonApiSerializersModule value unchanged.
 */
fun getSerializersModule(): SerializersModule = jsonApiSerializersModule
