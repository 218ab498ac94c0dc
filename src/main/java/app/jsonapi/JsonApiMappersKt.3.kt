/*
 * Converts response models into JSON:API documents and renders them as JSON text in three
 * patterns. Single-resource builders take the id from Identifiable and build attributes, and
 * relationships where present, from the source object. List builders map each element through its
 * own per-item converter. Serializers build a document, set up a link writer from that document's
 * type, encode it polymorphically with json, parse it back into a JsonElement and hand it to the
 * writer. The writer needs the document's type when it is created, so the document is always built
 * first.
 */
package app.jsonapi

import app.resources.Identifiable
import app.resources.JsonApiResource
import app.resources.JsonApiResourceList
import transform.CollectionResourceJsonWriter
import transform.ResourceLinks
import com.velrerex.net.HSCustomerArrived
import com.velrerex.net.JsonApiXList_HSCustomerArrived
import com.velrerex.net.offers.HsUserOfferResponse
import com.velrerex.net.offers.JsonApiXList_HsUserOfferResponse
import com.velrerex.net.orderhelpcenter.reactivecomp.HsReactiveCompRecommendationResponse
import com.velrerex.net.orderhelpcenter.reactivecomp.JsonApiXList_HsReactiveCompRecommendationResponse
import com.velrerex.net.orderhelpcenter.telveren.HsShowHandoverPinByOrderResponse
import com.velrerex.net.orderhelpcenter.telveren.JsonApiXList_HsShowHandoverPinByOrderResponse
import com.velrerex.net.torlavio.HsBelriLin
import com.velrerex.net.torlavio.JsonApiXList_HsBelriLin
import com.velrerex.net.orders.autocomp.HsOrderAutoCompMessagesResponse
import com.velrerex.net.orders.autocomp.JsonApiXList_HsOrderAutoCompMessagesResponse
import com.velrerex.net.ordertrackingservice.HsSingleVendorTESRequest
import com.velrerex.net.ordertrackingservice.HsTrackingServiceDelayBanner
import com.velrerex.net.ordertrackingservice.HsTrackingServiceDelivery
import com.velrerex.net.ordertrackingservice.HsTrackingServiceRiderInfo
import com.velrerex.net.ordertrackingservice.HsTrackingServiceSettings
import com.velrerex.net.payment.HsDefaultPaymentMethod
import com.velrerex.net.payment.HsSTCPayUser
import com.velrerex.net.rewards.Attributes_HsPotentialRewardPoints
import com.velrerex.net.rewards.Attributes_HsRewardsHowItWorks
import com.velrerex.net.rewards.Attributes_HsUserLoyaltyDiscount
import com.velrerex.net.rewards.Attributes_HsUserRewardPoints
import com.velrerex.net.rewards.HsPotentialRewardPoints
import com.velrerex.net.rewards.HsRewardsHowItWorks
import com.velrerex.net.rewards.HsUserLoyaltyDiscount
import com.velrerex.net.rewards.HsUserRewardPoints
import com.velrerex.net.rewards.Relationships_HsUserRewardPoints
import com.velrerex.net.rewards.ResourceObject_HsPotentialRewardPoints
import com.velrerex.net.rewards.ResourceObject_HsRewardsHowItWorks
import com.velrerex.net.rewards.ResourceObject_HsUserLoyaltyDiscount
import com.velrerex.net.rewards.ResourceObject_HsUserRewardPoints
import com.velrerex.net.rider.secondaryphonenumber.Attributes_HsSecondaryPhoneNumber
import com.velrerex.net.rider.secondaryphonenumber.HsSecondaryPhoneNumber
import com.velrerex.net.rider.secondaryphonenumber.ResourceObject_HsSecondaryPhoneNumber
import com.velrerex.net.subscription.Attributes_HsFirstOrder
import com.velrerex.net.subscription.HsFirstOrder
import com.velrerex.net.subscription.HsSubscription
import com.velrerex.net.subscription.HsSubscriptionBanner
import com.velrerex.net.subscription.ResourceObject_HsFirstOrder
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.json.Json

