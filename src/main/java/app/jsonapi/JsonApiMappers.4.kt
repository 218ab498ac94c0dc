/*
 * Converts domain models into JSON:API documents and, for some of them, into finished JSON
 * strings. Document builders wrap one resource object, or the mapped resources of an Iterable, in
 * an envelope whose included list is empty. The default-payment-method list is the one case that
 * fills included, with each method's card. Every ...JsonString function follows the same sequence:
 * build the document, create a single-resource or collection writer from the primary data's type
 * and the four caller strings, encode polymorphically, parse the text back into a JsonElement, and
 * return the writer's decorated tree as a string. The list variants take the type from the first
 * resource, so they need non-empty data.
 */
package app.jsonapi

import kotlinx.serialization.json.Json
import app.resources.Identifiable
import app.resources.JsonApiResource
import app.resources.JsonApiResourceList
import transform.CollectionResourceJsonWriter
import transform.ResourceLinks as SingleResourceJsonWriter
import com.velrerex.net.offers.HsUserOfferResponse
import com.velrerex.net.offers.JsonApiXList_HsUserOfferResponse
import com.velrerex.net.offers.JsonApiX_HsUserOfferResponse
import com.velrerex.net.offers.ResourceObject_HsUserOfferResponse
import com.velrerex.net.orderhelpcenter.reactivecomp.HsReactiveCompRecommendationResponse
import com.velrerex.net.orderhelpcenter.reactivecomp.JsonApiX_HsReactiveCompRecommendationResponse
import com.velrerex.net.orderhelpcenter.reactivecomp.ResourceObject_HsReactiveCompRecommendationResponse
import com.velrerex.net.orderhelpcenter.telveren.HsShowHandoverPinByOrderResponse
import com.velrerex.net.orderhelpcenter.telveren.JsonApiX_HsShowHandoverPinByOrderResponse
import com.velrerex.net.orderhelpcenter.telveren.ResourceObject_HsShowHandoverPinByOrderResponse
import com.velrerex.net.torlavio.HsBelriLin
import com.velrerex.net.torlavio.JsonApiX_HsBelriLin
import com.velrerex.net.torlavio.ResourceObject_HsBelriLin
import com.velrerex.net.orders.autocomp.HsOrderAutoCompMessagesResponse
import com.velrerex.net.orders.autocomp.JsonApiX_HsOrderAutoCompMessagesResponse
import com.velrerex.net.orders.autocomp.ResourceObject_HsOrderAutoCompMessagesResponse
import com.velrerex.net.ordertrackingservice.HsTrackingServiceDelayBanner
import com.velrerex.net.ordertrackingservice.HsTrackingServiceDelivery
import com.velrerex.net.ordertrackingservice.HsTrackingServiceRiderInfo
import com.velrerex.net.ordertrackingservice.HsTrackingServiceSettings
import com.velrerex.net.ordertrackingservice.JsonApiXList_HsTrackingServiceDelayBanner
import com.velrerex.net.ordertrackingservice.JsonApiXList_HsTrackingServiceDelivery
import com.velrerex.net.ordertrackingservice.JsonApiXList_HsTrackingServiceRiderInfo
import com.velrerex.net.ordertrackingservice.JsonApiXList_HsTrackingServiceSettings
import com.velrerex.net.payment.HsDefaultPaymentMethod
import com.velrerex.net.payment.HsPaymentCard
import com.velrerex.net.payment.HsPaymentStatus
import com.velrerex.net.payment.HsSTCPayUser
import com.velrerex.net.payment.JsonApiXList_HsDefaultPaymentMethod
import com.velrerex.net.payment.JsonApiX_HsPaymentStatus
import com.velrerex.net.payment.JsonApiX_HsSTCPayUser
import com.velrerex.net.payment.ResourceObject_HsPaymentCard
import com.velrerex.net.paymentfraud.HsOutstandingPayment
import com.velrerex.net.paymentfraud.JsonApiX_HsOutstandingPayment
import com.velrerex.net.obvifen.model.Item
import com.velrerex.net.obvifen.model.JsonApiX_Item
import com.velrerex.net.obvifen.model.JsonApiX_Product
import com.velrerex.net.obvifen.model.JsonApiX_QcTorlaVioChangesResponse
import com.velrerex.net.obvifen.model.Product
import com.velrerex.net.obvifen.model.QcTorlaVioChangesResponse
import com.velrerex.net.rewards.HsUserLoyaltyDiscount
import com.velrerex.net.rewards.HsUserRewardPoints
import com.velrerex.net.rewards.JsonApiXList_HsUserLoyaltyDiscount
import com.velrerex.net.rewards.JsonApiXList_HsUserRewardPoints
import com.velrerex.net.subscription.Attributes_HsUserDetails
import com.velrerex.net.subscription.Attributes_HsVendorMov
import com.velrerex.net.subscription.HsUserDetails
import com.velrerex.net.subscription.HsVendorMov
import com.velrerex.net.subscription.JsonApiXList_HsUserDetails
import com.velrerex.net.subscription.ResourceObject_HsUserDetails
import com.velrerex.net.subscription.ResourceObject_HsVendorMov
import kotlinx.serialization.PolymorphicSerializer as c_2

