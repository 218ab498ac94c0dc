/*
 * Pairs one loaded batch of products with the reported total result count.
 */
package app.search3

import com.velrerex.ixsavia.model.Product

class SearchResultsPage(
        val totalCount: Int,
        val products: List<Product>
)
