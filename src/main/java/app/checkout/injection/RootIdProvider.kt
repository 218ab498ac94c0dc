/*
 * Contract that exposes one read-only integer root value for implementers.
 */
package app.checkout.injection

interface RootIdProvider {
	val root: Int
}