// JSON:API mapping helpers that turn domain objects and lists into JSON:API resources and JSON strings.
// The members below are declared elsewhere in this package and are used by the code here:
// fun Product.wrapProduct(): JsonApiX_Product
// fun HsTrackingServiceDelivery.toDeliveryResource(): ResourceObject_HsTrackingServiceDelivery
// fun QcTorlaVioChangesResponse.wrapQcTorlaVioChanges(): JsonApiX_QcTorlaVioChangesResponse
// fun HsTrackingServiceRiderInfo.toRiderInfoResource(): ResourceObject_HsTrackingServiceRiderInfo
// fun HsTrackingServiceSettings.toTrackingSettingsResource(): ResourceObject_HsTrackingServiceSettings
// fun HsDefaultPaymentMethod.toDefaultPaymentMethodResource(): ResourceObject_HsDefaultPaymentMethod
// fun Iterable<HsUserDetails>.toUserDetailsJsonApiList(): JsonApiXList_HsUserDetails
// fun HsPaymentCard.toPaymentCardResource(): ResourceObject_HsPaymentCard
// fun Iterable<HsUserOfferResponse>.toUserOfferResponseList(): JsonApiXList_HsUserOfferResponse
// fun HsUserOfferResponse.userOfferToResource(): ResourceObject_HsUserOfferResponse
// fun HsReactiveCompRecommendationResponse.reactiveCompRecommendationToResource(): ResourceObject_HsReactiveCompRecommendationResponse
// fun HsShowHandoverPinByOrderResponse.handoverPinResponseToResource(): ResourceObject_HsShowHandoverPinByOrderResponse
// fun HsBelriLin.belriLinToResource(): ResourceObject_HsBelriLin
// fun HsOrderAutoCompMessagesResponse.toOrderAutoCompMessagesResource(): ResourceObject_HsOrderAutoCompMessagesResponse
// fun HsPaymentStatus.toPaymentStatusDocument(): JsonApiX_HsPaymentStatus
// fun HsSTCPayUser.toSTCPayUserDocument(): JsonApiX_HsSTCPayUser
// fun Iterable<HsUserLoyaltyDiscount>.toUserLoyaltyDiscountListDocument(): JsonApiXList_HsUserLoyaltyDiscount
// fun HsOutstandingPayment.toOutstandingPaymentDocument(): JsonApiX_HsOutstandingPayment
// fun Iterable<HsUserRewardPoints>.toUserRewardPointsListDocument(): JsonApiXList_HsUserRewardPoints
// fun Item.toItemDocument(): JsonApiX_Item
// fun HsTrackingServiceDelayBanner.toTrackingServiceDelayBannerResource(): ResourceObject_HsTrackingServiceDelayBanner


fun HsPaymentStatus.toPaymentStatusJsonString(
    rootLinks: String,
    resourceObjectLinks: String,
    relationshipsLinks: String,
    meta: String
): String {
    // The document is built first because both the writer's type and the encoded body come from
    // it. Here data is a single resource object.
    val status: JsonApiX_HsPaymentStatus = toPaymentStatusDocument()
    // The four caller strings are passed through unchanged, in the same order as the parameters.
    // The only value taken from the document is the primary resource's type.
    val writer = SingleResourceJsonWriter(status.data.type, rootLinks, resourceObjectLinks, relationshipsLinks, meta)
    // PolymorphicSerializer over the JsonApiResource base class encodes with the serializer
    // registered for the document's runtime subclass. If that subclass is not registered in the
    // encoder's SerializersModule, kotlinx.serialization throws a SerializationException here.
    val jsonStr: String = json.encodeToString(c_2(JsonApiResource::class), status)
    // decorate takes a JsonElement, so the encoded text is parsed back into a tree with the
    // default Json instance first. The decorated tree is then rendered with toString().
    return writer.decorate(Json.parseToJsonElement(jsonStr)).toString()
}

