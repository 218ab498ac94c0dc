@file:JvmName("HsVerticalKt")

package com.velrerex.net

import com.velrerex.net.vendor.toStoreType

/**
 * Only type is converted, via toStoreType; backgroundImageUrl becomes imageUrl unchanged.
 */
internal fun HsVertical.toDomain(): Vertical {
    return Vertical(
        enabled = enabled,
        type = type.toStoreType(),
        name = name,
        actionLabel = actionLabel,
        description = description,
        imageUrl = backgroundImageUrl,
    )
}
