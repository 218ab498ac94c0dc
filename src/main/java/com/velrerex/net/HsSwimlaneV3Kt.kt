package com.velrerex.net

import com.velrerex.net.vendor.toDomain

/**
 * Keeps the server's swimlane order; ranking is copied, not used for sorting.
 */
fun HsSwimlaneV3.toDomain() = SwimlaneV3(
    requestId = requestId,
    swimlanes = swimlanes.map(HsSwimlaneV3.SwimlaneItem::toDomain)
)

/**
 * The wire field strategy becomes recommendationStrategy here. A null layout passes through
 * unchanged.
 */
private fun HsSwimlaneV3.SwimlaneItem.toDomain() = SwimlaneV3.SwimlaneItem(
    id = this.id,
    headline = headline,
    layout = layout,
    swimlaneType = swimlaneType,
    recommendationStrategy = strategy,
    ranking = ranking,
    restaurants = restaurants.map { it.toDomain() },
    subHeadline = subHeadline,
    contentType = contentType,
    sortingStrategy = sortingStrategy,
    template = template,
    customStrategy = customStrategy,
    backgroundColor = backgroundColor
)
