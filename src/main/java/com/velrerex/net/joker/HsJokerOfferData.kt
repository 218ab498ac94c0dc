/*
 * Converts the joker offer and vendor-list responses, both JSON:API documents, into domain models.
 * For an offer, the resource attributes become a JokerOfferInfo, and its free-form meta is decoded
 * separately to get the entry-point labels. For vendors, each resource is joined with its chain
 * resource from the document's included list and with its own decoded meta. A null offer resource
 * gives a JokerOffer with null info, and a document with no data gives an empty vendor list.
 */
package com.velrerex.net.joker

import joker2.VendorsResult
import app.joker2.EntryPointLabels
import app.joker2.JokerEntryContent
import app.joker2.JokerTimerColors
import app.joker2.JokerOffer
import app.joker2.JokerOfferInfo
import joker2.JokerTier

import com.velrerex.net.payment.toDomain
import com.velrerex.net.vendor.toDomain
import com.velrerex.net.vendor.toStoreType
import com.velrerex.net.vendor.toVendorStatus
import com.velrerex.vendor.TimeEstimation
import com.velrerex.vendor.Vendor2

import java.time.OffsetDateTime

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.jsonObject

/**
 * When the resource is present, its attributes must be non-null or the `!!` throws. Tiers are
 * sorted ascending, so tiers with minimums 20 and 10 come out as 10 then 20.
 */
internal fun JsonApiResource<HsJokerOfferAttributes>?.toDomain(): JokerOffer {
    // Uses the default Json configuration, which rejects keys not declared in HsJokerOfferMeta. A
    // missing meta leaves the entry-point labels null.
    val offerMeta = this?.meta?.let { Json.decodeFromJsonElement<HsJokerOfferMeta>(it) }
    return JokerOffer(
        this?.run {
            JokerOfferInfo(
                id,
                parseDataTime(attributes!!.expirationTime),
                parseDataTime(attributes!!.creationTime),
                attributes!!.maxDiscount,
                attributes!!.tiers.map { it.toDomain() }.sortedBy { it.minimumCartValue },
                offerMeta?.entryPointLabels?.toDomain(),
                attributes!!.reducedDeliveryFee
            )
        }
    )
}

/**
 * Needs an ISO-8601 timestamp with an offset and throws DateTimeParseException otherwise.
 */
private fun parseDataTime(serverDateTime: String): OffsetDateTime = OffsetDateTime.parse(serverDateTime)

/**
 * Passes minimumAmount and then discount to JokerTier by position.
 */
private fun HsJokerTier.toDomain() = JokerTier(minimumAmount, discount)

/**
 * Each placement is optional, and a missing one stays null instead of getting a default.
 */
internal fun HsEntryPointLabels.toDomain() = EntryPointLabels(
    homePageBanner = homePageBanner?.toDomain(),
    homePageTile = homePageTile?.toDomain(),
    nordaVoTile = nordaVoTile?.toDomain(),
    listingFloatingWidget = listingFloatingWidget?.toDomain(),
)

/**
 * Timer colors are built only when the server sends them.
 */
internal fun HsJokerEntryContent.toDomain() = JokerEntryContent(
    title = title?.toDomain(),
    subtitles = subtitles?.map { it.toDomain() },
    imageUrl = imageUrl,
    timerColors = timerColors?.let { JokerTimerColors(it.textColor, it.backgroundColor) },
)

/**
 * Each vendor must have a "chain" relationship and a matching included resource, or a `!!` throws
 * NullPointerException.
 */
fun JsonApiDocument<List<JsonApiResource<HsJokerVendorAttributes>>>.toDomain() =
    VendorsResult(
        data = data?.map {
            // Only the relationship's id string is needed, to look up the chain.
            val chainId = Json.decodeFromJsonElement<JsonApiRelationship>(
                it.relationships?.get("chain")!!.jsonObject
            ).data.id
            // The vendor's chain is delivered in the document's included resources
            val chainResource = included!!.firstOrNull {
                // Matches on both type and id, because JSON:API identifies resources by that pair.
                it.type == "chain" && it.id == chainId
            }!!
            // The chain supplies the vendor's name and store type.
            val chain = Json.decodeFromJsonElement<HsJokerChainAttributes>(chainResource.attributes!!)
            // Vendor meta is required and supplies delivery, distance, time estimation and the
            // midas data.
            val meta = Json.decodeFromJsonElement<HsJokerVendorMeta>(it.meta!!)
            // Ids are parsed with toInt and throw NumberFormatException if they are not numeric. A
            // missing time estimation becomes a TimeEstimation with two empty strings.
            Vendor2(
                id = it.id.toInt(),
                type = chain.type.toStoreType(),
                chainId = chainId.toInt(),
                brandId = 0,
                externalId = it.attributes!!.externalId,
                name = chain.name,
                status = it.attributes!!.status.toVendorStatus(),
                label = it.attributes!!.label?.toDomain(),
                logoUrl = it.attributes!!.logoUrl,
                coverUrl = it.attributes!!.coverUrl,
                kitchens = it.attributes!!.kitchens,
                rating = it.attributes!!.rating,
                rateCount = it.attributes!!.rateCount,
                minimumOrder = it.attributes!!.minimumOrder,
                ncrToken = "",
                promotion = it.attributes!!.promotion?.toDomain(),
                promotions = null,
                delivery = meta.delivery.toDomain(),
                distance = meta.distance.toDomain(),
                timeEstimation = meta.timeEstimation?.toDomain()
                    ?: TimeEstimation("", ""),
                vertical = it.attributes!!.vertical,
                location = it.attributes!!.location?.toDomain(),
                meta = Vendor2.Meta(meta.midas.toDomain()),
                tags = emptyList(),
                filteredCount = 0,
            )
        } ?: emptyList(),
        contentMeta = meta?.let { Json.decodeFromJsonElement<HsJokerVendorContentMeta>(it) }?.toDomain()
    )
