/*
 * The application context must implement this, because Context.pickupComponent casts it to reach
 * the injector.
 */
package app.pickup

interface PickupComponentProvider {

    fun getDeliveryOptionConfirmationInjector(): DeliveryOptionConfirmationInjector
}
