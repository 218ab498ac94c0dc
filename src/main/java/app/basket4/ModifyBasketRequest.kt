package app.basket4

import app.checkout.model.MenuEntry

/**
 * What the modify-basket sheet opens on: the menu entry (or its id) and the row it sits in on the
 * menu, so an "add new" result can point back at that row.
 */
data class ModifyBasketRequest(
    val abstractProduct: MenuEntry?,
    val menuItemId: String?,
    val position: Int
)
