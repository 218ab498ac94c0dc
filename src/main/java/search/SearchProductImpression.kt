/*
 * Carries one search result product with its index, term and screen, and builds the
 * ProductImpressionEvent reported for it. The event is built anew from the stored fields on each
 * read of impressionEvent, so equal data gives equal events. Only the screen name changes with the
 * screen, while the screen type is always the product list type.
 */
package search

import com.velrerex.ixsavia.feature.tracking.Screen
import com.velrerex.ixsavia.feature.tracking.ScreenType
import com.velrerex.ixsavia.feature.tracking.data.events.ImpressionListName
import com.velrerex.ixsavia.feature.tracking.data.events.ProductImpressionEvent
import com.velrerex.ixsavia.feature.tracking.data.events.ShopSponsoringPlacement
import com.velrerex.ixsavia.model.Product
import product.impressions.ProductImpressionItem
import app.ixsavia.ui.SwimlaneUtils

data class SearchProductImpression(
  val product: Product,
  val productIndex: Int,
  val searchTerm: String,
  val searchScreen: Screen,
  private val shopSponsoringPlacement: ShopSponsoringPlacement,
  private val impressionListName: ImpressionListName
) : ProductImpressionItem() {
  override val impressionEvent: ProductImpressionEvent
    get() {
    val screenName = searchScreen.screenName
    val screenType = ScreenType.PRODUCT_LIST.type
    // The origin is fixed, so every search impression reports the same one whatever the screen.
    val section = "search_details"
    // The sponsoring flag comes from SwimlaneUtils checking this product against the placement the
    // provider passed in.
    val isPromoted = SwimlaneUtils.isPromotedFor(product, shopSponsoringPlacement)
    val nmrAdId = product.tracking.nmrAdId

    // The search term goes with the event and the product's list index is its position.
    return ProductImpressionEvent(
      screenName = screenName,
      screenType = screenType,
      eventOrigin = section,
      searchTerm = searchTerm,
      productIndex = productIndex,
      productDetails = product,
      impressionListName = impressionListName,
      shopSponsoring = isPromoted,
      shopSponsoringPlacement = shopSponsoringPlacement,
      nmrAdId = nmrAdId
    )
  }
}
