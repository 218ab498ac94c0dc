/*
 * Converts payment, rewards, subscription, offer and order-help objects into JSON:API documents,
 * and for some types goes on to produce a finished JSON string with links. There are three layers.
 * Resource builders pair an id with attributes, plus relationships where the type has them.
 * Document builders put one resource in data next to an included list. String writers build a
 * document, encode it, parse it back into a JSON tree and pass that tree to a links writer. Each
 * links writer needs the resource type from the built document, so the document is always built
 * before the writer is made.
 */
package app.jsonapi

import app.resources.Identifiable
import app.resources.JsonApiResource2
import app.resources.JsonApiResourceList
import kotlinx.serialization.json.Json
import kotlinx.serialization.PolymorphicSerializer as ClassSerializer
import transform.CollectionResourceJsonWriter
import transform.ResourceLinks
import com.velrerex.net.HSCustomerArrived
import com.velrerex.net.offers.HsUserOfferResponse
import com.velrerex.net.orderhelpcenter.reactivecomp.HsReactiveCompRecommendationResponse
import com.velrerex.net.orderhelpcenter.telveren.HsShowHandoverPinByOrderResponse
import com.velrerex.net.payment.Attributes_HsInvoice
import com.velrerex.net.payment.Attributes_HsPaymentCard
import com.velrerex.net.payment.Attributes_HsPaymentMethods
import com.velrerex.net.payment.Attributes_HsPaymentStatus
import com.velrerex.net.payment.Attributes_HsSTCPayUser
import com.velrerex.net.payment.HsInvoice
import com.velrerex.net.payment.HsPaymentCard
import com.velrerex.net.payment.HsPaymentMethods
import com.velrerex.net.payment.HsPaymentStatus
import com.velrerex.net.payment.HsSTCPayUser
import com.velrerex.net.payment.Relationships_HsPaymentMethods
import com.velrerex.net.payment.Relationships_HsPaymentStatus
import com.velrerex.net.payment.ResourceObject_HsInvoice
import com.velrerex.net.payment.ResourceObject_HsPaymentCard
import com.velrerex.net.payment.ResourceObject_HsPaymentMethods
import com.velrerex.net.payment.ResourceObject_HsPaymentStatus
import com.velrerex.net.payment.ResourceObject_HsSTCPayUser
import com.velrerex.net.paymentfraud.Attributes_HsOutstandingPayment
import com.velrerex.net.paymentfraud.HsOutstandingPayment
import com.velrerex.net.paymentfraud.ResourceObject_HsOutstandingPayment
import com.velrerex.net.obvifen.model.Attributes_Item
import com.velrerex.net.obvifen.model.Item
import com.velrerex.net.obvifen.model.ResourceObject_Item
import com.velrerex.net.rewards.HsPotentialRewardPoints
import com.velrerex.net.rewards.HsRewardsHowItWorks
import com.velrerex.net.rewards.HsUserLoyaltyDiscount
import com.velrerex.net.rewards.HsUserRewardPoints
import com.velrerex.net.rewards.JsonApiX_HsRewardsHowItWorks
import com.velrerex.net.rewards.JsonApiX_HsUserLoyaltyDiscount
import com.velrerex.net.rewards.JsonApiX_HsUserRewardPoints
import com.velrerex.net.rider.secondaryphonenumber.HsSecondaryPhoneNumber
import com.velrerex.net.rider.secondaryphonenumber.JsonApiX_HsSecondaryPhoneNumber
import com.velrerex.net.subscription.HsFirstOrder
import com.velrerex.net.subscription.HsPromoCode
import com.velrerex.net.subscription.HsUserDetails
import com.velrerex.net.subscription.HsVendorMov
import com.velrerex.net.subscription.JsonApiXList_HsUserDetails
import com.velrerex.net.subscription.JsonApiXList_HsVendorMov
import com.velrerex.net.subscription.JsonApiX_HsFirstOrder
import com.velrerex.net.subscription.JsonApiX_HsPromoCode

// Turns domain objects into JSON:API resource objects and serialises resource documents to JSON strings.

fun HsInvoice.toInvoiceResource(): ResourceObject_HsInvoice {
    // Objects without an identifier fall back to "0".
    val id = (this as? Identifiable)?.id() ?: "0"
    // Attributes are built from the whole object, not from the id, so two non-Identifiable
    // invoices with different fields still get the same id in output.
    return ResourceObject_HsInvoice(id = id, attributes = Attributes_HsInvoice.fromOriginalObject(this))
}

