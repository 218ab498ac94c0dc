/*
 * Search suggestion carrying a Category read from the JSON "data" field.
 */
package com.velrerex.ixsavia.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategorySuggestion(
  @Json(name = "data")
  val category: Category
) : SearchSuggestion()
