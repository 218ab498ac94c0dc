/*
 * Lists the sides of the anchor view that a tooltip can appear on.
 */
package app.ui.helpers

enum class TooltipDirection { TOP, BOTTOM, START, END }
