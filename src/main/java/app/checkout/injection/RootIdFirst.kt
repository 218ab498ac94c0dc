/*
 * Supplies a fixed integer root value through the RootIdProvider contract.
 */
package app.checkout.injection

class RootIdFirst : RootIdProvider {
	override val root: Int
		get() = 2131363365
}
