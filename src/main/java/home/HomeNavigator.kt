/*
 * Handles home navigation requests by building directions through HomeNavDirections and passing
 * them to navigateSafely on the given NavController. Category, product and cart requests also pass
 * viewModel::startTrace as the function argument; the banner request does not.
 */
package home

import androidx.navigation.NavController
import app.ixsavia.ui.navigateSafely
import com.velrerex.ixsavia.feature.search.searchResults.SearchResultsType
import com.velrerex.ixsavia.feature.tracking.Screen
import com.velrerex.ixsavia.feature.tracking.ScreenType
import com.velrerex.ixsavia.feature.tracking.data.events.ShopSponsoringPlacement
import com.velrerex.ixsavia.model.ProductGtmArgs
import navigation.HomeNavigation

class HomeNavigator(
    private val navController: NavController,
    private val viewModel: DsHomeViewModel
) : HomeNavigation {

    /**
     * For categoryId "42" the gtm id becomes "category,42".
     */
    override fun openCategory(categoryId: String) {
        val parentGtmId = "category," + categoryId
        val direction = HomeNavDirections.actionToCategories(
            categoryId = categoryId,
            gtmId = parentGtmId
        )
        navController.navigateSafely(
            direction,
            function = viewModel::startTrace
        )
    }

    /**
     * Whichever tag is chosen, the args use screen MAIN, screen type SHOP_DETAILS and the
     * DEEP_LINK sponsoring placement.
     */
    override fun openProduct(productId: String, nestedDishes: Boolean) {
        // Deep links from nested dishes are tagged "deeplink_nested_dishes" and all others
        // "deep_link". The gtm id is left empty.
        val gtm = ProductGtmArgs(Screen.MAIN, ScreenType.SHOP_DETAILS, if (nestedDishes) "deeplink_nested_dishes" else "deep_link", gtmId = "",
            shopSponsoringPlacement = ShopSponsoringPlacement.DEEP_LINK
        )
        val direction = HomeNavDirections.actionToProduct(gtm, productId)
        navController.navigateSafely(
            direction,
            function = viewModel::startTrace
        )
    }

    override fun openCart() {
        val direction = HomeNavDirections.actionToCart(screen = Screen.CART, screenType = ScreenType.CART)
        navController.navigateSafely(
            direction,
            function = viewModel::startTrace
        )
    }

    /**
     * For bannerId "7" search opens on tag "campaign-7" with gtm id "banner,7". showKeyboard is
     * false and swimlaneData is null.
     */
    override fun openBanner(bannerId: String) {
        val direction = HomeNavDirections.actionToSearch(
            resultsType = SearchResultsType.Tag("campaign-$bannerId"),
            gtmId = "banner,$bannerId",
        )

        navController.navigateSafely(direction)
    }

}
