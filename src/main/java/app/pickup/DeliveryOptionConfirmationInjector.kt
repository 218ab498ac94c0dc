/*
 * Gives a DeliveryOptionConfirmationBottomSheet its dependencies, and is supplied through
 * PickupComponentProvider.
 */
package app.pickup

import com.velrerex.android.web.v6.ui.components.newotp.pickup.confirmation.DeliveryOptionConfirmationBottomSheet

interface DeliveryOptionConfirmationInjector {

    fun inject(bottomSheet: DeliveryOptionConfirmationBottomSheet)
}
