/*
 * Maps the deserialized deletion info and its reason items onto f_2 and f_2.a_2.
 */
@file:JvmName("HsUserDeletionInfoKt")

package com.velrerex.net.user

import iq0.f_2

fun HsUserDeletionInfo.toDomain(): f_2 {
    // The arguments are positional, so their order must follow the order of f_2's parameters.
    return f_2(
        title,
        reasonTitle,
        reasonItems.map { it.toDomain() },
        notesTitle,
        notesItems,
    )
}

fun HsUserDeletionInfo.HsReasonItem.toDomain(): f_2.a_2 {
    return f_2.a_2(
        key,
        title,
    )
}
