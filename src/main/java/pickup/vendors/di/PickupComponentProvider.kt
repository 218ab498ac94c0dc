/*
 * Hands out the Factory that builds PickupVendorsComponent instances.
 */
package pickup.vendors.di

interface PickupComponentProvider {
    val componentFactory: PickupVendorsComponent.Factory
}
