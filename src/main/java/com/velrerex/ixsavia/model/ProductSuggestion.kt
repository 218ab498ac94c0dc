/*
 * Search suggestion carrying a Product read from the JSON "data" field.
 */
package com.velrerex.ixsavia.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductSuggestion(
  @Json(name = "data")
  val product: Product
) : SearchSuggestion()
