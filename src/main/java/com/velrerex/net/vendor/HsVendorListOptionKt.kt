/*
 * Maps a wire option to the domain type, replacing a missing slug or key with an empty string.
 */
package com.velrerex.net.vendor

import com.velrerex.vendor.VendorListOption

fun HsVendorListOption.toDomain(): VendorListOption = VendorListOption(
    slug = slug.orEmpty(),
    name = name,
    type = type,
    key = key.orEmpty(),
    icon = icon,
    data = data?.map {
        // Children are built without passing their data, so only one nesting level carries over.
        VendorListOption(
            slug = it.slug.orEmpty(),
            name = it.name,
            type = it.type,
            key = it.key.orEmpty(),
            icon = it.icon,
        )
    }
)
