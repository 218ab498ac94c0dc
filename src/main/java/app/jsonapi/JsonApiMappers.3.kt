/*
 * Converts order, tracking, payment and subscription models into JSON:API documents by two routes.
 * The list mappers map each element to a resource object and wrap the results as data. The string
 * mappers first build a document and encode it with the shared json instance through a
 * PolymorphicSerializer of the document's base type. They then reparse that text into a
 * JsonElement and hand it to a writer set up with the primary resource type, the root,
 * resource-object and relationships link strings, and meta. The writer's output is returned as
 * text. The resource-object builders at the end give each subscription model an id and attributes
 * taken from the object itself.
 */
package app.jsonapi

import jsonapi.Resource
import app.resources.Identifiable
import app.resources.JsonApiResource2
import app.resources.JsonApiResourceList
import transform.CollectionResourceJsonWriter
import transform.ResourceLinks as SingleResourceJsonWriter
import com.velrerex.net.HSCustomerArrived
import com.velrerex.net.JsonApiX_HSCustomerArrived
import com.velrerex.net.orders.reorder.HsReorder
import com.velrerex.net.orders.reorder.HsReorderBranch
import com.velrerex.net.orders.reorder.HsReorderOrderItem
import com.velrerex.net.orders.reorder.JsonApiXList_HsReorder
import com.velrerex.net.orders.reorder.JsonApiXList_HsReorderBranch
import com.velrerex.net.orders.reorder.JsonApiXList_HsReorderOrderItem
import com.velrerex.net.ordertrackingservice.HsNewTrackingServiceResponse
import com.velrerex.net.ordertrackingservice.HsSingleVendorTESRequest
import com.velrerex.net.ordertrackingservice.HsTrackingServiceDelayBanner
import com.velrerex.net.ordertrackingservice.HsTrackingServiceDelivery
import com.velrerex.net.ordertrackingservice.JsonApiXList_HsNewTrackingServiceResponse
import com.velrerex.net.ordertrackingservice.JsonApiXList_HsSingleVendorTESRequest
import com.velrerex.net.payment.HsGenericPayment
import com.velrerex.net.payment.HsInvoice
import com.velrerex.net.payment.HsPaymentCard
import com.velrerex.net.payment.HsPaymentMethods
import com.velrerex.net.subscription.Attributes_HsPromoCode
import com.velrerex.net.subscription.Attributes_HsSubscription
import com.velrerex.net.subscription.Attributes_HsSubscriptionBanner
import com.velrerex.net.subscription.Attributes_HsSubscriptionDiscount
import com.velrerex.net.subscription.Attributes_HsSubscriptionPlan
import com.velrerex.net.subscription.HsPromoCode
import com.velrerex.net.subscription.HsSubscription
import com.velrerex.net.subscription.HsSubscriptionBanner
import com.velrerex.net.subscription.HsSubscriptionDiscount
import com.velrerex.net.subscription.HsSubscriptionPlan
import com.velrerex.net.subscription.Relationships_HsSubscription
import com.velrerex.net.subscription.ResourceObject_HsPromoCode
import com.velrerex.net.subscription.ResourceObject_HsSubscription
import com.velrerex.net.subscription.ResourceObject_HsSubscriptionBanner
import com.velrerex.net.subscription.ResourceObject_HsSubscriptionDiscount
import com.velrerex.net.subscription.ResourceObject_HsSubscriptionPlan
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.json.Json


/**
 * Maps each order item to a resource in input order, and included stays empty. An empty iterable
 * yields an empty data list.
 */
fun Iterable<HsReorderOrderItem>.reorderOrderItemsToJsonApi() =
    JsonApiXList_HsReorderOrderItem(
        data = map { it.toReorderOrderItemResource() },
        included = emptyList(),
    )

/**
 * Same shape as the order item mapper: one resource per branch, nothing included.
 */
fun Iterable<HsReorderBranch>.reorderBranchesToJsonApi() =
    JsonApiXList_HsReorderBranch(
        data = map { it.toReorderBranchResource() },
        included = emptyList(),
    )

// Included resources: branches first, then available items, then unavailable items.
fun Iterable<HsReorder>.reordersToJsonApi() =
    JsonApiXList_HsReorder(
        data = map { it.toReorderResource() },
        included = listOf<Resource<Any>>(
            *map { it.branch!!.toReorderBranchResource() }.toTypedArray(),
            *flatMap { it.availItems?.map { item -> item.toReorderOrderItemResource() } ?: emptyList() }.toTypedArray(),
            *flatMap { it.unavailItems?.map { item -> item.toReorderOrderItemResource() } ?: emptyList() }.toTypedArray()
        )
    )

