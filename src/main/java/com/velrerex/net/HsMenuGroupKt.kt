/*
 * Copies a decoded menu group into MenuGroup, and the positional arguments must match that
 * constructor's order.
 */
@file:JvmName("HsMenuGroupKt")

package com.velrerex.net

fun HsMenuGroup.toDomain(): MenuGroup {
    return MenuGroup(
        id,
        name,
        nameEn,
        branchId,
        weight
    )
}
