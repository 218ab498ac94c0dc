/*
 * Callbacks for a tooltip's primary and secondary actions.
 */
package app.ui.common

interface TooltipActionListener {
  fun onPrimaryAction()
  fun onSecondaryAction()
}
