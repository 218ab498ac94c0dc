/*
 * Wrapper around the list of top-level category items, Java-serializable.
 */
package com.velrerex.net.aggregator.categories

import java.io.Serializable

class DhCategoriesResponse(
    val items: List<DhCategoryItem>
) : Serializable
