/*
 * Converts response models into JSON:API documents in two ways. The toJsonApi* mappers build typed
 * wrappers that pair a primary resource (data) with related resources (included) taken from nested
 * fields. The generate functions first call a converter that wraps the model. They then encode the
 * result with the shared json instance through a polymorphic serializer for JsonApiResource2 or
 * JsonApiResourceList and parse it back into a JsonElement. That tree goes to ResourceLinks or
 * CollectionResourceJsonWriter along with the resource type and the four link and meta strings,
 * and the written tree is returned as a string.
 */
package app.jsonapi

import app.resources.JsonApiResourceList
import app.resources.JsonApiResource2
import transform.CollectionResourceJsonWriter
import transform.ResourceLinks
import com.velrerex.net.orders.reorder.HsReorder
import com.velrerex.net.orders.reorder.HsReorderBranch
import com.velrerex.net.orders.reorder.HsReorderOrderItem
import com.velrerex.net.orders.reorder.JsonApiX_HsReorder
import com.velrerex.net.orders.reorder.JsonApiX_HsReorderBranch
import com.velrerex.net.orders.reorder.JsonApiX_HsReorderOrderItem
import com.velrerex.net.ordertrackingservice.HsNewTrackingServiceResponse
import com.velrerex.net.ordertrackingservice.HsSingleVendorTESRequest
import com.velrerex.net.ordertrackingservice.HsTrackingServiceDelayBanner
import com.velrerex.net.ordertrackingservice.JsonApiX_HsNewTrackingServiceResponse
import com.velrerex.net.ordertrackingservice.JsonApiX_HsSingleVendorTESRequest
import com.velrerex.net.ordertrackingservice.JsonApiX_HsTrackingServiceDelayBanner
import com.velrerex.net.payment.HsGenericPayment
import com.velrerex.net.payment.HsInvoice
import com.velrerex.net.payment.HsPaymentCard
import com.velrerex.net.payment.HsPaymentMethods
import com.velrerex.net.payment.HsPaymentStatus
import com.velrerex.net.payment.HsSTCPayUser
import com.velrerex.net.payment.JsonApiXList_HsGenericPayment
import com.velrerex.net.payment.JsonApiXList_HsInvoice
import com.velrerex.net.payment.JsonApiXList_HsPaymentCard
import com.velrerex.net.payment.JsonApiXList_HsPaymentMethods
import com.velrerex.net.payment.JsonApiXList_HsPaymentStatus
import com.velrerex.net.payment.JsonApiXList_HsSTCPayUser
import com.velrerex.net.obvifen.model.Item
import com.velrerex.net.obvifen.model.Product
import com.velrerex.net.obvifen.model.QcTorlaVioChangesResponse
import com.velrerex.net.obvifen.model.ReplacementSuggestionsResponse
import com.velrerex.net.obvifen.model.ThemedSwimlaneResponse
import com.velrerex.net.referral.HsReferralResponse
import com.velrerex.net.rewards.HsPotentialRewardPoints
import com.velrerex.net.rewards.HsRewardsHowItWorks
import com.velrerex.net.subscription.HsVendorMov
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.json.Json


// The generate functions serialize the wrapped resource and inject the given links and meta into the resulting JSON.

// reorder
fun HsReorder.toJsonApiReorder(): JsonApiX_HsReorder {
    // The primary resource comes only from the receiver's own fields; the related resources are
    // built separately below and never nested inside it.
    val parentResource = toReorderResource()

    // The included order is fixed: the branch first, then available items, then unavailable items.
    // For example, 2 available and 1 unavailable item give 4 included entries. Each of the three
    // fields must be non-null, or !! throws NullPointerException before anything is returned.
    val children = buildList {
        add(branch!!.toReorderBranchResource())
        addAll(availItems!!.map { it.toReorderOrderItemResource() })
        addAll(unavailItems!!.map { it.toReorderOrderItemResource() })
    }

    return JsonApiX_HsReorder(
        data = parentResource,
        included = children
    )
}

/**
 * The branch is mapped on its own, so the document has no related resources.
 */