fun Iterable<HsTrackingServiceRiderInfo>.toRiderInfoListJsonString(
    rootLinks: String,
    resourceObjectLinks: String,
    relationshipsLinks: String,
    meta: String
): String {
    // Mapping goes through toRiderInfoListDocument, so the document has one resource per rider, in
    // iteration order.
    val info: JsonApiXList_HsTrackingServiceRiderInfo = toRiderInfoListDocument()
    // Only data[0].type reaches the writer: with riders A, B and C, A's type stands for all three.
    // An empty receiver gives empty data, and first() then throws NoSuchElementException before
    // anything is encoded.
    val writer = CollectionResourceJsonWriter(info.data.first().type, rootLinks, resourceObjectLinks, relationshipsLinks, meta)
    // Encoding runs against the JsonApiResourceList base, the collection counterpart of the
    // single-resource path.
    val jsonStr: String = json.encodeToString(c_2(JsonApiResourceList::class), info)
    return writer.decorate(Json.parseToJsonElement(jsonStr)).toString()
}

fun HsUserDetails.toUserDetailsResource(): ResourceObject_HsUserDetails {
    // Objects without an identifier are sent with id "0"
    val id = (this as? Identifiable)?.id() ?: "0"
    // The id and the attributes are taken independently. A receiver that is not Identifiable still
    // gets its full attributes; only its id falls back.
    val details = Attributes_HsUserDetails.fromOriginalObject(this)
    return ResourceObject_HsUserDetails(id = id, attributes = details)
}

fun HsUserOfferResponse.toUserOfferDocument(): JsonApiX_HsUserOfferResponse {
    // userOfferToResource supplies the resource object, and this function only adds the envelope,
    // with no included resources.
    val response: ResourceObject_HsUserOfferResponse = userOfferToResource()
    return JsonApiX_HsUserOfferResponse(included = emptyList(), data = response)
}

fun Iterable<HsTrackingServiceDelayBanner>.delayBannerListToJsonApi(): JsonApiXList_HsTrackingServiceDelayBanner {
    // Each banner becomes one resource, in order. Nothing here calls first(), so an empty input
    // yields a document with empty data rather than an error.
    val resources = map { it.toTrackingServiceDelayBannerResource() }
    return JsonApiXList_HsTrackingServiceDelayBanner(included = emptyList(), data = resources)
}

fun HsSTCPayUser.toSTCPayUserJsonString(
    rootLinks: String,
    resourceObjectLinks: String,
    relationshipsLinks: String,
    meta: String
): String {
    // This follows the same sequence as toPaymentStatusJsonString: document first, writer from
    // data.type, polymorphic encode, then parse and decorate.
    val user: JsonApiX_HsSTCPayUser = toSTCPayUserDocument()
    val writer = SingleResourceJsonWriter(user.data.type, rootLinks, resourceObjectLinks, relationshipsLinks, meta)
    val jsonStr: String = json.encodeToString(c_2(JsonApiResource::class), user)
    return writer.decorate(Json.parseToJsonElement(jsonStr)).toString()
}

fun Iterable<HsTrackingServiceSettings>.toTrackingSettingsListJsonString(
    rootLinks: String,
    resourceObjectLinks: String,
    relationshipsLinks: String,
    meta: String
): String {
    // This reuses toTrackingSettingsListDocument, so three settings objects give three resources
    // in the same order.
    val settings: JsonApiXList_HsTrackingServiceSettings = toTrackingSettingsListDocument()
    // At least one settings object is needed, since the writer's type is the first resource's type
    // and first() throws on empty data.
    val writer = CollectionResourceJsonWriter(settings.data.first().type, rootLinks, resourceObjectLinks, relationshipsLinks, meta)
    val jsonStr: String = json.encodeToString(c_2(JsonApiResourceList::class), settings)
    return writer.decorate(Json.parseToJsonElement(jsonStr)).toString()
}

fun HsVendorMov.toVendorMovResource(): ResourceObject_HsVendorMov {
    // Objects without an identifier are sent with id "0"
    val id = (this as? Identifiable)?.id() ?: "0"
    // The attributes are built from the same receiver whether or not it supplied an id.
    val mov = Attributes_HsVendorMov.fromOriginalObject(this)
    return ResourceObject_HsVendorMov(id = id, attributes = mov)
}

