/*
 * Maps each alias constant to the TrackingEvent of the same name.
 */
package app.tracking

/**
 * IMPRESSION and VIEWABLE_IMPRESSION have no alias, so they cannot be reached through this enum.
 */
enum class TrackingEventAlias(val baseType: TrackingEvent) {
  CLICK(TrackingEvent.CLICK),
  S2S_CONVERSION(TrackingEvent.S2S_CONVERSION),
  VIDEO_MUTE(TrackingEvent.VIDEO_MUTE),
  VIDEO_UNMUTE(TrackingEvent.VIDEO_UNMUTE),
  VIDEO_PAUSE(TrackingEvent.VIDEO_PAUSE),
  VIDEO_START(TrackingEvent.VIDEO_START),
  VIDEO_FIRST_QUARTILE(TrackingEvent.VIDEO_FIRST_QUARTILE),
  VIDEO_MIDPOINT(TrackingEvent.VIDEO_MIDPOINT),
  VIDEO_THIRD_QUARTILE(TrackingEvent.VIDEO_THIRD_QUARTILE),
  VIDEO_COMPLETE(TrackingEvent.VIDEO_COMPLETE)
}
