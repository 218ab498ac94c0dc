/*
 * Search suggestion whose query string is read from the "name" field nested inside the JSON "data"
 * object.
 */
package com.velrerex.ixsavia.model

import com.serjltt.moshi.adapters.Wrapped
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HistorySuggestion(
  @Wrapped(path = ["name"])
  @Json(name = "data")
  val query: String
) : SearchSuggestion()
