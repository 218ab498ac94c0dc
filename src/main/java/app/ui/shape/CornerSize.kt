/*
 * Sealed root of the corner size kinds, so a when over them can be checked for exhaustiveness.
 */
package app.ui.shape

sealed class CornerSize
