/*
 * Empty sealed root; subclasses must be declared in this package and module.
 */
package pickup4

sealed class PickupLocationBase
