/*
 * Maps where supermarket navigation started to an event origin string.
 */
package supermarket.tab

enum class SupermarketTabOrigin(val eventOrigin: String) {
  Tab("supermarket_bottom_nav"),
  Others(""),
}
