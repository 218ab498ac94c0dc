/*
 * Maps the network kitchen record to the domain Kitchen, copying all five fields one-to-one.
 */
package com.velrerex.net.vendor

import com.velrerex.vendor.Kitchen

fun HsKitchen.toDomain(): Kitchen {
    return Kitchen(
        id = id,
        name = name,
        englishName = englishName,
        thumbImageUrl = thumbImageUrl,
        originalImageUrl = originalImageUrl,
    )
}
