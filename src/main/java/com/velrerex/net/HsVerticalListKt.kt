/*
 * Maps each decoded vertical to a domain Vertical, keeping their order.
 */
@file:JvmName("HsVerticalListKt")

package com.velrerex.net

internal fun HsVerticalList.toDomain(): List<Vertical> = verticals.map { it.toDomain() }
