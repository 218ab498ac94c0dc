/*
 * Gives a single factory that builds the NavDirections for the confirmation action from a pickup
 * location, its origin and a delivery type, and the private constructor leaves the companion as
 * the only entry point.
 */
package dallevia.pickup.confirm

import androidx.navigation.NavDirections
import app.dallevia.nav.DalleviaNavDirections
import com.velrerex.dallevia.common.model.DalleviaDeliveryType
import com.velrerex.dallevia.feature.pickup.map.model.PickupLocationInfo
import com.velrerex.dallevia.feature.pickup.map.model.PickupLocationOrigin

class ConfirmationDirections private constructor() {
    companion object {
        /**
         * Passes all three values through unchanged and in the same order to
         * DalleviaNavDirections.confirmationAction, which decides the destination and argument
         * keys.
         */
        fun toConfirmationAction(pickupLocation: PickupLocationInfo,
                pickupLocationOrigin: PickupLocationOrigin,
                dalleviaDeliveryType: DalleviaDeliveryType): NavDirections =
            DalleviaNavDirections.confirmationAction(pickupLocation, pickupLocationOrigin, dalleviaDeliveryType)
    }
}
