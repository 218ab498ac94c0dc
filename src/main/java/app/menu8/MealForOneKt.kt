/*
 * Puts "meal_for_one" into the map only for a non-null order type; M41 gives "true".
 */
package app.menu8

import com.velrerex.hs_core.menu.OrderType

fun MutableMap<String, String>.addMealForOneFlag(orderType: OrderType?){
    orderType?.let {
        val isMealForOne = it == OrderType.M41
        put("meal_for_one",if (isMealForOne)"true" else "false")
    }
}
