package com.velrerex.net.seasonevents

import app.rewards.data.JsonApiResource2

/**
 * Type and id pass through unchanged; nested attributes and links use their own mappers.
 */
fun HsSeasonEvent.toDomain() = JsonApiResource2(
    type = type,
    id = id,
    attributes = attributes.toDomain(),
    links = links.toDomain()
)
