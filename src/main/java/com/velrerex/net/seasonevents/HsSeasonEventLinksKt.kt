/*
 * Copies a season event's three link strings unchanged into the domain ResourceLinks.
 */
package com.velrerex.net.seasonevents

import app.rewards.data.ResourceLinks

fun HsSeasonEventLinks.toDomain() = ResourceLinks(
    url = url,
    success = success,
    error = error
)
