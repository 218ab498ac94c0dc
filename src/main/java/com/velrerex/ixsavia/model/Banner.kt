/*
 * Describes one banner as a Moshi-mapped data class, with @Json giving the snake_case keys.
 */
package com.velrerex.ixsavia.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * nmrAdId defaults to "NA" when its key is absent.
 */
@JsonClass(generateAdapter = true)
data class Banner(@Json(name = "global_id") val globalId: String,
                  val name: String,
                  @Json(name = "banner_url") val bannerUrl: String,
                  val position: Int,
                  @Json(name = "target_audience") val targetAudience: String,
                  @Json(name = "nmr_ad_id") val nmrAdId: String = "NA")
