/*
 * Converts a decoded CreativeResponse into the domain Creative and copies scalar fields unchanged.
 * It drops tracker groups whose type is UNKNOWN and trackers whose tag type is UNKNOWN. A null
 * tracker list stays null, and if two kept keys convert to the same domain key, toMap keeps the
 * later entry.
 */
@file:JvmName("CreativeResponseKt")

package com.taltedex.adtechsdk.data.model

import com.taltedex.adtechsdk.domain.model.Creative

internal fun CreativeResponse.toDomain() = with(this) {
    Creative(
        creativeType = creativeType,
        data = data,
        height = height,
        mediaUrl = mediaUrl,
        redirectUrl = redirectUrl,
        trackers = trackers
            .filterKeys { it != AdTrackerTypeResponse.UNKNOWN }
            .map { (type, trackers) ->
                type.toDomain() to trackers
                    ?.filter { it.tagType != TrackerTagTypeResponse.UNKNOWN }
                    ?.map { it.toDomain() }
                    ?.toList()
            }
            .toMap(),
        width = width,
        advertiserId = advertiserId,
        advertiserParentId = advertiserParentId,
        advertiserType = advertiserType,
        creativeId = creativeId,
        adType = adType,
        events = events
    )
}
