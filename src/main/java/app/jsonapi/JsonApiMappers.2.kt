/*
 * Turns response models into JSON:API structures: some functions build resource objects or
 * documents, and the serialize functions produce the final JSON text. Each serialize function
 * follows the same path. It converts the receiver to a document, then builds a writer from the
 * document's resource type and the four caller-supplied link and meta strings. Next it encodes the
 * document polymorphically with the shared `json` instance, parses that text back into a
 * JsonElement tree, and returns the string form of whatever `writer.inject` makes of that tree.
 * The only state these functions share is that `json` instance.
 */
package app.jsonapi

import kotlinx.serialization.json.Json
import com.velrerex.net.orderhelpcenter.reactivecomp.HsReactiveCompRecommendationResponse
import com.velrerex.net.torlavio.HsBelriLin
import com.velrerex.net.orders.autocomp.HsOrderAutoCompMessagesResponse
import com.velrerex.net.orders.reorder.HsReorder
import com.velrerex.net.orders.reorder.HsReorderBranch
import com.velrerex.net.orders.reorder.HsReorderOrderItem
import com.velrerex.net.ordertrackingservice.HsNewTrackingServiceResponse
import com.velrerex.net.obvifen.model.Attributes_Product
import com.velrerex.net.obvifen.model.Attributes_QcTorlaVioChangesResponse
import com.velrerex.net.obvifen.model.Attributes_ReplacementSuggestionsResponse
import com.velrerex.net.obvifen.model.Attributes_ThemedSwimlaneResponse
import com.velrerex.net.obvifen.model.Product
import com.velrerex.net.obvifen.model.QcTorlaVioChangesResponse
import com.velrerex.net.obvifen.model.Relationships_QcTorlaVioChangesResponse
import com.velrerex.net.obvifen.model.Relationships_ReplacementSuggestionsResponse
import com.velrerex.net.obvifen.model.ReplacementSuggestionsResponse
import com.velrerex.net.obvifen.model.ResourceObject_Product
import com.velrerex.net.obvifen.model.ResourceObject_QcTorlaVioChangesResponse
import com.velrerex.net.obvifen.model.ResourceObject_ReplacementSuggestionsResponse
import com.velrerex.net.obvifen.model.ResourceObject_ThemedSwimlaneResponse
import com.velrerex.net.obvifen.model.ThemedSwimlaneResponse
import com.velrerex.net.referral.Attributes_HsReferralResponse
import com.velrerex.net.referral.HsReferralResponse
import com.velrerex.net.referral.ResourceObject_HsReferralResponse
import com.velrerex.net.rewards.HsRewardsHowItWorks
import com.velrerex.net.subscription.HsSubscription
import com.velrerex.net.subscription.HsSubscriptionBanner
import com.velrerex.net.subscription.HsSubscriptionDiscount
import com.velrerex.net.subscription.HsSubscriptionPlan
import com.velrerex.net.subscription.HsUserDetails
import com.velrerex.net.subscription.HsVendorMov
import com.velrerex.net.subscription.JsonApiX_HsSubscription
import com.velrerex.net.subscription.JsonApiX_HsSubscriptionBanner
import com.velrerex.net.subscription.JsonApiX_HsSubscriptionDiscount
import com.velrerex.net.subscription.JsonApiX_HsSubscriptionPlan
import com.velrerex.net.subscription.JsonApiX_HsUserDetails
import com.velrerex.net.subscription.JsonApiX_HsVendorMov
import kotlinx.serialization.PolymorphicSerializer as c_2
import app.resources.Identifiable
import app.resources.JsonApiResource2
import app.resources.JsonApiResourceList
import transform.CollectionResourceJsonWriter
import transform.ResourceLinks as GsonResourceJsonWriter



/**
 * Builds the subscription document with the subscription itself as `data`. `included` holds the
 * plan resource first, followed by one discount resource per discount in list order. For example,
 * one plan and two discounts give three included entries, with the plan at index 0. If either
 * `plans` or `subscriptionDiscounts` is null, `!!` throws a NullPointerException before the
 * document is built.
 */
fun HsSubscription.toSubscriptionDocument(): JsonApiX_HsSubscription {
    val subscription = this@toSubscriptionDocument.toSubscriptionResource()
    return JsonApiX_HsSubscription(
        included = listOf(
            this@toSubscriptionDocument.plans!!.toSubscriptionPlanResource(),
            *this@toSubscriptionDocument.subscriptionDiscounts!!.map {
                it.toSubscriptionDiscountResource()
            }.toTypedArray(),
        ),
        data = subscription,
    )
}


/**
 * Wraps the banner as the sole `data` resource with nothing included. The plan, discount,
 * user-details and vendor-MOV builders below follow the same shape.
 */
