package com.velrerex.net

import kotlinx.serialization.Serializable

/** Net DTO of a [AutocompleteSuggestion]  */
@Serializable
class HsAutocompleteSuggestion(
  val value: String,
)
