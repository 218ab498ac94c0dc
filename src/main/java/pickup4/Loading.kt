/*
 * Status while a lookup runs, set at start, on each request and on reset.
 */
package pickup4

internal object Loading : PickupLocationBase()
