/*
 * Lists the redirection kinds, each paired with a lowercase snake_case string held privately by
 * the enum.
 */
package app.home2

enum class RedirectionType(private val redirectionValue: String) {
  VENDOR_REDIRECTION("vendor_redirection"),
  MENU_ITEM_REDIRECTION("menu_item_redirection"),
  SEARCH_REDIRECTION("search_redirection"),
  DEEPLINK("deeplink"),
  NO_REDIRECTION("no_redirection"),
  HOME_CUISINE_CAROUSEL("home_cuisine_carousel")
}
