/*
 * Holds one tracking tag with its resource type; vendor and parameters may be null.
 */
package com.taltedex.adtechsdk.domain.model

import app.tracking.VerificationResourceType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrackerData(
    val tag: String,
    val tagType: VerificationResourceType,
    val tagVendor: String?,
    val tagParams: String?
)
