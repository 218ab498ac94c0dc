package app.menu.common

/**
 * Where on the menu an item was added from; value is the click origin sent with the add-to-cart
 * tracking event.
 */
enum class MenuViewMode(val value: String) {
    /** The item row of the menu list. */
    LIST("list"),
    /** The quick add-to-cart button on the item row. */
    ATC("add_to_cart"),
    /** The modifier sheet opened to add the item again with new options. */
    NEW_MODIFIER("new_modifier")
}
