/*
 * Status value posted on a 422 lookup error, holding the parsed message or empty text.
 */
package pickup4

internal class ErrorState(val message: String) : PickupLocationBase()
