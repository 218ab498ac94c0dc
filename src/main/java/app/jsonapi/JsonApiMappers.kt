/*
 * Turns response models for orders, tracking, payments, referrals, rewards and subscriptions into
 * JSON:API documents and resource objects. The wrap and to…Response helpers build a document whose
 * data holds the converted resource or list and whose included holds related resources, usually
 * none. The to…Resource helpers build one resource object, taking the id from Identifiable when
 * the model implements it and "0" otherwise. Each serialize… function builds a list document and
 * encodes it with the shared json instance. It then parses that text back into a JsonElement and
 * lets a CollectionResourceJsonWriter add root links, resource-object links, relationship links
 * and meta before returning the final string.
 */
package app.jsonapi

import app.resources.Identifiable
import app.resources.JsonApiResourceList
import transform.CollectionResourceJsonWriter
import com.velrerex.net.torlavio.HsBelriLin
import com.velrerex.net.orders.autocomp.HsOrderAutoCompMessagesResponse
import com.velrerex.net.ordertrackingservice.Attributes_HsTrackingServiceDelivery
import com.velrerex.net.ordertrackingservice.Attributes_HsTrackingServiceRiderInfo
import com.velrerex.net.ordertrackingservice.Attributes_HsTrackingServiceSettings
import com.velrerex.net.ordertrackingservice.HsNewTrackingServiceResponse
import com.velrerex.net.ordertrackingservice.HsTrackingServiceDelivery
import com.velrerex.net.ordertrackingservice.HsTrackingServiceRiderInfo
import com.velrerex.net.ordertrackingservice.HsTrackingServiceSettings
import com.velrerex.net.ordertrackingservice.ResourceObject_HsTrackingServiceDelivery
import com.velrerex.net.ordertrackingservice.ResourceObject_HsTrackingServiceRiderInfo
import com.velrerex.net.ordertrackingservice.ResourceObject_HsTrackingServiceSettings
import com.velrerex.net.payment.Attributes_HsDefaultPaymentMethod
import com.velrerex.net.payment.HsDefaultPaymentMethod
import com.velrerex.net.payment.HsGenericPayment
import com.velrerex.net.payment.HsInvoice
import com.velrerex.net.payment.Relationships_HsDefaultPaymentMethod
import com.velrerex.net.payment.ResourceObject_HsDefaultPaymentMethod
import com.velrerex.net.payment.ResourceObject_HsGenericPayment
import com.velrerex.net.obvifen.model.Item
import com.velrerex.net.obvifen.model.JsonApiX_Product
import com.velrerex.net.obvifen.model.JsonApiX_QcTorlaVioChangesResponse
import com.velrerex.net.obvifen.model.JsonApiX_ReplacementSuggestionsResponse
import com.velrerex.net.obvifen.model.JsonApiX_ThemedSwimlaneResponse
import com.velrerex.net.obvifen.model.Product
import com.velrerex.net.obvifen.model.QcTorlaVioChangesResponse
import com.velrerex.net.obvifen.model.ReplacementSuggestionsResponse
import com.velrerex.net.obvifen.model.ThemedSwimlaneResponse
import com.velrerex.net.referral.HsReferralResponse
import com.velrerex.net.referral.JsonApiX_HsReferralResponse
import com.velrerex.net.rewards.HsPotentialRewardPoints
import com.velrerex.net.rewards.JsonApiX_HsPotentialRewardPoints
import com.velrerex.net.subscription.HsFirstOrder
import com.velrerex.net.subscription.HsPromoCode
import com.velrerex.net.subscription.HsSubscription
import com.velrerex.net.subscription.HsSubscriptionBanner
import com.velrerex.net.subscription.HsSubscriptionDiscount
import com.velrerex.net.subscription.HsSubscriptionPlan
import com.velrerex.net.subscription.JsonApiXList_HsFirstOrder
import com.velrerex.net.subscription.JsonApiXList_HsPromoCode
import com.velrerex.net.subscription.JsonApiXList_HsSubscription
import com.velrerex.net.subscription.JsonApiXList_HsSubscriptionBanner
import com.velrerex.net.subscription.JsonApiXList_HsSubscriptionDiscount
import com.velrerex.net.subscription.JsonApiXList_HsSubscriptionPlan
import kotlinx.serialization.json.Json
import kotlinx.serialization.PolymorphicSerializer as c_2

/**
 * The product becomes the document's primary data; related resources are not embedded, so included
 * stays empty.
 */
fun Product.wrapProduct() = JsonApiX_Product(
    data = toProductResource(),
    included = emptyList(),
)

/**
 * Each first order maps to its own resource in input order; this document is what
 * serializeFirstOrders encodes.
 */
