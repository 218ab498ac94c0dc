/*
 * Carries the order screen's two navigation arguments. toBundle writes them into a Bundle and
 * fromBundle reads them back under the same keys. A change to either key must be made in both
 * places, or fromBundle reports the argument as missing.
 */
package com.velrerex.dallevia.feature.order.view

import android.os.Bundle
import androidx.navigation.NavArgs
import com.velrerex.dallevia.common.model.DalleviaDeliveryType
import com.velrerex.dallevia.feature.pickup.map.model.PickupLocationInfo

/** Navigation arguments of the order screen: the delivery type and the chosen pickup place. */
data class DalleviaOrderFragmentArgs(
    val dalleviaDeliveryType: DalleviaDeliveryType,
    val pickupLocationInfo: PickupLocationInfo,
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putSerializable("dalleviaDeliveryType", dalleviaDeliveryType)
        putParcelable("pickupLocationInfo", pickupLocationInfo)
    }

    companion object {
        /** Both arguments are required; a missing one throws IllegalArgumentException. */
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): DalleviaOrderFragmentArgs {
            // The class loader is set before reading so the Bundle can rebuild this module's
            // Serializable and Parcelable values.
            bundle.classLoader = DalleviaOrderFragmentArgs::class.java.classLoader
            // The as? cast turns a stored value of the wrong type into the same missing-argument
            // error as an absent key.
            val deliveryType = bundle.getSerializable("dalleviaDeliveryType") as? DalleviaDeliveryType
                ?: throw IllegalArgumentException("Required argument \"dalleviaDeliveryType\" is missing")
            val pickupLocationInfo = bundle.getParcelable<PickupLocationInfo>("pickupLocationInfo")
                ?: throw IllegalArgumentException("Required argument \"pickupLocationInfo\" is missing")
            return DalleviaOrderFragmentArgs(deliveryType, pickupLocationInfo)
        }
    }
}
