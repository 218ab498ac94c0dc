/*
 * Bundles an optional delivery with the menu navigation model as one value.
 */
package app.restaurant

import com.velrerex.android.web.v6.io.model.Delivery
import menu.MenuNavigationModel

data class RestaurantIntentModel(
  val delivery: Delivery?,
  val menuNavigationModel: MenuNavigationModel
)
