@file:JvmName("HsSwimLaneKt")

package com.velrerex.net

import com.velrerex.net.vendor.toDomain

fun HsSwimLane.toDomain() = SwimLane2(
        this.requestId,
        this.items.map { it.toDomain() }
)

/**
 * Arguments are positional, so their order must follow SwimLane2.Item's constructor, with
 * restaurants last.
 */
private fun HsSwimLane.Item.toDomain() = SwimLane2.Item(
        id,
        headline,
        strategy,
        swimlaneType,
        layout,
        ranking,
        restaurants.map { it.toDomain() }
)
