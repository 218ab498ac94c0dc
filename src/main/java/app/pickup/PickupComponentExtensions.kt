/*
 * Casts the application context to PickupComponentProvider, which throws ClassCastException if it
 * is not one.
 */
package app.pickup

import android.content.Context

val Context.pickupComponent: DeliveryOptionConfirmationInjector
    get() = (applicationContext as PickupComponentProvider).getDeliveryOptionConfirmationInjector()