fun HsReactiveCompRecommendationResponse.toReactiveCompRecommendationDocument(): JsonApiX_HsReactiveCompRecommendationResponse {
    // The resource comes from reactiveCompRecommendationToResource and is wrapped with an empty
    // included list.
    val response: ResourceObject_HsReactiveCompRecommendationResponse = reactiveCompRecommendationToResource()
    return JsonApiX_HsReactiveCompRecommendationResponse(included = emptyList(), data = response)
}

fun Iterable<HsTrackingServiceDelivery>.toDeliveryListDocument(): JsonApiXList_HsTrackingServiceDelivery {
    // Each delivery becomes one resource, keeping iteration order; an empty input gives empty
    // data.
    val resources = map { it.toDeliveryResource() }
    return JsonApiXList_HsTrackingServiceDelivery(included = emptyList(), data = resources)
}

fun HsOutstandingPayment.toOutstandingPaymentJsonString(
    rootLinks: String,
    resourceObjectLinks: String,
    relationshipsLinks: String,
    meta: String
): String {
    // This follows the same single-resource sequence, and the writer's type is payment.data.type.
    val payment: JsonApiX_HsOutstandingPayment = toOutstandingPaymentDocument()
    val writer = SingleResourceJsonWriter(payment.data.type, rootLinks, resourceObjectLinks, relationshipsLinks, meta)
    val jsonStr: String = json.encodeToString(c_2(JsonApiResource::class), payment)
    return writer.decorate(Json.parseToJsonElement(jsonStr)).toString()
}

fun Iterable<HsUserDetails>.toUserDetailsListJsonString(
    rootLinks: String,
    resourceObjectLinks: String,
    relationshipsLinks: String,
    meta: String
): String {
    // The resulting data must hold at least one resource, or first() on the next line throws
    // NoSuchElementException.
    val details: JsonApiXList_HsUserDetails = toUserDetailsJsonApiList()
    val writer = CollectionResourceJsonWriter(details.data.first().type, rootLinks, resourceObjectLinks, relationshipsLinks, meta)
    val jsonStr: String = json.encodeToString(c_2(JsonApiResourceList::class), details)
    return writer.decorate(Json.parseToJsonElement(jsonStr)).toString()
}

fun HsShowHandoverPinByOrderResponse.toHandoverPinDocument(): JsonApiX_HsShowHandoverPinByOrderResponse {
    // The handover pin resource is wrapped in a document with an empty included list.
    val response: ResourceObject_HsShowHandoverPinByOrderResponse = handoverPinToResource()
    return JsonApiX_HsShowHandoverPinByOrderResponse(included = emptyList(), data = response)
}

fun Iterable<HsTrackingServiceRiderInfo>.toRiderInfoListDocument(): JsonApiXList_HsTrackingServiceRiderInfo {
    // toRiderInfoListJsonString also uses this function, so changing this mapping changes that
    // JSON output too.
    val resources = map { it.toRiderInfoResource() }
    return JsonApiXList_HsTrackingServiceRiderInfo(included = emptyList(), data = resources)
}

fun Item.toItemJsonString(
    rootLinks: String,
    resourceObjectLinks: String,
    relationshipsLinks: String,
    meta: String
): String {
    // The writer's type comes from the item's single data resource. Encoding and decoration then
    // run as in the other single-resource functions.
    val item: JsonApiX_Item = toItemDocument()
    val writer = SingleResourceJsonWriter(item.data.type, rootLinks, resourceObjectLinks, relationshipsLinks, meta)
    val jsonStr: String = json.encodeToString(c_2(JsonApiResource::class), item)
    return writer.decorate(Json.parseToJsonElement(jsonStr)).toString()
}

fun Iterable<HsUserLoyaltyDiscount>.toUserLoyaltyDiscountListJsonString(
    rootLinks: String,
    resourceObjectLinks: String,
    relationshipsLinks: String,
    meta: String
): String {
    // Encoding and decoration only start after the full list document is built.
    val discount: JsonApiXList_HsUserLoyaltyDiscount = toUserLoyaltyDiscountListDocument()
    // An empty discount list throws at first() here, before any JSON is produced.
    val writer = CollectionResourceJsonWriter(discount.data.first().type, rootLinks, resourceObjectLinks, relationshipsLinks, meta)
    val jsonStr: String = json.encodeToString(c_2(JsonApiResourceList::class), discount)
    return writer.decorate(Json.parseToJsonElement(jsonStr)).toString()
}

internal fun HsBelriLin.toBelriLinDocument(): JsonApiX_HsBelriLin {
    // Being internal, this function can only be called from within the module. The resource comes
    // from belriLinToResource and gets an empty included list.
    val modification: ResourceObject_HsBelriLin = belriLinToResource()
    return JsonApiX_HsBelriLin(included = emptyList(), data = modification)
}

