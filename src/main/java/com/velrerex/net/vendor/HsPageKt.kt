/*
 * Turns a generic HsPage into a VendorsPage or CampaignVendorsPage, running the caller's
 * itemTransform over each data entry and converting nested metadata and context.
 */
package com.velrerex.net.vendor

import com.velrerex.net.CampaignVendorsPage
import com.velrerex.net.Page
import com.velrerex.net.VendorsPage

/**
 * The campaign variant carries the collection header banner instead of brand; absent metadata
 * becomes a default holding an empty search request id.
 */
fun <A, B> HsPage<A>.toCampaignDomain(itemTransform: (A) -> B): CampaignVendorsPage<B> = CampaignVendorsPage(
    items = data.map(itemTransform),
    paginationData = Page.PaginationData(
        page = paginationData.page,
        total = paginationData.limit
    ),
    campaignCompactBanner = campaignCompactBanner,
    metadata = metadata?.let { it.toDomain() } ?: VendorsPage.Metadata(
        globalSearchService = VendorsPage.Metadata.GlobalSearchService("")
    ),
    context = context?.toDomain(),
    collectionHeaderBanner = collectionHeaderBanner,
)

fun <A, B> HsPage<A>.toDomain(itemTransform: (A) -> B): VendorsPage<B> = VendorsPage(
    items = data.map(itemTransform),
    paginationData = Page.PaginationData(
        page = paginationData.page,
        total = paginationData.limit
    ),
    campaignCompactBanner = campaignCompactBanner,
    metadata = metadata?.let { it.toDomain() } ?: VendorsPage.Metadata(
        globalSearchService = VendorsPage.Metadata.GlobalSearchService("")
    ),
    context = context?.toDomain(),
    brand = brand?.toDomain()
)

/**
 * A missing globalSearchService or requestId yields an empty request id, never null.
 */
fun HsPage.Metadata.toDomain(): VendorsPage.Metadata = VendorsPage.Metadata(
    globalSearchService = globalSearchService
        ?.requestId
        .orEmpty()
        .let { VendorsPage.Metadata.GlobalSearchService(it) },
    rankingRequestId = rankingRequestId
)

/**
 * Only shippingType is carried into the domain context.
 */
fun HsPage.HsContext.toDomain(): VendorsPage.Context = VendorsPage.Context(
    shippingType = shippingType
)
