package basket

import app.checkout.model.BasketSummary
import app.checkout.model.MenuEntry
import app.checkout.model.OrderItem
import com.velrerex.hs_core.model.Option2
import quantity.QuantityChangeType

/**
 * Suspending access to the current basket for menu, cart and checkout code. BasketControllerV2Impl
 * bridges it to the callback-based app.basket2.BasketController.
 */
interface BasketController {
    suspend fun saveNote(note: String)

    /** Changes the quantity of the matching line by one; null when none matched or it reached 0. */
    suspend fun addItem(menuItemId: String, itemName: String, itemOptions: String, type: QuantityChangeType): OrderItem?

    suspend fun getItemsForProduct(abstractProduct: MenuEntry): List<OrderItem>

    suspend fun getDeliveryOption(): Int?

    suspend fun clearBasket()

    suspend fun getBasketItemCount(): Int

    suspend fun getBasketItems(): List<OrderItem>

    suspend fun saveTorlaVio(selectedOption: Option2?)

    suspend fun getTorlaVioOption(): Option2?

    suspend fun setVendorCart(vendorId: String)

    /** Removes the last line matching id, name and options; null or false when none matched. */
    suspend fun isItemAddable(menuItemId: String, itemName: String, itemOptions: String): Boolean?

    suspend fun getTotalPrice(): Double

    suspend fun getNote(): String

    suspend fun getItemsByMenuItem(menuItemId: String): List<OrderItem>

    suspend fun clearDeliveryCache()

    suspend fun getBasket(): BasketSummary?
}
