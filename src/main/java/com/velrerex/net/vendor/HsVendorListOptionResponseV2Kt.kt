/*
 * Converts the decoded vendor list option types into domain models, mapping each list element by
 * element and keeping its order.
 */
@file:JvmName("HsVendorListOptionResponseV2Kt")

package com.velrerex.net.vendor

import com.velrerex.vendor.ExposedOption
import com.velrerex.vendor.PriceCategory
import com.velrerex.vendor.VendorListOption
import com.velrerex.vendor.VendorListOptionResponseV2

internal fun HsVendorListOptionResponseV2.toDomain(): VendorListOptionResponseV2 {
    // Arguments are positional and must follow the domain constructor's order; the safe call keeps
    // an absent price category null instead of converting it.
    return VendorListOptionResponseV2(
        filters.map { it.toDomain() },
        sorts.map { it.toDomain() },
        exposedOptions.map { it.toDomain() },
        priceCategory?.toDomain()
    )
}

internal fun HsExposedOption.toDomain(): ExposedOption {
    return ExposedOption(
        type,
        payload.toDomain()
    )
}

internal fun HsPriceCategory.toDomain(): PriceCategory {
    return PriceCategory(
        type,
        title,
        options.map<HsVendorListOption, VendorListOption> { it.toDomain() }
    )
}