fun HsReorderBranch.toJsonApiReorderBranch(): JsonApiX_HsReorderBranch {
    val vendorResource = toReorderBranchResource()

    return JsonApiX_HsReorderBranch(
        data = vendorResource,
        included = emptyList()
    )
}

/**
 * This uses the same item conversion that the reorder mapper applies to each available and
 * unavailable item, here as a standalone document.
 */
fun HsReorderOrderItem.toJsonApiReorderOrderItem(): JsonApiX_HsReorderOrderItem {
    val orderItemResource = toReorderOrderItemResource()

    return JsonApiX_HsReorderOrderItem(
        data = orderItemResource,
        included = emptyList()
    )
}
// reorder

// payment
fun Iterable<HsGenericPayment>.toJsonApiGenericPaymentList(): JsonApiXList_HsGenericPayment {
    // Each payment becomes one primary resource in iteration order; an empty iterable gives empty
    // data and empty included lists.
    val parentResourceList = map { it.toGenericPaymentResource() }

    return JsonApiXList_HsGenericPayment(
        data = parentResourceList,
        included = emptyList()
    )
}

fun Iterable<HsInvoice>.toJsonApiInvoiceList(): JsonApiXList_HsInvoice {
    val parentResourceList = map { it.toInvoiceResource() }

    return JsonApiXList_HsInvoice(
        data = parentResourceList,
        included = emptyList()
    )
}

fun Iterable<HsPaymentCard>.toJsonApiPaymentCardList(): JsonApiXList_HsPaymentCard {
    val parentResourceList = map { it.toPaymentCardResource() }

    return JsonApiXList_HsPaymentCard(
        data = parentResourceList,
        included = emptyList()
    )
}

/**
 * Data and included are built in two separate passes over the receiver, so the receiver must be
 * re-iterable for both lists to be filled.
 */
fun Iterable<HsPaymentMethods>.toJsonApiPaymentMethodsList(): JsonApiXList_HsPaymentMethods {
    val parentResourceList = map { it.toPaymentMethodsResource() }
    // The inner it shadows the method; each method's cards become card resources, and a null cards
    // list contributes an empty list through orEmpty.
    val childrenResourceList = map { it.cards?.map { it.toPaymentCardResource() }.orEmpty() }

    // Flatten concatenates the per-method card lists in order. For example, methods with 2, null
    // and 1 cards give 3 included card resources.
    return JsonApiXList_HsPaymentMethods(
        data = parentResourceList,
        included = childrenResourceList.flatten()
    )
}

fun Iterable<HsPaymentStatus>.toJsonApiPaymentStatusList(): JsonApiXList_HsPaymentStatus {
    val parentResourceList = map { it.toPaymentStatusResource() }
    // Every status must carry a non-null payment_method or !! throws. Each status adds exactly one
    // card resource, so included has the same size as data, and two statuses with the same method
    // add two entries.
    val childrenResourceList = map { it.payment_method!!.toPaymentCardResource() }

    return JsonApiXList_HsPaymentStatus(
        data = parentResourceList,
        included = childrenResourceList
    )
}

/**
 * Users map one-to-one to primary resources with nothing included.
 */
fun Iterable<HsSTCPayUser>.toJsonApiSTCPayUserList(): JsonApiXList_HsSTCPayUser {
    val parentResourceList = map { it.toSTCPayUserResource() }

    return JsonApiXList_HsSTCPayUser(
        data = parentResourceList,
        included = emptyList()
    )
}
// payment

// replacements
fun ReplacementSuggestionsResponse.generate(
    rootLinks: String,
    resourceObjectLinks: String,
    relationshipsLinks: String,
    meta: String
) = wrapReplacementSuggestions().let {
    // The wrapped document's data.type becomes the type the writer receives ahead of the link and
    // meta strings. Encoding and then re-parsing turns the document into a JsonElement tree that
    // write can edit before toString renders it.
    ResourceLinks(
        it.data.type,
        rootLinks,
        resourceObjectLinks,
        relationshipsLinks,
        meta
    ).write(
        Json.parseToJsonElement(
            json.encodeToString(
                PolymorphicSerializer(JsonApiResource2::class),
                it
            )
        )
    ).toString()
}

