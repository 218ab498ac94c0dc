package home.navigation

/** The grocery screen's bottom tabs a view model can ask to open. */
enum class ScreenTab {
    HOME,
    CATEGORIES,
    CART
}