fun Iterable<HsFirstOrder>.toFirstOrdersResponse() = JsonApiXList_HsFirstOrder(
    data = map { it.toFirstOrderResource() },
    included = emptyList(),
)

// Serializes the list document, then passes the parsed JSON through the writer for its type, links and meta.
fun Iterable<HsFirstOrder>.serializeFirstOrders(
    rootLinks: String,
    resourceObjectLinks: String,
    relationshipsLinks: String,
    meta: String,
): String {
    val response = toFirstOrdersResponse()
    // The writer takes one type for the whole collection, read from the first resource, so an
    // empty iterable makes first() throw NoSuchElementException; at least one first order is
    // required.
    val type = response.data.first().type
    val writer = CollectionResourceJsonWriter(type, rootLinks, resourceObjectLinks, relationshipsLinks, meta)
    // PolymorphicSerializer picks the concrete serializer from the runtime class of response, so
    // the output follows whichever JsonApiResourceList subtype was built.
    val payloadString = json.encodeToString(c_2(JsonApiResourceList::class), response)
    // The writer works on a JsonElement tree, so the encoded string is parsed back before links
    // and meta are added.
    val payloadElement = Json.parseToJsonElement(payloadString)
    return writer.transform(payloadElement).toString()
}

/**
 * Falls back to id "0" when the delivery is not Identifiable, so two such deliveries in one
 * document carry the same id.
 */
fun HsTrackingServiceDelivery.toDeliveryResource() = ResourceObject_HsTrackingServiceDelivery(
    id = (this as? Identifiable)?.id() ?: "0",
    attributes = Attributes_HsTrackingServiceDelivery.fromOriginalObject(this),
)

fun HsTrackingServiceRiderInfo.toRiderInfoResource() = ResourceObject_HsTrackingServiceRiderInfo(
    id = (this as? Identifiable)?.id() ?: "0",
    attributes = Attributes_HsTrackingServiceRiderInfo.fromOriginalObject(this),
)

fun HsTrackingServiceSettings.toTrackingSettingsResource() = ResourceObject_HsTrackingServiceSettings(
    id = (this as? Identifiable)?.id() ?: "0",
    attributes = Attributes_HsTrackingServiceSettings.fromOriginalObject(this),
)

/**
 * Converted orderItems go into included beside the primary resource; orderItems must not be null,
 * or !! throws NullPointerException.
 */
fun QcTorlaVioChangesResponse.wrapQcTorlaVioChanges() = JsonApiX_QcTorlaVioChangesResponse(
    data = toQcTorlaVioChangesResource(),
    included = listOf(*orderItems!!.map(Item::toItemResource).toTypedArray()),
)

/**
 * Suggested products go into included in the same way; a null products list throws at !!.
 */
fun ReplacementSuggestionsResponse.wrapReplacementSuggestions() = JsonApiX_ReplacementSuggestionsResponse(
    data = toReplacementSuggestionsResource(),
    included = listOf(*products!!.map(Product::toProductResource).toTypedArray()),
)

fun ThemedSwimlaneResponse.wrapThemedSwimlane() = JsonApiX_ThemedSwimlaneResponse(
    data = toThemedSwimlaneResource(),
    included = emptyList(),
)

fun HsReferralResponse.wrapReferralResponse() = JsonApiX_HsReferralResponse(
    data = toReferralResponseResource(),
    included = emptyList(),
)

fun HsPotentialRewardPoints.wrapPotentialRewardPoints() = JsonApiX_HsPotentialRewardPoints(
    data = toPotentialRewardPointsResource(),
    included = emptyList(),
)

/**
 * Uses the same encode, reparse and transform steps as serializeFirstOrders, starting from the
 * list built by toBelriLinList; an empty iterable fails at first().
 */
fun Iterable<HsBelriLin>.serializeFoodOrderModifications(
    rootLinks: String,
    resourceObjectLinks: String,
    relationshipsLinks: String,
    meta: String
): String {
    val response = toBelriLinList()
    val type = response.data.first().type
    val writer = CollectionResourceJsonWriter(type, rootLinks, resourceObjectLinks, relationshipsLinks, meta)
    val payloadString = json.encodeToString(c_2(JsonApiResourceList::class), response)
    val payloadElement = Json.parseToJsonElement(payloadString)
    return writer.transform(payloadElement).toString()
}

/**
 * Runs the same steps for auto-complete messages; the writer's type comes from the first converted
 * message, so at least one message is required.
 */
fun Iterable<HsOrderAutoCompMessagesResponse>.serializeOrderAutoCompMessages(
    rootLinks: String,
    resourceObjectLinks: String,
    relationshipsLinks: String,
    meta: String
): String {
    val response = toOrderAutoCompMessagesResponseList()
    val type = response.data.first().type
    val writer = CollectionResourceJsonWriter(type, rootLinks, resourceObjectLinks, relationshipsLinks, meta)
    val payloadString = json.encodeToString(c_2(JsonApiResourceList::class), response)
    val payloadElement = Json.parseToJsonElement(payloadString)
    return writer.transform(payloadElement).toString()
}