/**
 * Every Iterable<T>.generate overload here has the same erased JVM signature, so each needs its
 * own JvmName or the declarations clash on the JVM.
 */
@JvmName("generateReplacementSuggestionsList")
fun Iterable<ReplacementSuggestionsResponse>.generate(
    rootLinks: String,
    resourceObjectLinks: String,
    relationshipsLinks: String,
    meta: String
) = replacementSuggestionsToJsonApi().let {
    // The type is read from the first data entry, so the whole list is written under one type. If
    // data is empty, first() throws NoSuchElementException.
    CollectionResourceJsonWriter(
        it.data.first().type,
        rootLinks,
        resourceObjectLinks,
        relationshipsLinks,
        meta
    ).write(
        Json.parseToJsonElement(
            json.encodeToString(
                PolymorphicSerializer(JsonApiResourceList::class),
                it
            )
        )
    ).toString()
}
// replacements

// tracking
fun HsNewTrackingServiceResponse.toJsonApiTrackingService(): JsonApiX_HsNewTrackingServiceResponse {
    // Four nested fields are required, and any null one throws at its !!. Included always holds
    // exactly four entries, in the order delay banner, delivery, rider, settings.
    val parentResource = toTrackingServiceResponseResource()

    val children = buildList {
        add(delay_banner!!.toTrackingServiceDelayBannerResource())
        add(delivery!!.toDeliveryResource())
        add(rider!!.toRiderInfoResource())
        add(settings!!.toTrackingSettingsResource())
    }

    return JsonApiX_HsNewTrackingServiceResponse(
        data = parentResource,
        included = children
    )
}

/**
 * The request is mapped as a lone primary resource with an empty included list.
 */
fun HsSingleVendorTESRequest.toJsonApiSingleVendorRequest(): JsonApiX_HsSingleVendorTESRequest {
    val parentResource = toSingleVendorTESRequestResource()

    return JsonApiX_HsSingleVendorTESRequest(
        data = parentResource,
        included = emptyList()
    )
}

/**
 * This delay banner conversion is the same one used as the first included entry of the tracking
 * response mapper.
 */
fun HsTrackingServiceDelayBanner.toJsonApiDelayBanner(): JsonApiX_HsTrackingServiceDelayBanner {
    val parentResource = toTrackingServiceDelayBannerResource()

    return JsonApiX_HsTrackingServiceDelayBanner(
        data = parentResource,
        included = emptyList()
    )
}
// tracking

// referral
fun HsReferralResponse.generate(
    rootLinks: String,
    resourceObjectLinks: String,
    relationshipsLinks: String,
    meta: String
) = wrapReferralResponse().let {
    // The referral response is written as a single resource, so its type comes from data directly
    // and no list element is needed.
    ResourceLinks(
        it.data.type,
        rootLinks,
        resourceObjectLinks,
        relationshipsLinks,
        meta
    ).write(
        Json.parseToJsonElement(
            json.encodeToString(
                PolymorphicSerializer(JsonApiResource2::class),
                it
            )
        )
    ).toString()
}
// referral

// items
@JvmName("generateItemList")
fun Iterable<Item>.generate(
    rootLinks: String,
    resourceObjectLinks: String,
    relationshipsLinks: String,
    meta: String
) = itemsToJsonApi().let {
    // The items are converted as one collection; the type of the first converted item names the
    // collection for the writer, and an empty iterable fails at first().
    CollectionResourceJsonWriter(
        it.data.first().type,
        rootLinks,
        resourceObjectLinks,
        relationshipsLinks,
        meta
    ).write(
        Json.parseToJsonElement(
            json.encodeToString(
                PolymorphicSerializer(JsonApiResourceList::class),
                it
            )
        )
    ).toString()
}