/**
 * Wraps the single customer-arrived resource as the document's data, with an empty included list.
 */
fun HSCustomerArrived.customerArrivedToJsonApi(): JsonApiX_HSCustomerArrived {
    val resource = customerArrivedToResource()
    return JsonApiX_HSCustomerArrived(data = resource, included = emptyList())
}

/**
 * Returns the payment card as JSON text after the writer has processed it; the four string
 * arguments go to the writer unchanged, in this order, after the resource type.
 */
fun HsPaymentCard.paymentCardToJsonString(
  rootLinks: String,
  resourceObjectLinks: String,
  relationshipsLinks: String,
  meta: String
): String {
  val schema = toPaymentCardDocument()
  // The writer here is transform.ResourceLinks under its import alias. Encoding the typed document
  // and then reparsing it produces the JsonElement that transform receives.
  return SingleResourceJsonWriter(
      schema.data.type,
      rootLinks,
      resourceObjectLinks,
      relationshipsLinks,
      meta
  ).transform(
      Json.parseToJsonElement(json.encodeToString(PolymorphicSerializer(JsonApiResource2::class), schema))
  ).toString()
}

/**
 * Same encode, reparse and transform steps as the payment card, applied to the invoice document.
 */
fun HsInvoice.invoiceToJsonString(
  rootLinks: String,
  resourceObjectLinks: String,
  relationshipsLinks: String,
  meta: String
): String {
  val schema = invoiceToJsonApi()
  return SingleResourceJsonWriter(
      schema.data.type,
      rootLinks,
      resourceObjectLinks,
      relationshipsLinks,
      meta
  ).transform(
      Json.parseToJsonElement(json.encodeToString(PolymorphicSerializer(JsonApiResource2::class), schema))
  ).toString()
}

/**
 * Turns a list of delay banners into one JSON text document through the collection writer.
 */
fun Iterable<HsTrackingServiceDelayBanner>.delayBannersToJsonString(
  rootLinks: String,
  resourceObjectLinks: String,
  relationshipsLinks: String,
  meta: String
): String {
  // The iterable must hold at least one banner, because the writer's type is read from
  // data.first(), which throws NoSuchElementException on an empty list.
  val schema = delayBannerListToJsonApi()
  // Encoding uses the list base type JsonApiResourceList rather than JsonApiResource2, to match
  // the collection writer.
  return CollectionResourceJsonWriter(
      schema.data.first().type,
      rootLinks,
      resourceObjectLinks,
      relationshipsLinks,
      meta
  ).transform(
      Json.parseToJsonElement(json.encodeToString(PolymorphicSerializer(JsonApiResourceList::class), schema))
  ).toString()
}

/**
 * Delivery counterpart of the banner conversion; the same non-empty rule applies because the type
 * comes from the first data entry.
 */
fun Iterable<HsTrackingServiceDelivery>.deliveriesToJsonString(
  rootLinks: String,
  resourceObjectLinks: String,
  relationshipsLinks: String,
  meta: String
): String {
  val schema = toDeliveryListDocument()
  return CollectionResourceJsonWriter(
      schema.data.first().type,
      rootLinks,
      resourceObjectLinks,
      relationshipsLinks,
      meta
  ).transform(
      Json.parseToJsonElement(json.encodeToString(PolymorphicSerializer(JsonApiResourceList::class), schema))
  ).toString()
}

// Included resources: delay banners, deliveries, riders, then settings.
fun Iterable<HsNewTrackingServiceResponse>.newTrackingServiceResponsesToJsonApi() =
    JsonApiXList_HsNewTrackingServiceResponse(
        data = map { it.toTrackingServiceResponseResource() },
        included = listOf<Resource<Any>>(
            *map { it.delay_banner!!.toTrackingServiceDelayBannerResource() }.toTypedArray(),
            *map { it.delivery!!.toDeliveryResource() }.toTypedArray(),
            *map { it.rider!!.toRiderInfoResource() }.toTypedArray(),
            *map { it.settings!!.toTrackingSettingsResource() }.toTypedArray()
        )
    )

/**
 * One resource per request, with an empty included list.
 */
fun Iterable<HsSingleVendorTESRequest>.singleVendorTESRequestsToJsonApi() =
    JsonApiXList_HsSingleVendorTESRequest(
        data = map { it.toSingleVendorTESRequestResource() },
        included = emptyList(),
    )

/**
 * Single-resource conversion for a generic payment, following the same steps as the card and
 * invoice conversions.
 */
