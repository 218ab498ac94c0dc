/*
 * Extension functions that turn domain response objects into JSON:API documents and, for some
 * types, into finished JSON text. Single-object mappers wrap the result of a per-type resource
 * helper together with a list of included resources. List mappers map each element the same way
 * and sometimes flatten nested products or items into that included list. The ...ToJson functions
 * build a document, encode it with the `json` encoder through a PolymorphicSerializer, parse the
 * text back into a JsonElement, and let ResourceLinks or CollectionResourceJsonWriter apply the
 * caller's link and meta strings before turning the tree back into a string.
 */
package app.jsonapi

import app.resources.Identifiable
import app.resources.JsonApiResource
import app.resources.JsonApiResourceList
import transform.CollectionResourceJsonWriter
import transform.ResourceLinks
import transform.ResourceTypeResolver

import com.velrerex.net.Attributes_HSCustomerArrived
import com.velrerex.net.HSCustomerArrived
import com.velrerex.net.ResourceObject_HSCustomerArrived
import com.velrerex.net.offers.Attributes_HsUserOfferResponse
import com.velrerex.net.offers.HsUserOfferResponse
import com.velrerex.net.offers.ResourceObject_HsUserOfferResponse
import com.velrerex.net.orderhelpcenter.reactivecomp.Attributes_HsReactiveCompRecommendationResponse
import com.velrerex.net.orderhelpcenter.reactivecomp.HsReactiveCompRecommendationResponse
import com.velrerex.net.orderhelpcenter.reactivecomp.ResourceObject_HsReactiveCompRecommendationResponse
import com.velrerex.net.orderhelpcenter.telveren.Attributes_HsShowHandoverPinByOrderResponse
import com.velrerex.net.orderhelpcenter.telveren.HsShowHandoverPinByOrderResponse
import com.velrerex.net.orderhelpcenter.telveren.ResourceObject_HsShowHandoverPinByOrderResponse
import com.velrerex.net.torlavio.Attributes_HsBelriLin
import com.velrerex.net.torlavio.HsBelriLin
import com.velrerex.net.torlavio.ResourceObject_HsBelriLin
import com.velrerex.net.ordertrackingservice.HsTrackingServiceDelivery
import com.velrerex.net.ordertrackingservice.HsTrackingServiceRiderInfo
import com.velrerex.net.ordertrackingservice.HsTrackingServiceSettings
import com.velrerex.net.ordertrackingservice.JsonApiX_HsTrackingServiceDelivery
import com.velrerex.net.ordertrackingservice.JsonApiX_HsTrackingServiceRiderInfo
import com.velrerex.net.ordertrackingservice.JsonApiX_HsTrackingServiceSettings
import com.velrerex.net.payment.HsDefaultPaymentMethod
import com.velrerex.net.payment.HsGenericPayment
import com.velrerex.net.payment.HsInvoice
import com.velrerex.net.payment.JsonApiX_HsDefaultPaymentMethod
import com.velrerex.net.payment.JsonApiX_HsGenericPayment
import com.velrerex.net.payment.JsonApiX_HsInvoice
import com.velrerex.net.paymentfraud.HsOutstandingPayment
import com.velrerex.net.paymentfraud.JsonApiXList_HsOutstandingPayment
import com.velrerex.net.obvifen.model.Item
import com.velrerex.net.obvifen.model.JsonApiXList_Item
import com.velrerex.net.obvifen.model.JsonApiXList_Product
import com.velrerex.net.obvifen.model.JsonApiXList_QcTorlaVioChangesResponse
import com.velrerex.net.obvifen.model.JsonApiXList_ReplacementSuggestionsResponse
import com.velrerex.net.obvifen.model.JsonApiXList_ThemedSwimlaneResponse
import com.velrerex.net.obvifen.model.Product
import com.velrerex.net.obvifen.model.QcTorlaVioChangesResponse
import com.velrerex.net.obvifen.model.ReplacementSuggestionsResponse
import com.velrerex.net.obvifen.model.ThemedSwimlaneResponse
import com.velrerex.net.rewards.HsUserLoyaltyDiscount
import com.velrerex.net.rewards.HsUserRewardPoints
import com.velrerex.net.rider.secondaryphonenumber.HsSecondaryPhoneNumber
import com.velrerex.net.subscription.HsFirstOrder
import com.velrerex.net.subscription.HsPromoCode
import com.velrerex.net.subscription.HsSubscription
import com.velrerex.net.subscription.HsSubscriptionBanner

import kotlinx.serialization.json.Json

import kotlinx.serialization.PolymorphicSerializer as c_2