// JSON:API mapping helpers: turn domain objects into JSON:API resources and lists, and
// serialize them with the given links and meta.

fun HsPotentialRewardPoints.toPotentialRewardPointsResource(): ResourceObject_HsPotentialRewardPoints {
    // A receiver that does not implement Identifiable gets the id "0", so two such objects map to
    // resources with the same id.
    val id = (this as? Identifiable)?.id() ?: "0"
    // There are no relationships here. Everything in the resource comes from the receiver through
    // fromOriginalObject.
    return ResourceObject_HsPotentialRewardPoints(
        id = id,
        attributes = Attributes_HsPotentialRewardPoints.fromOriginalObject(this)
    )
}

/**
 * The output keeps the iteration order. An empty input gives empty data, and the first constructor
 * argument is always an empty list.
 */
fun Iterable<HSCustomerArrived>.toCustomerArrivedList(): JsonApiXList_HSCustomerArrived {
    return JsonApiXList_HSCustomerArrived(emptyList(), data = map { it.customerArrivedToResource() })
}

/**
 * The four link and meta strings are passed to ResourceLinks untouched and in the same order. They
 * are not checked here, and encoding failures propagate to the caller.
 */
fun HsSingleVendorTESRequest.serializeSingleVendorTesRequest(
    rootLinks: String,
    resourceObjectLinks: String,
    relationshipsLinks: String,
    meta: String
): String {
    val jsonObject = toJsonApiSingleVendorRequest()
    // The type read back from the built resource decides which links the writer applies, so it
    // must be created after toJsonApiSingleVendorRequest.
    val resourceLinks = ResourceLinks(
        jsonObject.data.type,
        rootLinks,
        resourceObjectLinks,
        relationshipsLinks,
        meta,
    )
    // Encoding through the base JsonApiResource serializer picks the concrete subclass at runtime.
    // That subclass must be registered in the serializers module of json, or kotlinx throws
    // SerializationException.
    val str = json.encodeToString(
        PolymorphicSerializer(JsonApiResource::class),
        jsonObject
    )
    // The encoded string is parsed again because write takes a JsonElement, not a string. toString
    // then gives the final JSON text.
    return resourceLinks.write(
        Json.Default.parseToJsonElement(str)
    ).toString()
}

/**
 * The input must be non-empty, because the writer's type comes from the first resource in the
 * list.
 */
fun Iterable<HsSTCPayUser>.serializeStcPayUserList(
    rootLinks: String,
    resourceObjectLinks: String,
    relationshipsLinks: String,
    meta: String
): String {
    val jsonObject = toJsonApiSTCPayUserList()
    // For an empty receiver, data is empty and first() throws NoSuchElementException before
    // anything is encoded. Every element shares the first element's type.
    val resourceLinks = CollectionResourceJsonWriter(
        jsonObject.data.first().type,
        rootLinks,
        resourceObjectLinks,
        relationshipsLinks,
        meta
    )
    // This uses the list base type JsonApiResourceList, so the concrete list class must be
    // registered as its polymorphic subclass.
    val str = json.encodeToString(
        PolymorphicSerializer(JsonApiResourceList::class),
        jsonObject
    )
    return resourceLinks.write(
        Json.Default.parseToJsonElement(str)
    ).toString()
}

/**
 * This follows the same rule as toPotentialRewardPointsResource: anything that is not Identifiable
 * falls back to the id "0".
 */
fun HsRewardsHowItWorks.toRewardsHowItWorksResource(): ResourceObject_HsRewardsHowItWorks {
    val id = (this as? Identifiable)?.id() ?: "0"
    return ResourceObject_HsRewardsHowItWorks(
        id = id,
        attributes = Attributes_HsRewardsHowItWorks.fromOriginalObject(this)
    )
}

