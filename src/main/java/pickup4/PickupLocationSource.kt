/*
 * Sealed root for location sources; only classes in this package and module may extend it.
 */
package pickup4

sealed class PickupLocationSource