/**
 * The first constructor argument is the included list, empty here because a delivery carries no
 * side resources; the primary resource comes from toDeliveryResource.
 */
fun HsTrackingServiceDelivery.deliveryToJsonApi(): JsonApiX_HsTrackingServiceDelivery {
    val data = toDeliveryResource()
    return JsonApiX_HsTrackingServiceDelivery(emptyList(), data = data)
}

/**
 * Same shape as the delivery mapper: an empty included list plus one primary resource.
 */
fun HsTrackingServiceRiderInfo.riderInfoToJsonApi(): JsonApiX_HsTrackingServiceRiderInfo {
    val data = toRiderInfoResource()
    return JsonApiX_HsTrackingServiceRiderInfo(emptyList(), data = data)
}

/**
 * The settings object becomes the sole primary resource, with nothing included.
 */
fun HsTrackingServiceSettings.trackingSettingsToJsonApi(): JsonApiX_HsTrackingServiceSettings {
    val data = toTrackingSettingsResource()
    return JsonApiX_HsTrackingServiceSettings(emptyList(), data = data)
}

fun HsDefaultPaymentMethod.defaultPaymentMethodToJsonApi(): JsonApiX_HsDefaultPaymentMethod {
    val data = toDefaultPaymentMethodResource()
    // The card is sent as an included resource next to the payment method.
    val included = listOf(card!!.toPaymentCardResource())
    // Included holds exactly one entry, the card resource. The method needs a non-null card,
    // because with a null card the !! throws NullPointerException before the document is built.
    return JsonApiX_HsDefaultPaymentMethod(included, data = data)
}

/**
 * Wraps one payment resource with an empty included list.
 */
fun HsGenericPayment.genericPaymentToJsonApi(): JsonApiX_HsGenericPayment {
    val data = toGenericPaymentResource()
    return JsonApiX_HsGenericPayment(emptyList(), data = data)
}

/**
 * Wraps one invoice resource with an empty included list.
 */
fun HsInvoice.invoiceToJsonApi(): JsonApiX_HsInvoice {
    val data = toInvoiceResource()
    return JsonApiX_HsInvoice(emptyList(), data = data)
}

/**
 * Maps every element in iteration order, so an empty iterable yields a document whose data list is
 * empty.
 */
fun Iterable<ThemedSwimlaneResponse>.themedSwimlanesToJsonApi(): JsonApiXList_ThemedSwimlaneResponse {
    val data = map { it.toThemedSwimlaneResource() }
    return JsonApiXList_ThemedSwimlaneResponse(emptyList(), data = data)
}

/**
 * Returns JSON text rather than a document object. The four strings are handed unchanged to
 * CollectionResourceJsonWriter, which applies them to the encoded tree.
 */
fun Iterable<ThemedSwimlaneResponse>.themedSwimlanesToJson(
    rootLinks: String,
    resourceObjectLinks: String,
    relationshipsLinks: String,
    meta: String
): String {
    // The collection type comes from the first resource, and ResourceTypeResolver supplies it from
    // the class when the list is empty, so even an empty collection gets a type. Encoding to text
    // and parsing it back produces the JsonElement tree that the writer transforms, and toString
    // serializes the transformed tree.
    return themedSwimlanesToJsonApi()
        .let { resource ->
            CollectionResourceJsonWriter(
                resource.data.firstOrNull()?.type ?: ResourceTypeResolver.fromClass(ThemedSwimlaneResponse::class),
                rootLinks,
                resourceObjectLinks,
                relationshipsLinks,
                meta
            ).transform(
                Json.parseToJsonElement(json.encodeToString(c_2(JsonApiResourceList::class), resource))
            )
        }
        .toString()
}

/**
 * Data keeps one resource per response, in iteration order.
 */
fun Iterable<ReplacementSuggestionsResponse>.replacementSuggestionsToJsonApi(): JsonApiXList_ReplacementSuggestionsResponse {
    val data = map { it.toReplacementSuggestionsResource() }
    // The suggested products of every response are sent as included resources.
    val included = flatMap { response -> response.products?.map { it.toProductResource() } ?: emptyList() }
    // Included resources follow response order and are not deduplicated, so a product listed by
    // two responses appears twice. Example: responses with 2 products, null products and 1 product
    // give 3 included entries, while data has 3 entries.
    return JsonApiXList_ReplacementSuggestionsResponse(listOf(*included.toTypedArray()), data = data)
}
/**
 * Follows the same pattern as the replacement suggestions mapper, but its included list is built
 * from each response's orderItems.
 */