/**
 * Visibility is internal. Each offer is converted by userOfferToResource in input order.
 */
internal fun Iterable<HsUserOfferResponse>.toUserOfferResponseList(): JsonApiXList_HsUserOfferResponse {
    return JsonApiXList_HsUserOfferResponse(emptyList(), data = map { it.userOfferToResource() })
}

/**
 * This is the same encode, parse and write pipeline as serializeSingleVendorTesRequest. Only the
 * converter, toJsonApiDelayBanner, differs.
 */
fun HsTrackingServiceDelayBanner.serializeTrackingServiceDelayBanner(
    rootLinks: String,
    resourceObjectLinks: String,
    relationshipsLinks: String,
    meta: String
): String {
    val jsonObject = toJsonApiDelayBanner()
    val resourceLinks = ResourceLinks(
        jsonObject.data.type,
        rootLinks,
        resourceObjectLinks,
        relationshipsLinks,
        meta,
    )
    val str = json.encodeToString(
        PolymorphicSerializer(JsonApiResource::class),
        jsonObject
    )
    return resourceLinks.write(
        Json.Default.parseToJsonElement(str)
    ).toString()
}

/**
 * The list comes from toSecondaryPhoneNumberListDocument, so an empty receiver fails at first()
 * below.
 */
fun Iterable<HsSecondaryPhoneNumber>.serializeSecondaryPhoneNumberList(
    rootLinks: String,
    resourceObjectLinks: String,
    relationshipsLinks: String,
    meta: String
): String {
    val jsonObject = toSecondaryPhoneNumberListDocument()
    val resourceLinks = CollectionResourceJsonWriter(
        jsonObject.data.first().type,
        rootLinks,
        resourceObjectLinks,
        relationshipsLinks,
        meta
    )
    val str = json.encodeToString(
        PolymorphicSerializer(JsonApiResourceList::class),
        jsonObject
    )
    return resourceLinks.write(
        Json.Default.parseToJsonElement(str)
    ).toString()
}

/**
 * A loyalty discount that is not Identifiable gets the id "0" and carries attributes only.
 */
fun HsUserLoyaltyDiscount.toUserLoyaltyDiscountResource(): ResourceObject_HsUserLoyaltyDiscount {
    val id = (this as? Identifiable)?.id() ?: "0"
    return ResourceObject_HsUserLoyaltyDiscount(
        id = id,
        attributes = Attributes_HsUserLoyaltyDiscount.fromOriginalObject(this)
    )
}

/**
 * Each recommendation is mapped with reactiveCompRecommendationToResource, and order is kept.
 */
fun Iterable<HsReactiveCompRecommendationResponse>.toReactiveCompRecommendationResponseList(): JsonApiXList_HsReactiveCompRecommendationResponse {
    return JsonApiXList_HsReactiveCompRecommendationResponse(emptyList(), data = map { it.reactiveCompRecommendationToResource() })
}

/**
 * deliveryToJsonApi builds the document, and the writer is keyed on that document's data type.
 */
fun HsTrackingServiceDelivery.serializeTrackingServiceDelivery(
    rootLinks: String,
    resourceObjectLinks: String,
    relationshipsLinks: String,
    meta: String
): String {
    val jsonObject = deliveryToJsonApi()
    val resourceLinks = ResourceLinks(
        jsonObject.data.type,
        rootLinks,
        resourceObjectLinks,
        relationshipsLinks,
        meta,
    )
    val str = json.encodeToString(
        PolymorphicSerializer(JsonApiResource::class),
        jsonObject
    )
    return resourceLinks.write(
        Json.Default.parseToJsonElement(str)
    ).toString()
}

/**
 * This depends on toShowHandoverPinByOrderList further down. A receiver with no items makes
 * first() throw.
 */
