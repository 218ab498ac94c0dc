/*
 * Copies a decoded HsBrand field by field into the domain Brand.
 */
@file:JvmName("HsBrandKt")

package com.velrerex.net.vendor

import com.velrerex.vendor.Brand

internal fun HsBrand.toDomain() = Brand(
    id = this.id,
    name = this.name,
    imageUrl = this.imageUrl,
)
