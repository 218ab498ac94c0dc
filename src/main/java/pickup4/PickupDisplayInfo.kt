/*
 * Pairs a name with a description as one immutable value.
 */
package pickup4

data class PickupDisplayInfo(val name: String, val description: String)
