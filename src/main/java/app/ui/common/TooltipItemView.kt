/*
 * Setters for a tooltip item's text, icon and visibility.
 */
package app.ui.common

interface TooltipItemView {
  fun setText(text: String)
  fun setIcon(icon: String)
  fun setVisibility(isVisible: Boolean)
}
