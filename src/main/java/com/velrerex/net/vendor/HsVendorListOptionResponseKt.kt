package com.velrerex.net.vendor

import com.velrerex.vendor.VendorListOptionResponse

fun HsVendorListOptionResponse.toDomain(): VendorListOptionResponse = VendorListOptionResponse(
    filters = this.filters.map { it.toDomain() },
    sorts = this.sorts.map { it.toDomain() },
    defaultSortKey = this.defaultSortKey,
    fallbackSortKey = this.fallbackSortKey
)