/**
 * Included is always empty here, so the document carries only the primary resource.
 */
fun HsRewardsHowItWorks.toRewardsHowItWorksJsonApi(): JsonApiX_HsRewardsHowItWorks =
    JsonApiX_HsRewardsHowItWorks(data = toRewardsHowItWorksResource(), included = emptyList())

/**
 * Maps elements in iteration order, so data keeps the source order and repeats any duplicates. An
 * empty iterable gives an empty data list without failing.
 */
fun Iterable<HsUserDetails>.toUserDetailsJsonApiList(): JsonApiXList_HsUserDetails =
    JsonApiXList_HsUserDetails(
        data = map { it.toUserDetailsResource() },
        included = emptyList()
    )

/**
 * Collection pipeline: build the list document, make a links writer keyed by resource type,
 * encode, reparse, then let the writer add the root, per-object, relationship and meta links to
 * the tree.
 */
fun Iterable<HsOutstandingPayment>.toOutstandingPaymentsJsonString(
    rootLinks: String,
    resourceObjectLinks: String,
    relationshipsLinks: String,
    meta: String
): String {
    val objectWrapper = outstandingPaymentsToJsonApi()
    // The type comes from the first resource, so all entries are assumed to share it. An empty
    // iterable makes first() throw NoSuchElementException before anything is encoded.
    val links = CollectionResourceJsonWriter(objectWrapper.data.first().type, rootLinks, resourceObjectLinks, relationshipsLinks, meta)
    // Encoding through the polymorphic serializer for JsonApiResourceList selects the serializer
    // of the runtime subclass, so fields of the concrete wrapper are written even though only the
    // base class is named.
    val encoded = json.encodeToString(ClassSerializer(JsonApiResourceList::class), objectWrapper)
    // The string is reparsed because addLinks works on a JsonElement tree. Parsing uses the
    // default Json configuration rather than the json instance used for encoding.
    return links.addLinks(Json.parseToJsonElement(encoded)).toString()
}

fun HsPaymentCard.toPaymentCardResource(): ResourceObject_HsPaymentCard {
    val id = (this as? Identifiable)?.id() ?: "0"
    // Same id rule as invoices: only Identifiable cards keep their own id.
    return ResourceObject_HsPaymentCard(id = id, attributes = Attributes_HsPaymentCard.fromOriginalObject(this))
}

/**
 * Single loyalty-discount document with nothing side-loaded.
 */
fun HsUserLoyaltyDiscount.toUserLoyaltyDiscountJsonApi(): JsonApiX_HsUserLoyaltyDiscount =
    JsonApiX_HsUserLoyaltyDiscount(
        data = toUserLoyaltyDiscountResource(),
        included = emptyList()
    )

/**
 * Same as the user-details list: one resource per element, in order, with empty included.
 */
fun Iterable<HsVendorMov>.toVendorMovJsonApiList(): JsonApiXList_HsVendorMov =
    JsonApiXList_HsVendorMov(
        data = map { it.toVendorMovResource() },
        included = emptyList()
    )

fun Iterable<HsPaymentCard>.toPaymentCardsJsonString(
    rootLinks: String,
    resourceObjectLinks: String,
    relationshipsLinks: String,
    meta: String
): String {
    val objectWrapper = toJsonApiPaymentCardList()
    // An empty card collection throws here for the same first() reason as the outstanding-payment
    // writer.
    val links = CollectionResourceJsonWriter(objectWrapper.data.first().type, rootLinks, resourceObjectLinks, relationshipsLinks, meta)
    val encoded = json.encodeToString(ClassSerializer(JsonApiResourceList::class), objectWrapper)
    return links.addLinks(Json.parseToJsonElement(encoded)).toString()
}

fun HsPaymentMethods.toPaymentMethodsResource(): ResourceObject_HsPaymentMethods {
    val id = (this as? Identifiable)?.id() ?: "0"
    // Unlike invoices and cards, this resource also gets relationships, derived from the same
    // object as its attributes.
    return ResourceObject_HsPaymentMethods(
        id = id,
        attributes = Attributes_HsPaymentMethods.fromOriginalObject(this),
        relationships = Relationships_HsPaymentMethods.fromOriginalObject(this)
    )
}