@JvmName("generateProductList")
fun Iterable<Product>.generate(
    rootLinks: String,
    resourceObjectLinks: String,
    relationshipsLinks: String,
    meta: String
) = productsToJsonApi().let {
    // The products follow the same collection path as the items, with the same requirement that
    // the converted data list is non-empty.
    CollectionResourceJsonWriter(
        it.data.first().type,
        rootLinks,
        resourceObjectLinks,
        relationshipsLinks,
        meta
    ).write(
        Json.parseToJsonElement(
            json.encodeToString(
                PolymorphicSerializer(JsonApiResourceList::class),
                it
            )
        )
    ).toString()
}
// items

// order modification changes
@JvmName("generateTorlaVioChangesList")
fun Iterable<QcTorlaVioChangesResponse>.generate(
    rootLinks: String,
    resourceObjectLinks: String,
    relationshipsLinks: String,
    meta: String
) = torlaVioChangesToJsonApi().let {
    // The change responses are converted together, and the writer receives the type of the first
    // data entry; an empty input throws before any JSON is produced.
    CollectionResourceJsonWriter(
        it.data.first().type,
        rootLinks,
        resourceObjectLinks,
        relationshipsLinks,
        meta
    ).write(
        Json.parseToJsonElement(
            json.encodeToString(
                PolymorphicSerializer(JsonApiResourceList::class),
                it
            )
        )
    ).toString()
}
// order modification changes

// themed swimlane
fun ThemedSwimlaneResponse.generate(
    rootLinks: String,
    resourceObjectLinks: String,
    relationshipsLinks: String,
    meta: String
) = wrapThemedSwimlane().let {
    // The swimlane is wrapped as a single resource, and its data type is passed to ResourceLinks
    // along with the caller's link and meta strings.
    ResourceLinks(
        it.data.type,
        rootLinks,
        resourceObjectLinks,
        relationshipsLinks,
        meta
    ).write(
        Json.parseToJsonElement(
            json.encodeToString(
                PolymorphicSerializer(JsonApiResource2::class),
                it
            )
        )
    ).toString()
}
// themed swimlane

// vendor MOV
@JvmName("generateVendorMovList")
fun Iterable<HsVendorMov>.generate(
    rootLinks: String,
    resourceObjectLinks: String,
    relationshipsLinks: String,
    meta: String
) = toVendorMovJsonApiList().let {
    // The list converter here is called as toVendorMovJsonApiList rather than a wrap or ToJsonApi
    // name. Its output is still serialized as a JsonApiResourceList and must contain at least one
    // data entry.
    CollectionResourceJsonWriter(
        it.data.first().type,
        rootLinks,
        resourceObjectLinks,
        relationshipsLinks,
        meta
    ).write(
        Json.parseToJsonElement(
            json.encodeToString(
                PolymorphicSerializer(JsonApiResourceList::class),
                it
            )
        )
    ).toString()
}
// vendor MOV

// reward points
fun HsPotentialRewardPoints.generate(
    rootLinks: String,
    resourceObjectLinks: String,
    relationshipsLinks: String,
    meta: String
) = wrapPotentialRewardPoints().let {
    // The reward points take the single-resource path, so the encoded tree is built with the
    // JsonApiResource2 serializer rather than the list serializer.
    ResourceLinks(
        it.data.type,
        rootLinks,
        resourceObjectLinks,
        relationshipsLinks,
        meta
    ).write(
        Json.parseToJsonElement(
            json.encodeToString(
                PolymorphicSerializer(JsonApiResource2::class),
                it
            )
        )
    ).toString()
}
// reward points

// how it works
fun HsRewardsHowItWorks.generate(
    rootLinks: String,
    resourceObjectLinks: String,
    relationshipsLinks: String,
    meta: String
) = toRewardsHowItWorksJsonApi().let {
    // This single-resource path uses toRewardsHowItWorksJsonApi as its converter. The rest of the
    // chain is unchanged: the data type, then the links and meta, then write on the parsed tree,
    // then toString.
    ResourceLinks(
        it.data.type,
        rootLinks,
        resourceObjectLinks,
        relationshipsLinks,
        meta
    ).write(
        Json.parseToJsonElement(
            json.encodeToString(
                PolymorphicSerializer(JsonApiResource2::class),
                it
            )
        )
    ).toString()
}
// how it works