fun Iterable<HsPromoCode>.wrapPromoCodes() = JsonApiXList_HsPromoCode(
    data = map { it.toPromoCodeResource() },
    included = emptyList(),
)

/**
 * included holds one plan resource per subscription, in subscription order, followed by every
 * discount resource flattened in order. A subscription with null subscriptionDiscounts adds no
 * discounts, but a null plans throws at !!. For example, subscription A with two discounts and
 * subscription B with null discounts give included = [plan A, plan B, discount A1, discount A2].
 */
fun Iterable<HsSubscription>.wrapSubscriptions() = JsonApiXList_HsSubscription(
    data = this.map { it.toSubscriptionResource() },
    included = this.map { it.plans!!.toSubscriptionPlanResource() } +
        this.flatMap { it.subscriptionDiscounts?.map { discount -> discount.toSubscriptionDiscountResource() } ?: emptyList() }
)

fun Iterable<HsSubscriptionBanner>.wrapSubscriptionBanners() = JsonApiXList_HsSubscriptionBanner(
    data = this.map { it.toSubscriptionBannerResource() },
    included = emptyList()
)

fun Iterable<HsSubscriptionDiscount>.wrapSubscriptionDiscounts() = JsonApiXList_HsSubscriptionDiscount(
    data = this.map { it.toSubscriptionDiscountResource() },
    included = emptyList()
)

fun Iterable<HsSubscriptionPlan>.wrapSubscriptionPlans() = JsonApiXList_HsSubscriptionPlan(
    data = map { it.toSubscriptionPlanResource() },
    included = emptyList()
)

/**
 * Runs the same steps over the document built by newTrackingServiceResponsesToJsonApi; the type
 * lookup needs a non-empty iterable.
 */
fun Iterable<HsNewTrackingServiceResponse>.serializeNewTrackingServices(
    rootLinks: String,
    resourceObjectLinks: String,
    relationshipsLinks: String,
    meta: String,
): String {
    val response = newTrackingServiceResponsesToJsonApi()
    val type = response.data.first().type
    val writer = CollectionResourceJsonWriter(type, rootLinks, resourceObjectLinks, relationshipsLinks, meta)
    val payloadString = json.encodeToString(c_2(JsonApiResourceList::class), response)
    val payloadElement = Json.parseToJsonElement(payloadString)
    return writer.transform(payloadElement).toString()
}

/**
 * Runs the same steps for generic payments, starting from toJsonApiGenericPaymentList; an empty
 * list fails at first().
 */
fun Iterable<HsGenericPayment>.serializeGenericPayments(
    rootLinks: String,
    resourceObjectLinks: String,
    relationshipsLinks: String,
    meta: String
): String {
    val response = toJsonApiGenericPaymentList()
    val type = response.data.first().type
    val writer = CollectionResourceJsonWriter(type, rootLinks, resourceObjectLinks, relationshipsLinks, meta)
    val payloadString = json.encodeToString(c_2(JsonApiResourceList::class), response)
    val payloadElement = Json.parseToJsonElement(payloadString)
    return writer.transform(payloadElement).toString()
}

/**
 * Runs the same steps for invoices; the writer's type is taken from the first invoice resource.
 */
fun Iterable<HsInvoice>.serializeInvoices(
    rootLinks: String,
    resourceObjectLinks: String,
    relationshipsLinks: String,
    meta: String
): String {
    val response = toJsonApiInvoiceList()
    val type = response.data.first().type
    val writer = CollectionResourceJsonWriter(type, rootLinks, resourceObjectLinks, relationshipsLinks, meta)
    val payloadString = json.encodeToString(c_2(JsonApiResourceList::class), response)
    val payloadElement = Json.parseToJsonElement(payloadString)
    return writer.transform(payloadElement).toString()
}

/**
 * Besides attributes, this resource carries relationships built from the same object; the id falls
 * back to "0" as in the tracking resources.
 */
fun HsDefaultPaymentMethod.toDefaultPaymentMethodResource() = ResourceObject_HsDefaultPaymentMethod(
    id = (this as? Identifiable)?.id() ?: "0",
    attributes = Attributes_HsDefaultPaymentMethod.fromOriginalObject(this),
    relationships = Relationships_HsDefaultPaymentMethod.fromOriginalObject(this)
)

/**
 * Only the id is set, and it is "0" unless the payment is Identifiable.
 */
fun HsGenericPayment.toGenericPaymentResource() = ResourceObject_HsGenericPayment(
    id = (this as? Identifiable)?.id() ?: "0",
)

