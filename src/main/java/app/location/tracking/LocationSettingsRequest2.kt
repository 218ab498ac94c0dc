/*
 * Wraps a LocationRequest2 as the input for a location settings check.
 */
package app.location.tracking

class LocationSettingsRequest2(val locationRequest: LocationRequest2)
