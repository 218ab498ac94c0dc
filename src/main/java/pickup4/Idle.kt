/*
 * Status set once a lookup completes; confirming publishes a selection only in this state.
 */
package pickup4

internal object Idle : PickupLocationBase()
