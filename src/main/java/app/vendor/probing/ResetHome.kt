/*
 * Single shared navigation event with no data, emitted to reset home.
 */
package app.vendor.probing

object ResetHome : HomeEvent()
