package search

import com.velrerex.ixsavia.feature.tracking.Screen
import com.velrerex.ixsavia.feature.tracking.ScreenType
import com.velrerex.ixsavia.feature.tracking.data.events.ImpressionListName
import com.velrerex.ixsavia.feature.tracking.data.events.ProductImpressionEvent
import com.velrerex.ixsavia.feature.tracking.data.events.ShopSponsoringPlacement
import com.velrerex.ixsavia.model.Product
import product.impressions.ProductImpressionItem
import app.ixsavia.ui.SwimlaneUtils

/**
 * Impression for one product in a search result list, carrying the search term and screen in
 * effect when it was created.
 */
data class SearchProductImpression(
  val product: Product,
  val productIndex: Int,
  val searchTerm: String,
  val searchScreen: Screen,
  private val shopSponsoringPlacement: ShopSponsoringPlacement,
  private val impressionListName: ImpressionListName
) : ProductImpressionItem() {
  override fun getImpressionEvent(): ProductImpressionEvent? {
    val screenName = searchScreen.screenName
    val screenType = ScreenType.PRODUCT_LIST.type
    // Section is fixed, so every search impression reports the same section whatever the screen.
    val section = "search_details"
    val isPromoted = SwimlaneUtils.isPromotedFor(product, shopSponsoringPlacement)
    val nmrAdId = product.tracking.nmrAdId

    // The search term is sent as the swimlane genre and the product's list index as its position.
    // An event is always returned, never null.
    return ProductImpressionEvent(
      screenName = screenName,
      screenType = screenType,
      section = section,
      swimlaneGenre = searchTerm,
      positionInScreen = productIndex,
      listName = impressionListName,
      product = product,
      isPromoted = isPromoted,
      shopSponsoringPlacement = shopSponsoringPlacement,
      nmrAdId = nmrAdId
    )
  }
}
