package com.velrerex.net

/**
 * Converts a decoded popular-item record into the domain PopularItem, passing fields positionally.
 */
fun HsPopularItem.toDomain(): PopularItem {
  return PopularItem(id, menuItemId, weight)
}
