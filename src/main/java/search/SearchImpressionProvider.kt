/*
 * Turns a position in the current search result list into a SearchProductImpression for impression
 * tracking. updateSearch must run before positions are asked for, because it sets the term, screen
 * and product list that each new impression copies. Until then the term is empty and the screen is
 * SEARCH_RESULT. Timing and type are the same for every position.
 */
package search

import com.velrerex.ixsavia.feature.tracking.Screen
import com.velrerex.ixsavia.feature.tracking.data.events.ImpressionListName
import com.velrerex.ixsavia.feature.tracking.data.events.ShopSponsoringPlacement
import com.velrerex.ixsavia.model.Product
import product.impressions.ProductImpressionSource
import impressions.ImpressionItem
import impressions.ImpressionTiming
import impressions.ImpressionType

open class SearchImpressionProvider(
  private val shopSponsoringPlacement: ShopSponsoringPlacement,
  private val impressionListName: ImpressionListName
) : ProductImpressionSource() {

  private var searchTerm = ""
  private var searchScreen: Screen = Screen.SEARCH_RESULT

  override fun getImpressionItem(position: Int, parentPosition: Int?): ImpressionItem? {
    // A position outside the assigned list gives null instead of throwing, so no impression is
    // built for it.
    val product = getProducts().getOrNull(position) ?: return null
    return SearchProductImpression(
      product,
      position,
      searchTerm,
      searchScreen,
      shopSponsoringPlacement,
      impressionListName
    )
  }

  fun updateSearch(searchTerm: String, products: List<Product>, screen: Screen) {
    this.searchTerm = searchTerm
    assignProducts(products)
    this.searchScreen = screen
  }

  override fun getImpressionTiming(position: Int, parentPosition: Int?): ImpressionTiming {
    return ImpressionTiming(1000, 50)
  }

  override fun getImpressionType(position: Int, parentPosition: Int?): ImpressionType {
    return ImpressionType.IMPRESSION_CANDIDATE
  }

  private companion object
}