fun HsSubscriptionBanner.toSubscriptionBannerDocument(): JsonApiX_HsSubscriptionBanner {
    return JsonApiX_HsSubscriptionBanner(
        data = this@toSubscriptionBannerDocument.toSubscriptionBannerResource(),
        included = emptyList(),
    )
}


fun HsSubscriptionDiscount.toSubscriptionDiscountDocument(): JsonApiX_HsSubscriptionDiscount {
    return JsonApiX_HsSubscriptionDiscount(
        data = this@toSubscriptionDiscountDocument.toSubscriptionDiscountResource(),
        included = emptyList(),
    )
}


fun HsSubscriptionPlan.toSubscriptionPlanDocument(): JsonApiX_HsSubscriptionPlan {
    return JsonApiX_HsSubscriptionPlan(
        data = this@toSubscriptionPlanDocument.toSubscriptionPlanResource(),
        included = emptyList(),
    )
}


fun HsUserDetails.toUserDetailsDocument(): JsonApiX_HsUserDetails {
    return JsonApiX_HsUserDetails(
        data = this@toUserDetailsDocument.toUserDetailsResource(),
        included = emptyList(),
    )
}


fun HsVendorMov.toVendorMovDocument(): JsonApiX_HsVendorMov {
    return JsonApiX_HsVendorMov(
        data = this@toVendorMovDocument.toVendorMovResource(),
        included = emptyList(),
    )
}


/**
 * Serializes a single-resource document, so the writer takes the type straight from `data`. The
 * four strings are passed to the writer unchanged and in the same order as the parameters.
 */
fun HsBelriLin.serializeBelriLin(
    rootLinks: String,
    resourceObjectLinks: String,
    relationshipsLinks: String,
    meta: String,
): String {
    val modification = this@serializeBelriLin.toBelriLinDocument()
    val writer = GsonResourceJsonWriter(
        modification.data.type,
        rootLinks,
        resourceObjectLinks,
        relationshipsLinks,
        meta,
    )
    // `c_2` is the alias for PolymorphicSerializer. Encoding against the base class
    // JsonApiResource2 means the document's runtime class must be registered as a subtype in the
    // serializers module of `json`, otherwise kotlinx.serialization throws a
    // SerializationException.
    val encoded = json.encodeToString(c_2(JsonApiResource2::class), modification)
    // The text is parsed back into a tree because `inject` works on a JsonElement rather than a
    // string. The default `Json` parser reads the text produced by the configured `json` instance.
    return writer.inject(Json.parseToJsonElement(encoded)).toString()
}


/**
 * List variant of the serialization path: it uses CollectionResourceJsonWriter and encodes against
 * JsonApiResourceList.
 */
fun Iterable<HsReactiveCompRecommendationResponse>.serializeReactiveCompRecommendations(
    rootLinks: String,
    resourceObjectLinks: String,
    relationshipsLinks: String,
    meta: String,
): String {
    val listApiXList = this@serializeReactiveCompRecommendations.toReactiveCompRecommendationResponseList()
    // The writer's type comes from the first element only, so every resource in the list is
    // assumed to share it. If the iterable is empty, `data` is empty and `first()` throws
    // NoSuchElementException before anything is encoded.
    val dataTypeIdentifier = listApiXList.data.first().type
    val writer = CollectionResourceJsonWriter(
        dataTypeIdentifier,
        rootLinks,
        resourceObjectLinks,
        relationshipsLinks,
        meta,
    )
    val encoded = json.encodeToString(c_2(JsonApiResourceList::class), listApiXList)
    return writer.inject(Json.parseToJsonElement(encoded)).toString()
}


/**
 * Builds the resource object from the response's own attributes and relationships. The id comes
 * from `id()` only when the receiver implements Identifiable. If the receiver does not implement
 * it, or `id()` returns null, the id falls back to the string "0".
 */
fun QcTorlaVioChangesResponse.toQcTorlaVioChangesResource(): ResourceObject_QcTorlaVioChangesResponse {
    return ResourceObject_QcTorlaVioChangesResponse(
        id = when (this) {
            is Identifiable -> id()
            else -> null
        } ?: "0",
        attributes = Attributes_QcTorlaVioChangesResponse.fromOriginalObject(this),
        relationships = Relationships_QcTorlaVioChangesResponse.fromOriginalObject(this),
    )
}


/**
 * Same id rule as above: an Identifiable whose `id()` returns "42" keeps "42", while any other
 * receiver gets "0". Relationships are filled in here as well as attributes.
 */
fun ReplacementSuggestionsResponse.toReplacementSuggestionsResource(): ResourceObject_ReplacementSuggestionsResponse {
    return ResourceObject_ReplacementSuggestionsResponse(
        id = when (this) {
            is Identifiable -> id()
            else -> null
        } ?: "0",
        attributes = Attributes_ReplacementSuggestionsResponse.fromOriginalObject(this),
        relationships = Relationships_ReplacementSuggestionsResponse.fromOriginalObject(this),
    )
}


