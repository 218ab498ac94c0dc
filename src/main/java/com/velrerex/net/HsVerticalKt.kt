@file:JvmName("HsVerticalKt")

package com.velrerex.net

import com.velrerex.net.vendor.toStoreType

/**
 * Only type is converted, via toStoreType; backgroundImageUrl passes unchanged.
 */
internal fun HsVertical.toDomain(): Vertical {
    return Vertical(
        enabled = enabled,
        type = type.toStoreType(),
        name = name,
        actionLabel = actionLabel,
        description = description,
        backgroundImageUrl = backgroundImageUrl,
    )
}