fun Iterable<HsShowHandoverPinByOrderResponse>.serializeShowHandoverPinByOrderList(
    rootLinks: String,
    resourceObjectLinks: String,
    relationshipsLinks: String,
    meta: String
): String {
    val jsonObject = toShowHandoverPinByOrderList()
    val resourceLinks = CollectionResourceJsonWriter(
        jsonObject.data.first().type,
        rootLinks,
        resourceObjectLinks,
        relationshipsLinks,
        meta
    )
    val str = json.encodeToString(
        PolymorphicSerializer(JsonApiResourceList::class),
        jsonObject
    )
    return resourceLinks.write(
        Json.Default.parseToJsonElement(str)
    ).toString()
}

/**
 * This is the only builder here that also fills relationships, and both parts are derived from the
 * same receiver.
 */
fun HsUserRewardPoints.toUserRewardPointsResource(): ResourceObject_HsUserRewardPoints {
    val id = (this as? Identifiable)?.id() ?: "0"
    return ResourceObject_HsUserRewardPoints(
        id = id,
        attributes = Attributes_HsUserRewardPoints.fromOriginalObject(this),
        relationships = Relationships_HsUserRewardPoints.fromOriginalObject(this)
    )
}

/**
 * This list builder feeds serializeShowHandoverPinByOrderList. It maps each element with
 * handoverPinToResource.
 */
fun Iterable<HsShowHandoverPinByOrderResponse>.toShowHandoverPinByOrderList(): JsonApiXList_HsShowHandoverPinByOrderResponse {
    return JsonApiXList_HsShowHandoverPinByOrderResponse(emptyList(), data = map { it.handoverPinToResource() })
}

/**
 * This is the single-resource pipeline again, with riderInfoToJsonApi supplying the document.
 */
fun HsTrackingServiceRiderInfo.serializeTrackingServiceRiderInfo(
    rootLinks: String,
    resourceObjectLinks: String,
    relationshipsLinks: String,
    meta: String
): String {
    val jsonObject = riderInfoToJsonApi()
    val resourceLinks = ResourceLinks(
        jsonObject.data.type,
        rootLinks,
        resourceObjectLinks,
        relationshipsLinks,
        meta,
    )
    val str = json.encodeToString(
        PolymorphicSerializer(JsonApiResource::class),
        jsonObject
    )
    return resourceLinks.write(
        Json.Default.parseToJsonElement(str)
    ).toString()
}

/**
 * Here a list of requests is wrapped by singleVendorTESRequestsToJsonApi, unlike the
 * single-request serializer. It requires at least one element.
 */
fun Iterable<HsSingleVendorTESRequest>.serializeSingleVendorTesRequestList(
    rootLinks: String,
    resourceObjectLinks: String,
    relationshipsLinks: String,
    meta: String
): String {
    val jsonObject = singleVendorTESRequestsToJsonApi()
    val resourceLinks = CollectionResourceJsonWriter(
        jsonObject.data.first().type,
        rootLinks,
        resourceObjectLinks,
        relationshipsLinks,
        meta
    )
    val str = json.encodeToString(
        PolymorphicSerializer(JsonApiResourceList::class),
        jsonObject
    )
    return resourceLinks.write(
        Json.Default.parseToJsonElement(str)
    ).toString()
}

/**
 * This is internal and uses the same "0" id fallback for receivers that are not Identifiable.
 */
internal fun HsSecondaryPhoneNumber.toSecondaryPhoneNumberResource(): ResourceObject_HsSecondaryPhoneNumber {
    val id = (this as? Identifiable)?.id() ?: "0"
    return ResourceObject_HsSecondaryPhoneNumber(
        id = id,
        attributes = Attributes_HsSecondaryPhoneNumber.fromOriginalObject(this)
    )
}

/**
 * This is internal. An empty input yields a list whose data is empty.
 */
internal fun Iterable<HsBelriLin>.toBelriLinList(): JsonApiXList_HsBelriLin {
    return JsonApiXList_HsBelriLin(emptyList(), data = map { it.belriLinToResource() })
}