fun HsGenericPayment.genericPaymentToJsonString(
  rootLinks: String,
  resourceObjectLinks: String,
  relationshipsLinks: String,
  meta: String
): String {
  val schema = genericPaymentToJsonApi()
  return SingleResourceJsonWriter(
      schema.data.type,
      rootLinks,
      resourceObjectLinks,
      relationshipsLinks,
      meta
  )
      .transform(Json.parseToJsonElement(json.encodeToString(PolymorphicSerializer(JsonApiResource2::class), schema)))
      .toString()
}

/**
 * Payment methods are emitted as one resource, so the single-resource writer and the
 * JsonApiResource2 serializer are used, and the type comes from data rather than data.first().
 */
fun HsPaymentMethods.paymentMethodsToJsonString(
  rootLinks: String,
  resourceObjectLinks: String,
  relationshipsLinks: String,
  meta: String
): String {
  val schema = toPaymentMethodsDocument()
  return SingleResourceJsonWriter(
      schema.data.type,
      rootLinks,
      resourceObjectLinks,
      relationshipsLinks,
      meta
  )
      .transform(Json.parseToJsonElement(json.encodeToString(PolymorphicSerializer(JsonApiResource2::class), schema)))
      .toString()
}

/**
 * The id falls back to "0" when the promo code is not Identifiable or its id() returns null. For
 * example, two codes whose id() returns null are both emitted with id "0". Attributes are built
 * from the object itself.
 */
fun HsPromoCode.toPromoCodeResource() = ResourceObject_HsPromoCode(
    id = if (this is Identifiable) id() ?: "0" else "0",
    attributes = Attributes_HsPromoCode.fromOriginalObject(this)
)

/**
 * Same id rule as the promo code: a missing or null id becomes "0".
 */
fun HsSubscriptionDiscount.toSubscriptionDiscountResource() = ResourceObject_HsSubscriptionDiscount(
    id = if (this is Identifiable) id() ?: "0" else "0",
    attributes = Attributes_HsSubscriptionDiscount.fromOriginalObject(this)
)

/**
 * Same "0" id fallback as the other builders; attributes come from the plan object.
 */
fun HsSubscriptionPlan.toSubscriptionPlanResource() = ResourceObject_HsSubscriptionPlan(
    id = if (this is Identifiable) id() ?: "0" else "0",
    attributes = Attributes_HsSubscriptionPlan.fromOriginalObject(this)
)

/**
 * Unlike the other builders here, a subscription also gets relationships, built from the same
 * object as its attributes.
 */
fun HsSubscription.toSubscriptionResource() = ResourceObject_HsSubscription(
    id = if (this is Identifiable) id() ?: "0" else "0",
    attributes = Attributes_HsSubscription.fromOriginalObject(this),
    relationships = Relationships_HsSubscription.fromOriginalObject(this)
)

/**
 * Banner resource with the same "0" id fallback and attributes taken from the banner.
 */
fun HsSubscriptionBanner.toSubscriptionBannerResource() = ResourceObject_HsSubscriptionBanner(
    id = if (this is Identifiable) id() ?: "0" else "0",
    attributes = Attributes_HsSubscriptionBanner.fromOriginalObject(this)
)

/**
 * Collection conversion for discounts. An empty iterable makes data.first() throw, so callers must
 * pass at least one discount.
 */
fun Iterable<HsSubscriptionDiscount>.subscriptionDiscountsToJsonString(
  rootLinks: String,
  resourceObjectLinks: String,
  relationshipsLinks: String,
  meta: String): String {
  val schema = wrapSubscriptionDiscounts()
  // The type of the first discount names the whole collection for the writer.
  return CollectionResourceJsonWriter(
    schema.data.first().type,
    rootLinks,
    resourceObjectLinks,
    relationshipsLinks,
    meta
  ).transform(
    Json.parseToJsonElement(json.encodeToString(PolymorphicSerializer(JsonApiResourceList::class), schema))
  ).toString()
}

/**
 * Plan counterpart of the discount conversion, with the same non-empty requirement and the same
 * writer arguments.
 */
fun Iterable<HsSubscriptionPlan>.subscriptionPlansToJsonString(
  rootLinks: String,
  resourceObjectLinks: String,
  relationshipsLinks: String,
  meta: String): String {
  val schema = wrapSubscriptionPlans()
  return CollectionResourceJsonWriter(
    schema.data.first().type,
    rootLinks,
    resourceObjectLinks,
    relationshipsLinks,
    meta
  ).transform(
    Json.parseToJsonElement(json.encodeToString(PolymorphicSerializer(JsonApiResourceList::class), schema))
  ).toString()
}
