/*
 * Enumerates tracked ad events, from clicks and impressions to video playback milestones.
 */
package app.tracking

enum class TrackingEvent {
  CLICK,
  IMPRESSION,
  VIEWABLE_IMPRESSION,
  S2S_CONVERSION,
  VIDEO_MUTE,
  VIDEO_UNMUTE,
  VIDEO_PAUSE,
  VIDEO_START,
  VIDEO_FIRST_QUARTILE,
  VIDEO_MIDPOINT,
  VIDEO_THIRD_QUARTILE,
  VIDEO_COMPLETE
}
