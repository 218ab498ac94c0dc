/*
 * Implements two menu-tracker interfaces by turning each MenuItemEvent into a
 * ShopDetailTrackerModel and passing it to an AnalyticsTracker call. Every path first packs the
 * event with menuEventToBundle, then lets ShopDetailTrackerHelper.loadShopDetail fetch the basket
 * and build the model. The order and view paths also load the basket themselves and send nothing
 * when it is null, because their events also carry basket values such as the balance and the
 * product detail.
 */
package tracking2

import analytics.AnalyticsTracker
import app.basket2.BasketController
import app.checkout.model.BasketSummary
import app.extensions.priceText as getValidProductId
import app.extensions.validPrice as getUnitPrice
import amount.AmountExtras
import app.tracking.MenuTracker
import menutracking.MenuTracker as QuantityTracker
import menuevents.MenuItemEvent
import tracking.model.AddToCartDetailTrackerModel

class ShopMenuTracker(
    private val shopDetailTrackerHelper: ShopDetailTrackerHelper,
    private val hungerEventInterface: AnalyticsTracker,
    private val basketController: BasketController
) : MenuTracker, QuantityTracker {
    /**
     * Both quantity-tracker callbacks delegate to the MenuTracker methods below, so an add or a
     * removal is reported the same way from either interface.
     */
    override fun trackItemAdded(event: MenuItemEvent) = trackMenuAdd(event)

    override fun trackItemRemoved(event: MenuItemEvent) = trackRemoveFromCart(event)

    /**
     * Joins name and origin with a colon, e.g. "menu" and "search" give "menu:search".
     */
    override fun screenKey(screenName: String, origin: String): String {
        return "$screenName:$origin"
    }

    /**
     * The basket is loaded here and again inside loadShopDetail. This outer load supplies the
     * balance that is passed along with the price detail.
     */
    override fun trackOrder(eventModel: MenuItemEvent, priceDetail: AmountExtras?) {
        basketController.loadBasket { basket: BasketSummary? ->
            if (basket != null) {
                shopDetailTrackerHelper.loadShopDetail(ShopDetailTrackerHelper.menuEventToBundle(eventModel)
                ) { shopDetailModel ->
                    hungerEventInterface.trackAmount(shopDetailModel, priceDetail, basket.balance)
                }
            }
        }
    }

    override fun trackMenuAdd(menuEventModel: MenuItemEvent) {
        shopDetailTrackerHelper.loadShopDetail(ShopDetailTrackerHelper.menuEventToBundle(menuEventModel)
        ) { shopDetailModel ->
            hungerEventInterface.trackBasket(shopDetailModel)
        }
    }

    override fun trackRemoveFromCart(menuEventModel: MenuItemEvent) {
        // A removal changes the basket just as an add does, so it sends the same basket event.
        shopDetailTrackerHelper.loadShopDetail(ShopDetailTrackerHelper.menuEventToBundle(menuEventModel)
        ) { shopDetailModel ->
            hungerEventInterface.trackBasket(shopDetailModel)
        }
    }

    override fun trackMenuView(menuEventModel: MenuItemEvent) {
        basketController.loadBasket { basket: BasketSummary? ->
            if (basket != null) {
                shopDetailTrackerHelper.loadShopDetail(ShopDetailTrackerHelper.menuEventToBundle(menuEventModel)
                ) { shopDetailModel ->
                    val productDetailModel = buildProductEvent(
                        basket,
                        menuEventModel.menuItem.getValidProductId(),
                        menuEventModel.menuItem.getUnitPrice()
                    )
                    hungerEventInterface.trackOfferClick(shopDetailModel, productDetailModel)
                }
            }
        }
    }

    /**
     * The Boolean argument is balance >= total, e.g. balance 50.0 against total 40.0 gives true. A
     * null rating, fee, errors list or currency falls back to 0, 0.0, an empty list or "".
     */
    private fun buildProductEvent(
        basketItem: BasketSummary,
        productId: String,
        productPrice: String
    ): AddToCartDetailTrackerModel {
        return AddToCartDetailTrackerModel(
            basketItem.totalItems.toString(), basketItem.cart.branchId.toString(), basketItem.rating
                ?: 0, basketItem.serviceFee ?: 0.0, basketItem.isPickup,
            basketItem.errors ?: emptyList(), basketItem.currency ?: "",
            basketItem.balance >= basketItem.total, productId, productPrice
        )
    }
}
