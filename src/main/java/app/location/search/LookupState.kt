/*
 * Sealed base of lookup states; Idle is one subclass, and every subclass must share this package
 * and module.
 */
package app.location.search

sealed class LookupState {

}
