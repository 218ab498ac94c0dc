/*
 * Wraps any value, possibly null, that MarkerOptions2 uses as a marker icon.
 */
package map.marker

class MarkerTag(val tag: Any?)
