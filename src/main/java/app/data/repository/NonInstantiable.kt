/*
 * Class with only a private constructor, so it cannot be instantiated.
 */
package app.data.repository

class NonInstantiable private constructor()
