/*
 * Adds a collection header banner to VendorsPage and passes every other argument to the
 * superclass, with the optional ones defaulting to null.
 */
package com.velrerex.net

class CampaignVendorsPage<T>(
    items: List<T>,
    paginationData: Page.PaginationData,
    campaignCompactBanner: String? = null,
    metadata: VendorsPage.Metadata? = null,
    context: VendorsPage.Context? = null,
    val collectionHeaderBanner: String? = null
) : VendorsPage<T>(items, paginationData, campaignCompactBanner, metadata, context)
