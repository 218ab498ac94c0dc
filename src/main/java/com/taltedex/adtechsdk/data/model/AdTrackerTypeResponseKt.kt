/*
 * Converts by constant name, so a name with no matching TrackingEvent throws
 * IllegalArgumentException.
 */
package com.taltedex.adtechsdk.data.model

import app.tracking.TrackingEvent

internal fun AdTrackerTypeResponse.toDomain(): TrackingEvent = TrackingEvent.valueOf(name)
