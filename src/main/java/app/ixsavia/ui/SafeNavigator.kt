/*
 * Wraps NavController.navigate so a navigation happens only when its action can be resolved and
 * does not point at the current destination. Before navigating, certain actions report a product
 * entry point through the optional callback.
 */
package app.ixsavia.ui

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import app.ixsavia.tracking.ProductEntryPoint
import app.ixsavia.tracking.ProductEntryPointType
import com.velrerex.ixsavia.R

fun NavController.navigateSafely(
    directions: NavDirections,
    options: NavOptions? = null,
    function: ((ProductEntryPoint, ProductEntryPointType) -> Unit)? = null,
) {
    // The current destination's own actions win. Otherwise the graph-level action is used. If
    // neither has the id, the whole call does nothing and throws nothing.
    val action = currentDestination
        ?.getAction(directions.actionId) ?: graph.getAction(directions.actionId)
    action?.let { navAction ->
        if (currentDestination?.id == navAction.destinationId) {
            // Already at the action's destination, so nothing to navigate to.
        } else {
            // Only these three action ids fire the callback, and it runs before navigate. Other
            // actions navigate without reporting anything.
            when (directions.actionId) {
                R.id.action_to_productFragment -> {
                    function?.invoke(ProductEntryPoint.PDP, ProductEntryPointType.PDP)
                }
                R.id.action_homeFragment_to_categoriesFragment -> {
                    function?.invoke(ProductEntryPoint.CATEGORY, ProductEntryPointType.CATEGORY)
                }
                R.id.action_productFragment_to_cartFragment -> {
                    function?.invoke(ProductEntryPoint.CART, ProductEntryPointType.CART)
                }
            }

            navigate(
                directions,
                options
            )
        }
    }
}
