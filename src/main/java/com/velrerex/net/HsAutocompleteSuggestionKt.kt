/*
 * Maps autocomplete network payloads to domain types, keeping suggestion order and passing the
 * request id through unchanged.
 */
@file:JvmName("HsAutocompleteSuggestionKt")

package com.velrerex.net

internal fun HsProductAutocomplete.toDomain(): ProductAutocomplete =
  ProductAutocomplete(
    suggestions.map(HsAutocompleteSuggestion::toDomain),
    requestId,
  )

internal fun HsAutocompleteSuggestion.toDomain(): AutocompleteSuggestion =
  AutocompleteSuggestion(value)
