/*
 * Declares a class with no members whose private constructor prevents creation from outside it.
 */
package app.anr

internal class UtilityHolder private constructor()
