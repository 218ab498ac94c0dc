/*
 * Sealed base for product, category and history suggestions, holding an originalSearchQuery kept
 * outside the subclasses' constructors.
 */
package com.velrerex.ixsavia.model

import com.squareup.moshi.JsonClass

sealed class SearchSuggestion {
  var originalSearchQuery: String? = null

  /**
   * Compares only the runtime class and originalSearchQuery. Data-class subclasses generate their
   * own equals and hashCode from their constructor properties.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as SearchSuggestion

    if (originalSearchQuery != other.originalSearchQuery) return false

    return true
  }

  override fun hashCode(): Int {
    return originalSearchQuery?.hashCode() ?: 0
  }

  @JsonClass(generateAdapter = false)
  enum class Type {
    product,
    category,
    history
  }
}
