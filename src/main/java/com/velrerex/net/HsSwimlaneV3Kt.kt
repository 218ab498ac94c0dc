package com.velrerex.net

import com.velrerex.net.vendor.toDomain

/**
 * Keeps the server's swimlane order; ranking is copied, not used for sorting.
 */
fun HsSwimlaneV3.toDomain() = SwimlaneV3(
    requestId = requestId,
    items = swimlanes.map(HsSwimlaneV3.SwimlaneItem::toDomain)
)

/**
 * The wire field swimlane_type becomes type and vendors fills vendors. A null layout passes
 * through unchanged.
 */
private fun HsSwimlaneV3.SwimlaneItem.toDomain() = SwimlaneV3.SwimlaneItem(
    id = this.id,
    headline = headline,
    layout = layout,
    type = swimlaneType,
    strategy = strategy,
    ranking = ranking,
    vendors = restaurants.map { it.toDomain() },
    subHeadline = subHeadline,
    contentType = contentType,
    sortingStrategy = sortingStrategy,
    template = template,
    customStrategy = customStrategy,
    backgroundColor = backgroundColor
)
