/*
 * Converts the ProductSearch domain model into the DhProductSearch wire object field by field,
 * handing nested vendors and vertical types to their own toDto extensions.
 */
@file:JvmName("DhProductSearchKt")

package com.velrerex.net.productsearch

/**
 * A null verticalTypes stays null instead of becoming an empty list.
 */
internal fun ProductSearch.toDto(): DhProductSearch {
    return DhProductSearch(
        query = query,
        brand = brand,
        countryCode = countryCode,
        languageCode = languageCode,
        vendors = vendors.map { it.toDto() },
        customerId = customerId,
        config = config,
        limit = limit,
        offset = offset,
        verticalTypes = verticalTypes?.map { it.toDto() },
        debug = debug,
    )
}

/**
 * The when has no else branch, so adding a SearchVerticalType constant stops compilation until it
 * is mapped here.
 */
internal fun ProductSearch.SearchVerticalType.toDto(): DhProductSearch.DhSearchVerticalType =
    when (this) {
        ProductSearch.SearchVerticalType.IXSAVIA -> DhProductSearch.DhSearchVerticalType.IXSAVIA
        ProductSearch.SearchVerticalType.RESTAURANTS -> DhProductSearch.DhSearchVerticalType.RESTAURANTS
        ProductSearch.SearchVerticalType.SHOP -> DhProductSearch.DhSearchVerticalType.SHOP
        ProductSearch.SearchVerticalType.UNKNOWN -> DhProductSearch.DhSearchVerticalType.UNKNOWN
    }

internal fun ProductSearch.Vendor.toDto(): DhVendor =
    DhVendor(id = id, status = status, score = score)