/**
 * The only document here with a non-empty included list. For one reward-points object, data holds
 * its resource and included holds exactly one resource built from how_it_works.
 */
fun HsUserRewardPoints.toUserRewardPointsJsonApi(): JsonApiX_HsUserRewardPoints =
    JsonApiX_HsUserRewardPoints(
        data = toUserRewardPointsResource(),
        included = listOf(how_it_works.toRewardsHowItWorksResource())
    )

/**
 * Single-resource pipeline: same steps as the collection writers, but links come from
 * ResourceLinks.
 */
fun HSCustomerArrived.toCustomerArrivedJsonString(
    rootLinks: String,
    resourceObjectLinks: String,
    relationshipsLinks: String,
    meta: String
): String {
    val document = customerArrivedToJsonApi()
    // The type is read from document.data directly, so no emptiness case arises as it does with
    // first() in the list writers.
    val links = ResourceLinks(document.data.type, rootLinks, resourceObjectLinks, relationshipsLinks, meta)
    // Polymorphic encoding over JsonApiResource2 lets the runtime document class pick its own
    // serializer.
    val encoded = json.encodeToString(ClassSerializer(JsonApiResource2::class), document)
    return links.addLinks(Json.parseToJsonElement(encoded)).toString()
}

/**
 * List counterpart of the payment-methods resource builder, with the same five link parameters
 * passed through untouched.
 */
fun Iterable<HsPaymentMethods>.toPaymentMethodsJsonString(
    rootLinks: String,
    resourceObjectLinks: String,
    relationshipsLinks: String,
    meta: String
): String {
    val objectWrapper = toJsonApiPaymentMethodsList()
    // An empty iterable throws NoSuchElementException from first().
    val links = CollectionResourceJsonWriter(objectWrapper.data.first().type, rootLinks, resourceObjectLinks, relationshipsLinks, meta)
    val encoded = json.encodeToString(ClassSerializer(JsonApiResourceList::class), objectWrapper)
    return links.addLinks(Json.parseToJsonElement(encoded)).toString()
}

fun HsPaymentStatus.toPaymentStatusResource(): ResourceObject_HsPaymentStatus {
    val id = (this as? Identifiable)?.id() ?: "0"
    // Relationships are filled the same way as for payment methods, from the source object.
    return ResourceObject_HsPaymentStatus(
        id = id,
        attributes = Attributes_HsPaymentStatus.fromOriginalObject(this),
        relationships = Relationships_HsPaymentStatus.fromOriginalObject(this)
    )
}

/**
 * Internal, so callable only inside this module. Included stays empty.
 */
internal fun HsSecondaryPhoneNumber.toSecondaryPhoneNumberJsonApi(): JsonApiX_HsSecondaryPhoneNumber =
    JsonApiX_HsSecondaryPhoneNumber(
        data = toSecondaryPhoneNumberResource(),
        included = emptyList()
    )

/**
 * Offer responses follow the single-resource pipeline, typed by document.data.type.
 */
fun HsUserOfferResponse.toUserOfferResponseJsonString(
    rootLinks: String,
    resourceObjectLinks: String,
    relationshipsLinks: String,
    meta: String
): String {
    val document = toUserOfferDocument()
    val links = ResourceLinks(document.data.type, rootLinks, resourceObjectLinks, relationshipsLinks, meta)
    val encoded = json.encodeToString(ClassSerializer(JsonApiResource2::class), document)
    return links.addLinks(Json.parseToJsonElement(encoded)).toString()
}

fun Iterable<HsPaymentStatus>.toPaymentStatusJsonString(
    rootLinks: String,
    resourceObjectLinks: String,
    relationshipsLinks: String,
    meta: String
): String {
    val objectWrapper = toJsonApiPaymentStatusList()
    // All payment-status resources are assumed to share the first one's type. An empty input fails
    // here.
    val links = CollectionResourceJsonWriter(objectWrapper.data.first().type, rootLinks, resourceObjectLinks, relationshipsLinks, meta)
    val encoded = json.encodeToString(ClassSerializer(JsonApiResourceList::class), objectWrapper)
    return links.addLinks(Json.parseToJsonElement(encoded)).toString()
}

