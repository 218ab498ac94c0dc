/*
 * Loads the basket entries for a product, checks whether an item can be removed, and changes item
 * quantities, publishing each result to its own EventLiveData stream that the UI observes as
 * read-only LiveData. Every public action launches a coroutine in viewModelScope and wraps its
 * work in runCatching, so any exception from the controller, mapper or tracker is dropped and
 * observers simply receive nothing. Quantity changes also send an added or removed tracking event
 * before the updated item is posted.
 */
package basket2

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.checkout.model.MenuEntry
import app.extensions.toMenuItem
import app.factory2.OrderItemUiModelMapper
import app.order.OrderItemUiModel
import app.util3.EventLiveData
import menutracking.MenuTracker
import menuevents.MenuTrackingEvent
import com.velrerex.hs_core.model.VendorGtm
import basket.BasketController
import quantity.QuantityChangeType
import kotlinx.coroutines.launch

class AddOrRemoveBasketItemViewModel(
    private val basketController: BasketController,
    private val orderItemUiModelMapper: OrderItemUiModelMapper,
    private val menuTracker: MenuTracker,
) : ViewModel() {

    /**
     * Receives the mapped entries from either loadBasketItems overload.
     */
    private val basketItemsState: EventLiveData<List<OrderItemUiModel>> = EventLiveData()
    /**
     * Pairs the quantity the caller passed in with the mapped item returned by the controller
     * after a change.
     */
    private val updatedItemState: EventLiveData<Pair<Int, OrderItemUiModel>> = EventLiveData()
    /**
     * Receives the quantity passed to removeBasketItem once the controller allows it.
     */
    private val quantityState: EventLiveData<Int> = EventLiveData()

    fun getUpdatedItem(): LiveData<Pair<Int, OrderItemUiModel>> = updatedItemState

    fun getQuantity(): LiveData<Int> = quantityState

    fun getBasketItems(): LiveData<List<OrderItemUiModel>> = basketItemsState

    /**
     * Looks up entries by the whole product. The overload below looks them up by menu item id and
     * posts to the same stream.
     */
    fun loadBasketItems(abstractProduct: MenuEntry) {
        viewModelScope.launch {
            runCatching {
                val result = basketController.getItemsForProduct(
                    abstractProduct
                )
                // Maps every controller entry one by one. If the lookup or mapping throws, nothing
                // is posted.
                basketItemsState.postValue(
                    result.map(orderItemUiModelMapper::mapOrderItem),
                )
            }
        }
    }

    fun loadBasketItems(menuItemId: String) {
        viewModelScope.launch {
            runCatching {
                val result = basketController.getItemsByMenuItem(menuItemId = menuItemId)
                basketItemsState.postValue(
                    result.map(orderItemUiModelMapper::mapOrderItem),
                )
            }
        }
    }

    /**
     * Posts the given quantity only when isItemAddable returns exactly true. False or null posts
     * nothing, and the basket itself is not changed here.
     */
    fun removeBasketItem(
        menuItemId: String,
        itemName: String,
        itemOptions: String,
        quantity: Int,
    ) {
        viewModelScope.launch {
            runCatching {
                basketController.isItemAddable(
                    menuItemId = menuItemId,
                    itemName = itemName,
                    itemOptions = itemOptions,
                )
                    .takeIf { it == true }?.let {
                        quantityState.postValue(quantity)
                    }
            }
        }
    }

    fun updateBasketItemQuantity(
        menuItemId: String,
        itemName: String,
        itemOptions: String,
        quantity: Int,
        type: QuantityChangeType,
        gtm: VendorGtm?,
    ) {
        viewModelScope.launch {
            runCatching {
                // The controller returns null when it has no updated item. In that case the let
                // block returns early, and neither tracking nor posting happens.
                basketController.addItem(
                    menuItemId = menuItemId,
                    itemName = itemName,
                    itemOptions = itemOptions,
                    type = type,
                ).let { updateItem ->
                    updateItem ?: return@let
                    // INCREMENT sends an added event and DECREMENT sends a removed event, both
                    // with the caller's quantity and a fixed list label. Any other type skips
                    // tracking but still posts the update.
                    when (type) {
                        QuantityChangeType.INCREMENT -> {
                            menuTracker.trackItemAdded(
                                MenuTrackingEvent(
                                    updateItem.toMenuItem(),
                                    quantity,
                                    null,
                                    gtm,
                                    "bottom_list:same_modifier",
                                    1,
                                ),
                            )
                        }

                        QuantityChangeType.DECREMENT -> {
                            menuTracker.trackItemRemoved(
                                MenuTrackingEvent(
                                    updateItem.toMenuItem(),
                                    quantity,
                                    null,
                                    gtm,
                                    "bottom_list:same_modifier",
                                    1,
                                ),
                            )
                        }

                        else -> {}
                    }
                    // The posted quantity is the caller's argument, not a value read from the
                    // updated item.
                    updatedItemState.postValue(
                        quantity to orderItemUiModelMapper.mapOrderItem(updateItem),
                    )
                }
            }
        }
    }
}
