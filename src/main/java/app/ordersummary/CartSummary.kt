/*
 * Holds a serializable snapshot of a cart. It keeps the order items split into available and
 * unavailable lists, plus the chosen branch with its restaurant, payment and pickup flags, the
 * order type and the delivery option. Every nested class implements Serializable so that the
 * object graph can be written out as a whole.
 */
package app.ordersummary

import com.velrerex.net.Local
import com.velrerex.net.MenuItem
import com.velrerex.vendor.Restaurant2
import java.io.Serializable

class CartSummary(
    val availableOrderItems: List<OrderItem>,
    val unavailableOrderItems: List<OrderItem>?,
    val branch: Branch2?,
    val orderType: OrderType?,
    val deliveryOption: Int?
) : Serializable{

    class OrderItem(
        val menuItemId: String,
        val count: String,
        val totalCost: String?,
        val menuItem: MenuItem,
        val linkModifiers: List<ItemModifier>
    ) : Serializable {
        class ItemModifier(
            val modifierId: String
        ) : Serializable
    }

    class Branch2(
        val branchId: String,
        val pickup: Boolean,
        val restaurantId: String,
        val enabled: Boolean,
        val acceptCreditCard: Boolean,
        val acceptCashOnDelivery: Boolean,
        val fastDelivery: Boolean,
        val restaurant: Restaurant2,
        val local: Local
    ) : Serializable

    enum class OrderType(val value: String){
        NORMAL("normal"),
        MEAL_FOR_ONE("meal_for_one");

        companion object {
            /**
             * The match is an exact, case-sensitive string comparison, so "normal" gives NORMAL,
             * but "NORMAL" or an unknown string gives null.
             */
            fun fromValue(type: String): OrderType? =
                OrderType.values().firstOrNull { it.value == type }
        }
    }
}