/**
 * Unlike the two builders above, this resource object carries attributes only, with no
 * relationships. The id still falls back to "0".
 */
fun ThemedSwimlaneResponse.toThemedSwimlaneResource(): ResourceObject_ThemedSwimlaneResponse {
    return ResourceObject_ThemedSwimlaneResponse(
        id = when (this) {
            is Identifiable -> id()
            else -> null
        } ?: "0",
        attributes = Attributes_ThemedSwimlaneResponse.fromOriginalObject(this),
    )
}


/**
 * Attributes only, with the same id rule. Because of the fallback, several non-Identifiable
 * products would all share the id "0".
 */
fun Product.toProductResource(): ResourceObject_Product {
    return ResourceObject_Product(
        id = when (this) {
            is Identifiable -> id()
            else -> null
        } ?: "0",
        attributes = Attributes_Product.fromOriginalObject(this),
    )
}


/**
 * List serialization for the rewards items. An empty iterable fails at `first()` below with
 * NoSuchElementException.
 */
fun Iterable<HsRewardsHowItWorks>.serializeRewardsHowItWorks(
    rootLinks: String,
    resourceObjectLinks: String,
    relationshipsLinks: String,
    meta: String,
): String {
    val listObject = this@serializeRewardsHowItWorks.toRewardsHowItWorksListDocument()
    // The first item's type names the whole collection for the writer.
    val typeIdentifier = listObject.data.first().type
    val writer = CollectionResourceJsonWriter(
        typeIdentifier,
        rootLinks,
        resourceObjectLinks,
        relationshipsLinks,
        meta,
    )
    val encoded = json.encodeToString(c_2(JsonApiResourceList::class), listObject)
    return writer.inject(Json.parseToJsonElement(encoded)).toString()
}


/**
 * Single-resource serialization. Both the writer and the encoding use the document's `data` type
 * and the JsonApiResource2 base.
 */
fun HsOrderAutoCompMessagesResponse.serializeOrderAutoCompMessages(
    rootLinks: String,
    resourceObjectLinks: String,
    relationshipsLinks: String,
    meta: String,
): String {
    val response = this@serializeOrderAutoCompMessages.toOrderAutoCompMessagesDocument()
    val writer = GsonResourceJsonWriter(
        response.data.type,
        rootLinks,
        resourceObjectLinks,
        relationshipsLinks,
        meta,
    )
    val encoded = json.encodeToString(c_2(JsonApiResource2::class), response)
    return writer.inject(Json.parseToJsonElement(encoded)).toString()
}


/**
 * Builds the referral resource object with attributes only. The id is "0" unless an Identifiable
 * receiver supplies a non-null id.
 */
fun HsReferralResponse.toReferralResponseResource(): ResourceObject_HsReferralResponse {
    return ResourceObject_HsReferralResponse(
        id = when (this) {
            is Identifiable -> id()
            else -> null
        } ?: "0",
        attributes = Attributes_HsReferralResponse.fromOriginalObject(this),
    )
}


/**
 * List serialization for referrals. It depends on at least one element being present, because the
 * type is read from the first entry.
 */
fun Iterable<HsReferralResponse>.serializeReferrals(
    rootLinks: String,
    resourceObjectLinks: String,
    relationshipsLinks: String,
    meta: String,
): String {
    val listApiX = this@serializeReferrals.toReferralResponseListDocument()
    // The type is taken from `data` after conversion, so it reflects the converted resource
    // objects.
    val docType = listApiX.data.first().type
    val writer = CollectionResourceJsonWriter(
        docType,
        rootLinks,
        resourceObjectLinks,
        relationshipsLinks,
        meta,
    )
    val encoded = json.encodeToString(c_2(JsonApiResourceList::class), listApiX)
    return writer.inject(Json.parseToJsonElement(encoded)).toString()
}


/**
 * Single reorder serialization. Encoding and parsing are nested into one expression here, but the
 * steps are the same as in the other single-resource functions.
 */
fun HsReorder.serializeReorder(
    rootLinks: String,
    resourceObjectLinks: String,
    relationshipsLinks: String,
    meta: String,
): String {
    val reorderJsonApi = this@serializeReorder.toJsonApiReorder()
    val writer = GsonResourceJsonWriter(
        reorderJsonApi.data.type,
        rootLinks,
        resourceObjectLinks,
        relationshipsLinks,
        meta,
    )
    // The configured `json` writes the polymorphic text, and the default parser turns it into the
    // tree that `inject` needs.
    val jsonTree = Json.parseToJsonElement(
        json.encodeToString(c_2(JsonApiResource2::class), reorderJsonApi)
    )
    return writer.inject(jsonTree).toString()
}


