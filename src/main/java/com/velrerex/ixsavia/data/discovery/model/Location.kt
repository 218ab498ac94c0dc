/*
 * Location data for discovery items; all three fields default to null, so any can be absent.
 */
package com.velrerex.ixsavia.data.discovery.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Location(
  val point: Point? = null,
  val areaId: String? = null,
  val timezone: String? = null,
)
