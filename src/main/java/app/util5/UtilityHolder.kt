/*
 * Declares a class that cannot be instantiated from outside itself.
 */
package app.util5

class UtilityHolder private constructor()
