/*
 * Declares an empty class whose only constructor is private to it.
 */
package app.common

class NonInstantiable private constructor()