fun Iterable<QcTorlaVioChangesResponse>.torlaVioChangesToJsonApi(): JsonApiXList_QcTorlaVioChangesResponse {
    val data = map { it.toQcTorlaVioChangesResource() }
    // The order items of every response are sent as included resources.
    val included = flatMap { response -> response.orderItems?.map { it.toItemResource() } ?: emptyList() }
    // A response whose orderItems is null adds nothing to included. Items are concatenated in
    // response order without removing repeats.
    return JsonApiXList_QcTorlaVioChangesResponse(listOf(*included.toTypedArray()), data = data)
}

/**
 * Maps each outstanding payment to its resource, with nothing included.
 */
fun Iterable<HsOutstandingPayment>.outstandingPaymentsToJsonApi(): JsonApiXList_HsOutstandingPayment {
    val data = map { it.toOutstandingPaymentResource() }
    return JsonApiXList_HsOutstandingPayment(emptyList(), data = data)
}

/**
 * Products go in as primary data here, unlike the replacement mapper, which puts them in included.
 */
fun Iterable<Product>.productsToJsonApi(): JsonApiXList_Product {
    val data = map { it.toProductResource() }
    return JsonApiXList_Product(emptyList(), data = data)
}

/**
 * Items go in as primary data with an empty included list.
 */
fun Iterable<Item>.itemsToJsonApi(): JsonApiXList_Item {
    val data = map { it.toItemResource() }
    return JsonApiXList_Item(emptyList(), data = data)
}

// Resources without an id are given the id "0".
fun HsBelriLin.belriLinToResource(): ResourceObject_HsBelriLin {
    // A receiver that is not Identifiable gets "0", and so does one whose id() returns null.
    // Several resources of the same type can therefore share the id "0".
    val id = if (this is Identifiable) id() ?: "0" else "0"
    // The attributes are built from the whole receiver by fromOriginalObject, and the id is passed
    // in separately.
    val attributes = Attributes_HsBelriLin.fromOriginalObject(this)
    return ResourceObject_HsBelriLin(id = id, attributes = attributes)
}

/**
 * Gets its id the same way as the mapper above: id() for Identifiable receivers, otherwise "0".
 */
fun HSCustomerArrived.customerArrivedToResource(): ResourceObject_HSCustomerArrived {
    val id = if (this is Identifiable) id() ?: "0" else "0"
    val attributes = Attributes_HSCustomerArrived.fromOriginalObject(this)
    return ResourceObject_HSCustomerArrived(id = id, attributes = attributes)
}

/**
 * Builds an offer resource from the same id fallback plus attributes copied from the receiver.
 */
fun HsUserOfferResponse.userOfferToResource(): ResourceObject_HsUserOfferResponse {
    val id = if (this is Identifiable) id() ?: "0" else "0"
    val attributes = Attributes_HsUserOfferResponse.fromOriginalObject(this)
    return ResourceObject_HsUserOfferResponse(id = id, attributes = attributes)
}

/**
 * Builds a recommendation resource using the same id rule and attribute copy as the other resource
 * builders.
 */
fun HsReactiveCompRecommendationResponse.reactiveCompRecommendationToResource(): ResourceObject_HsReactiveCompRecommendationResponse {
    val id = if (this is Identifiable) id() ?: "0" else "0"
    val attributes = Attributes_HsReactiveCompRecommendationResponse.fromOriginalObject(this)
    return ResourceObject_HsReactiveCompRecommendationResponse(id = id, attributes = attributes)
}

/**
 * Builds a handover PIN resource; a receiver without an id gets "0" here as well.
 */
fun HsShowHandoverPinByOrderResponse.handoverPinToResource(): ResourceObject_HsShowHandoverPinByOrderResponse {
    val id = if (this is Identifiable) id() ?: "0" else "0"
    val attributes = Attributes_HsShowHandoverPinByOrderResponse.fromOriginalObject(this)
    return ResourceObject_HsShowHandoverPinByOrderResponse(id = id, attributes = attributes)
}

/**
 * Single-resource counterpart of themedSwimlanesToJson: ResourceLinks applies the four strings to
 * the encoded tree, and the result is returned as text.
 */
fun HsSubscriptionBanner.subscriptionBannerToJson(
    rootLinks: String,
    resourceObjectLinks: String,
    relationshipsLinks: String,
    meta: String
): String {
    // ResourceLinks takes its type from the primary resource's type. The document is encoded
    // polymorphically as JsonApiResource and reparsed into a tree before the links and meta are
    // applied.
    return toSubscriptionBannerDocument()
        .let { resource ->
            ResourceLinks(
                resource.data.type,
                rootLinks,
                resourceObjectLinks,
                relationshipsLinks,
                meta
            ).transform(
                Json.parseToJsonElement(json.encodeToString(c_2(JsonApiResource::class), resource))
            )
        }
        .toString()
}

