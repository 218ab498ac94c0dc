/*
 * Reasons a view can be registered as a friendly obstruction.
 */
package app.tracking

enum class FriendlyObstructionPurpose {
  MEDIA_CONTROLS,
  CLOSE_AD,
  NOT_VISIBLE,
  OTHER
}
