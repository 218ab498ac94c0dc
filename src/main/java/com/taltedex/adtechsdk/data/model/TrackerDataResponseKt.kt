/*
 * Maps a parsed tracker response into the domain TrackerData, converting only its tag type.
 */
@file:JvmName("TrackerDataResponseKt")

package com.taltedex.adtechsdk.data.model

import com.taltedex.adtechsdk.domain.model.TrackerData

fun TrackerDataResponse.toDomain(): TrackerData = TrackerData(
    tag = tag,
    tagType = tagType.toDomain(),
    tagVendor = tagVendor,
    tagParams = tagParams
)
