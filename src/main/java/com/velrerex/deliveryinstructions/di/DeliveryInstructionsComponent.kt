package com.velrerex.deliveryinstructions.di

import android.content.Context
import com.velrerex.deliveryinstructions.view.CheckoutDeliveryInstructionsFragment

/**
 * Injects the checkout's delivery-instructions fragment.
 */
interface DeliveryInstructionsComponent {

    fun inject(fragment: CheckoutDeliveryInstructionsFragment)

    companion object {
        /**
         * The application object must implement DeliveryInstructionsComponentProvider; otherwise
         * this cast throws ClassCastException.
         */
        @JvmStatic
        fun of(context: Context): DeliveryInstructionsComponent =
            (context.applicationContext as DeliveryInstructionsComponentProvider)
                .getDeliveryInstructionsComponent()
    }
}

interface DeliveryInstructionsComponentProvider {
    fun getDeliveryInstructionsComponent(): DeliveryInstructionsComponent
}