/**
 * Follows the same encode, reparse and transform steps as the banner mapper, starting from
 * toSubscriptionDocument.
 */
fun HsSubscription.subscriptionToJson(
    rootLinks: String,
    resourceObjectLinks: String,
    relationshipsLinks: String,
    meta: String
): String {
    // The type passed to ResourceLinks is the subscription resource's own type, read from
    // resource.data.
    return toSubscriptionDocument()
        .let { resource ->
            ResourceLinks(
                resource.data.type,
                rootLinks,
                resourceObjectLinks,
                relationshipsLinks,
                meta
            ).transform(
                Json.parseToJsonElement(json.encodeToString(c_2(JsonApiResource::class), resource))
            )
        }
        .toString()
}

/**
 * Builds the first-order document, then runs it through ResourceLinks with the caller's link and
 * meta strings.
 */
fun HsFirstOrder.firstOrderToJson(
    rootLinks: String,
    resourceObjectLinks: String,
    relationshipsLinks: String,
    meta: String
): String {
    // A failure while encoding or parsing propagates out of this function, and no partial string
    // is returned.
    return toFirstOrderJsonApi()
        .let { resource ->
            ResourceLinks(
                resource.data.type,
                rootLinks,
                resourceObjectLinks,
                relationshipsLinks,
                meta
            ).transform(
                Json.parseToJsonElement(json.encodeToString(c_2(JsonApiResource::class), resource))
            )
        }
        .toString()
}

/**
 * Applies the same JSON pipeline to the promo code document.
 */
fun HsPromoCode.promoCodeToJson(
    rootLinks: String,
    resourceObjectLinks: String,
    relationshipsLinks: String,
    meta: String
): String {
    // The promo code document is encoded through the JsonApiResource polymorphic serializer before
    // ResourceLinks transforms it.
    return toPromoCodeJsonApi()
        .let { resource ->
            ResourceLinks(
                resource.data.type,
                rootLinks,
                resourceObjectLinks,
                relationshipsLinks,
                meta
            ).transform(
                Json.parseToJsonElement(json.encodeToString(c_2(JsonApiResource::class), resource))
            )
        }
        .toString()
}

/**
 * Turns the loyalty discount into JSON text, passing the links and meta to ResourceLinks
 * unchanged.
 */
fun HsUserLoyaltyDiscount.loyaltyDiscountToJson(
    rootLinks: String,
    resourceObjectLinks: String,
    relationshipsLinks: String,
    meta: String
): String {
    // resource.data.type decides which type ResourceLinks works with for this discount document.
    return toUserLoyaltyDiscountJsonApi()
        .let { resource ->
            ResourceLinks(
                resource.data.type,
                rootLinks,
                resourceObjectLinks,
                relationshipsLinks,
                meta
            ).transform(
                Json.parseToJsonElement(json.encodeToString(c_2(JsonApiResource::class), resource))
            )
        }
        .toString()
}

/**
 * Turns the reward points document into linked JSON text in the same way as the other
 * single-resource mappers.
 */
fun HsUserRewardPoints.rewardPointsToJson(
    rootLinks: String,
    resourceObjectLinks: String,
    relationshipsLinks: String,
    meta: String
): String {
    // The document from toUserRewardPointsJsonApi is encoded, reparsed and transformed in that
    // order, and then converted back to a string.
    return toUserRewardPointsJsonApi()
        .let { resource ->
            ResourceLinks(
                resource.data.type,
                rootLinks,
                resourceObjectLinks,
                relationshipsLinks,
                meta
            ).transform(
                Json.parseToJsonElement(json.encodeToString(c_2(JsonApiResource::class), resource))
            )
        }
        .toString()
}

/**
 * Produces JSON text for the secondary phone number using the same ResourceLinks pipeline as the
 * subscription mappers.
 */
fun HsSecondaryPhoneNumber.secondaryPhoneNumberToJson(
    rootLinks: String,
    resourceObjectLinks: String,
    relationshipsLinks: String,
    meta: String
): String {
    // The phone number document goes through the same encode, parse and ResourceLinks steps, with
    // its type taken from resource.data.
    return toSecondaryPhoneNumberJsonApi()
        .let { resource ->
            ResourceLinks(
                resource.data.type,
                rootLinks,
                resourceObjectLinks,
                relationshipsLinks,
                meta
            ).transform(
                Json.parseToJsonElement(json.encodeToString(c_2(JsonApiResource::class), resource))
            )
        }
        .toString()
}