/**
 * List variant for reorders. Calling it with no reorders throws at `first()`.
 */
fun Iterable<HsReorder>.serializeReorders(
    rootLinks: String,
    resourceObjectLinks: String,
    relationshipsLinks: String,
    meta: String,
): String {
    val reorderListDocument = this@serializeReorders.reordersToJsonApi()
    // Only element 0 is inspected, so a mixed-type list would still be labelled with the first
    // element's type.
    val firstElementType = reorderListDocument.data.first().type
    val writer = CollectionResourceJsonWriter(
        firstElementType,
        rootLinks,
        resourceObjectLinks,
        relationshipsLinks,
        meta,
    )
    val encoded = json.encodeToString(c_2(JsonApiResourceList::class), reorderListDocument)
    return writer.inject(Json.parseToJsonElement(encoded)).toString()
}


/**
 * Serializes one branch through the single-resource writer with the JsonApiResource2 base
 * serializer.
 */
fun HsReorderBranch.serializeReorderBranch(
    rootLinks: String,
    resourceObjectLinks: String,
    relationshipsLinks: String,
    meta: String,
): String {
    val branch = this@serializeReorderBranch.toJsonApiReorderBranch()
    val writer = GsonResourceJsonWriter(
        branch.data.type,
        rootLinks,
        resourceObjectLinks,
        relationshipsLinks,
        meta,
    )
    val encoded = json.encodeToString(c_2(JsonApiResource2::class), branch)
    return writer.inject(Json.parseToJsonElement(encoded)).toString()
}


/**
 * Branch list serialization. The collection type is read from the first converted resource, so an
 * empty input throws NoSuchElementException.
 */
fun Iterable<HsReorderBranch>.serializeReorderBranches(
    rootLinks: String,
    resourceObjectLinks: String,
    relationshipsLinks: String,
    meta: String,
): String {
    val listOfReorderBranches = this@serializeReorderBranches.reorderBranchesToJsonApi()
    val firstData = listOfReorderBranches.data.first()
    val typeValue = firstData.type
    val writer = CollectionResourceJsonWriter(
        typeValue,
        rootLinks,
        resourceObjectLinks,
        relationshipsLinks,
        meta,
    )
    val encoded = json.encodeToString(c_2(JsonApiResourceList::class), listOfReorderBranches)
    return writer.inject(Json.parseToJsonElement(encoded)).toString()
}


/**
 * Serializes one order item. The writer's type and the encoded document both come from the same
 * converted value.
 */
fun HsReorderOrderItem.serializeReorderOrderItem(
    rootLinks: String,
    resourceObjectLinks: String,
    relationshipsLinks: String,
    meta: String,
): String {
    val item = this@serializeReorderOrderItem.toJsonApiReorderOrderItem()
    val writer = GsonResourceJsonWriter(
        item.data.type,
        rootLinks,
        resourceObjectLinks,
        relationshipsLinks,
        meta,
    )
    val encoded = json.encodeToString(c_2(JsonApiResource2::class), item)
    return writer.inject(Json.parseToJsonElement(encoded)).toString()
}


/**
 * Order item list serialization. `items.data.first()` is evaluated inside the writer's constructor
 * arguments, so an empty input fails before any encoding happens.
 */
fun Iterable<HsReorderOrderItem>.serializeReorderOrderItems(
    rootLinks: String,
    resourceObjectLinks: String,
    relationshipsLinks: String,
    meta: String,
): String {
    val items = this@serializeReorderOrderItems.reorderOrderItemsToJsonApi()
    val writer = CollectionResourceJsonWriter(
        items.data.first().type,
        rootLinks,
        resourceObjectLinks,
        relationshipsLinks,
        meta,
    )
    val encoded = json.encodeToString(c_2(JsonApiResourceList::class), items)
    return writer.inject(Json.parseToJsonElement(encoded)).toString()
}


/**
 * Serializes the tracking response as a single resource. The type read from `data` configures the
 * writer, and the encoded text is parsed back into a tree before injection.
 */
fun HsNewTrackingServiceResponse.serializeNewTrackingService(
    rootLinks: String,
    resourceObjectLinks: String,
    relationshipsLinks: String,
    meta: String,
): String {
    val apiObject = this@serializeNewTrackingService.toJsonApiTrackingService()
    val dataType = apiObject.data.type
    val writer = GsonResourceJsonWriter(
        dataType,
        rootLinks,
        resourceObjectLinks,
        relationshipsLinks,
        meta,
    )
    // Despite its name, `tree` holds the encoded JSON string; the tree itself only exists after
    // the parse on the next line.
    val tree = json.encodeToString(c_2(JsonApiResource2::class), apiObject)
    return writer.inject(Json.parseToJsonElement(tree)).toString()
}