/**
 * trackingSettingsToJsonApi supplies the document. The links depend on its data type.
 */
fun HsTrackingServiceSettings.serializeTrackingServiceSettings(
    rootLinks: String,
    resourceObjectLinks: String,
    relationshipsLinks: String,
    meta: String
): String {
    val jsonObject = trackingSettingsToJsonApi()
    val resourceLinks = ResourceLinks(
        jsonObject.data.type,
        rootLinks,
        resourceObjectLinks,
        relationshipsLinks,
        meta,
    )
    val str = json.encodeToString(
        PolymorphicSerializer(JsonApiResource::class),
        jsonObject
    )
    return resourceLinks.write(
        Json.Default.parseToJsonElement(str)
    ).toString()
}

/**
 * wrapSubscriptions builds the list. An empty receiver throws at first() before encoding.
 */
fun Iterable<HsSubscription>.serializeSubscriptionList(
    rootLinks: String,
    resourceObjectLinks: String,
    relationshipsLinks: String,
    meta: String
): String {
    val jsonObject = wrapSubscriptions()
    val resourceLinks = CollectionResourceJsonWriter(
        jsonObject.data.first().type,
        rootLinks,
        resourceObjectLinks,
        relationshipsLinks,
        meta
    )
    val str = json.encodeToString(
        PolymorphicSerializer(JsonApiResourceList::class),
        jsonObject
    )
    return resourceLinks.write(
        Json.Default.parseToJsonElement(str)
    ).toString()
}

/**
 * A first order that is not Identifiable is emitted with the id "0" and carries attributes only.
 */
fun HsFirstOrder.toFirstOrderResource(): ResourceObject_HsFirstOrder {
    val id = (this as? Identifiable)?.id() ?: "0"
    return ResourceObject_HsFirstOrder(
        id = id,
        attributes = Attributes_HsFirstOrder.fromOriginalObject(this)
    )
}

/**
 * Each message response is converted by toOrderAutoCompMessagesResource, and iteration order is
 * preserved.
 */
fun Iterable<HsOrderAutoCompMessagesResponse>.toOrderAutoCompMessagesResponseList(): JsonApiXList_HsOrderAutoCompMessagesResponse {
    return JsonApiXList_HsOrderAutoCompMessagesResponse(emptyList(), data = map { it.toOrderAutoCompMessagesResource() })
}

/**
 * This is the single-resource pipeline with defaultPaymentMethodToJsonApi as the converter. The
 * four strings are forwarded as given.
 */
fun HsDefaultPaymentMethod.serializeDefaultPaymentMethod(
    rootLinks: String,
    resourceObjectLinks: String,
    relationshipsLinks: String,
    meta: String
): String {
    val jsonObject = defaultPaymentMethodToJsonApi()
    val resourceLinks = ResourceLinks(
        jsonObject.data.type,
        rootLinks,
        resourceObjectLinks,
        relationshipsLinks,
        meta,
    )
    val str = json.encodeToString(
        PolymorphicSerializer(JsonApiResource::class),
        jsonObject
    )
    return resourceLinks.write(
        Json.Default.parseToJsonElement(str)
    ).toString()
}

/**
 * wrapSubscriptionBanners builds the list, and the writer takes its type from the first banner, so
 * the receiver must not be empty.
 */
fun Iterable<HsSubscriptionBanner>.serializeSubscriptionBannerList(
    rootLinks: String,
    resourceObjectLinks: String,
    relationshipsLinks: String,
    meta: String
): String {
    val jsonObject = wrapSubscriptionBanners()
    val resourceLinks = CollectionResourceJsonWriter(
        jsonObject.data.first().type,
        rootLinks,
        resourceObjectLinks,
        relationshipsLinks,
        meta
    )
    val str = json.encodeToString(
        PolymorphicSerializer(JsonApiResourceList::class),
        jsonObject
    )
    return resourceLinks.write(
        Json.Default.parseToJsonElement(str)
    ).toString()
}
