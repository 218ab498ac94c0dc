/*
 * Converts decoded filter groups into domain FilterGroup objects, replacing each missing group
 * field with an empty or false value.
 */
@file:JvmName("HsFilterGroupKt")

package com.velrerex.net.vendor

import com.velrerex.vendor.FilterGroup

fun HsFilterGroup.toDomain() = FilterGroup(
    title = title.orEmpty(),
    type = type.orEmpty().toFilterType(),
    multiSelection = multiSelection ?: false,
    filters = filters?.map { it.toDomain() } ?: emptyList()
)

/**
 * Copies each field across, with value becoming name; pictureUrl may stay null.
 */
private fun HsFilterGroup.Filter.toDomain() =
    FilterGroup.Filter(
        id = id,
        name = value,
        iconUrl = iconUrl,
        pictureUrl = pictureUrl
    )
