/*
 * Maps a tag type by constant name using valueOf, which throws when no constant of the same name
 * exists.
 */
@file:JvmName("TrackerTagTypeResponseKt")

package com.taltedex.adtechsdk.data.model

import app.tracking.VerificationResourceType

fun TrackerTagTypeResponse.toDomain(): VerificationResourceType =
    VerificationResourceType.valueOf(name)
