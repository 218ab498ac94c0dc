/*
 * Empty result type returned by a location settings check task.
 */
package app.location.tracking

class LocationSettingsResult()