fun HsSTCPayUser.toSTCPayUserResource(): ResourceObject_HsSTCPayUser {
    // The id falls back as for the other builders. No relationships are set for this type.
    val id = (this as? Identifiable)?.id() ?: "0"
    return ResourceObject_HsSTCPayUser(
        id = id,
        attributes = Attributes_HsSTCPayUser.fromOriginalObject(this)
    )
}

/**
 * First-order document with only its primary resource.
 */
fun HsFirstOrder.toFirstOrderJsonApi(): JsonApiX_HsFirstOrder =
    JsonApiX_HsFirstOrder(
        data = toFirstOrderResource(),
        included = emptyList()
    )

/**
 * Same single-resource pipeline, applied to the recommendation document.
 */
fun HsReactiveCompRecommendationResponse.toReactiveCompRecommendationJsonString(
    rootLinks: String,
    resourceObjectLinks: String,
    relationshipsLinks: String,
    meta: String
): String {
    val document = toReactiveCompRecommendationDocument()
    val links = ResourceLinks(document.data.type, rootLinks, resourceObjectLinks, relationshipsLinks, meta)
    val encoded = json.encodeToString(ClassSerializer(JsonApiResource2::class), document)
    return links.addLinks(Json.parseToJsonElement(encoded)).toString()
}

fun Iterable<HsPotentialRewardPoints>.toPotentialRewardPointsJsonString(
    rootLinks: String,
    resourceObjectLinks: String,
    relationshipsLinks: String,
    meta: String
): String {
    // The list document comes from a builder that is not an extension named after the resource,
    // but is used the same way as the others.
    val objectWrapper = toPotentialRewardPointsListDocument()
    // The type is taken from the first entry, so an empty potential-reward-points iterable throws
    // NoSuchElementException.
    val links = CollectionResourceJsonWriter(
        objectWrapper.data.first().type,
        rootLinks,
        resourceObjectLinks,
        relationshipsLinks,
        meta
    )
    val encoded = json.encodeToString(ClassSerializer(JsonApiResourceList::class), objectWrapper)
    return links.addLinks(Json.parseToJsonElement(encoded)).toString()
}

fun HsOutstandingPayment.toOutstandingPaymentResource(): ResourceObject_HsOutstandingPayment {
    val id = (this as? Identifiable)?.id() ?: "0"
    // The id falls back as above. The attributes factory reads the whole payment.
    return ResourceObject_HsOutstandingPayment(id = id, attributes = Attributes_HsOutstandingPayment.fromOriginalObject(this))
}

/**
 * Single promo code document with empty included. The list writer below handles collections.
 */
fun HsPromoCode.toPromoCodeJsonApi(): JsonApiX_HsPromoCode =
    JsonApiX_HsPromoCode(
        data = toPromoCodeResource(),
        included = emptyList()
    )

fun HsShowHandoverPinByOrderResponse.toHandoverPinJsonString(
    rootLinks: String,
    resourceObjectLinks: String,
    relationshipsLinks: String,
    meta: String
): String {
    // The handover-pin document is built first, so its data type is available for the links
    // writer.
    val document = toHandoverPinDocument()
    val links = ResourceLinks(document.data.type, rootLinks, resourceObjectLinks, relationshipsLinks, meta)
    val encoded = json.encodeToString(ClassSerializer(JsonApiResource2::class), document)
    return links.addLinks(Json.parseToJsonElement(encoded)).toString()
}

fun Iterable<HsPromoCode>.toPromoCodesJsonString(
    rootLinks: String,
    resourceObjectLinks: String,
    relationshipsLinks: String,
    meta: String
): String {
    val objectWrapper = wrapPromoCodes()
    // first() fails on an empty promo code collection, as in the other list writers.
    val links = CollectionResourceJsonWriter(objectWrapper.data.first().type, rootLinks, resourceObjectLinks, relationshipsLinks, meta)
    val encoded = json.encodeToString(ClassSerializer(JsonApiResourceList::class), objectWrapper)
    return links.addLinks(Json.parseToJsonElement(encoded)).toString()
}

fun Item.toItemResource(): ResourceObject_Item {
    // Items follow the same rule: an Identifiable id, otherwise "0", with attributes taken from
    // the item itself.
    val id = (this as? Identifiable)?.id() ?: "0"
    return ResourceObject_Item(
        id = id,
        attributes = Attributes_Item.fromOriginalObject(this)
    )
}
