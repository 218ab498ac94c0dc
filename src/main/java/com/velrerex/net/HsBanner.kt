/*
 * Serializable shape of one banner, mapping snake_case JSON keys to properties.
 */
package com.velrerex.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only nmr_ad_id may be absent when decoding; it then defaults to NA.
 */
@Serializable
class HsBanner(
  @SerialName("global_id") val globalId: String,
  val name: String,
  @SerialName("banner_url") val bannerUrl: String,
  val position: Int,
  @SerialName("target_audience") val targetAudience: String,
  @SerialName("nmr_ad_id") val nmrAdId: String = "NA",
)
