/*
 * Lists the kinds of menu entry; TYPE_UNKNOWN makes the UI mapper return null.
 */
package app.menu7

enum class MenuItemType {
    TYPE_PRODUCT, TYPE_MENU, TYPE_UNKNOWN
}
