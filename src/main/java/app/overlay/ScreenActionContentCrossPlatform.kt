/*
 * Immutable value pairing integer x and y coordinates with a string.
 */
package app.overlay

data class ScreenActionContentCrossPlatform(
  val x: Int,
  val y: Int,
  val content: String
)