fun Iterable<HsTrackingServiceSettings>.toTrackingSettingsListDocument(): JsonApiXList_HsTrackingServiceSettings {
    // toTrackingSettingsListJsonString also uses this function, and the order of this mapping
    // decides which resource's type that writer receives.
    val resources = map { it.toTrackingSettingsResource() }
    return JsonApiXList_HsTrackingServiceSettings(included = emptyList(), data = resources)
}

fun Product.toProductJsonString(
    rootLinks: String,
    resourceObjectLinks: String,
    relationshipsLinks: String,
    meta: String
): String {
    // wrapProduct supplies the document, and the writer's type comes from its single data
    // resource.
    val product: JsonApiX_Product = wrapProduct()
    val writer = SingleResourceJsonWriter(product.data.type, rootLinks, resourceObjectLinks, relationshipsLinks, meta)
    val jsonStr: String = json.encodeToString(c_2(JsonApiResource::class), product)
    return writer.decorate(Json.parseToJsonElement(jsonStr)).toString()
}

fun Iterable<HsUserOfferResponse>.toUserOfferListJsonString(
    rootLinks: String,
    resourceObjectLinks: String,
    relationshipsLinks: String,
    meta: String
): String {
    // An empty offer list reaches first() on the next line and throws NoSuchElementException.
    val response: JsonApiXList_HsUserOfferResponse = toUserOfferResponseList()
    val writer = CollectionResourceJsonWriter(response.data.first().type, rootLinks, resourceObjectLinks, relationshipsLinks, meta)
    val jsonStr: String = json.encodeToString(c_2(JsonApiResourceList::class), response)
    return writer.decorate(Json.parseToJsonElement(jsonStr)).toString()
}

fun HsOrderAutoCompMessagesResponse.toOrderAutoCompMessagesDocument(): JsonApiX_HsOrderAutoCompMessagesResponse {
    // toOrderAutoCompMessagesResource supplies the resource, and this function only adds the
    // envelope.
    val response: ResourceObject_HsOrderAutoCompMessagesResponse = toOrderAutoCompMessagesResource()
    return JsonApiX_HsOrderAutoCompMessagesResponse(included = emptyList(), data = response)
}

fun Iterable<HsDefaultPaymentMethod>.toDefaultPaymentMethodListDocument(): JsonApiXList_HsDefaultPaymentMethod {
    // The primary data holds one resource per payment method, in iteration order.
    val resources = map { it.toDefaultPaymentMethodResource() }
    // Each method's card is sent as an included resource
    val cards = map { method ->
        val card: HsPaymentCard = method.card!!
        // Cards are not deduplicated: two methods sharing one card put two equal resources into
        // included.
        card.toPaymentCardResource()
    }.toTypedArray<ResourceObject_HsPaymentCard>()
    // The spread turns the array back into a List. For methods M1 and M2, data is [M1, M2] and
    // included is [card of M1, card of M2].
    return JsonApiXList_HsDefaultPaymentMethod(included = listOf(*cards), data = resources)
}

fun QcTorlaVioChangesResponse.toQcTorlaVioChangesJsonString(
    rootLinks: String,
    resourceObjectLinks: String,
    relationshipsLinks: String,
    meta: String
): String {
    // wrapQcTorlaVioChanges supplies the document, and the writer uses its single data resource's
    // type.
    val response: JsonApiX_QcTorlaVioChangesResponse = wrapQcTorlaVioChanges()
    val writer = SingleResourceJsonWriter(response.data.type, rootLinks, resourceObjectLinks, relationshipsLinks, meta)
    val jsonStr: String = json.encodeToString(c_2(JsonApiResource::class), response)
    return writer.decorate(Json.parseToJsonElement(jsonStr)).toString()
}

fun Iterable<HsUserRewardPoints>.toUserRewardPointsListJsonString(
    rootLinks: String,
    resourceObjectLinks: String,
    relationshipsLinks: String,
    meta: String
): String {
    val points: JsonApiXList_HsUserRewardPoints = toUserRewardPointsListDocument()
    // The writer's type comes from the first reward-points resource, so an empty list throws here.
    // Encoding and decoration then match the other list functions.
    val writer = CollectionResourceJsonWriter(points.data.first().type, rootLinks, resourceObjectLinks, relationshipsLinks, meta)
    val jsonStr: String = json.encodeToString(c_2(JsonApiResourceList::class), points)
    return writer.decorate(Json.parseToJsonElement(jsonStr)).toString()
}
