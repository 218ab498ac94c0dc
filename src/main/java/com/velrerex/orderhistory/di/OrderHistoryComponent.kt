package com.velrerex.orderhistory.di

import android.content.Context
import com.velrerex.orderhistory.view.OrderHistoryFragment

/**
 * Injects the order history screen from the app's graph.
 */
interface OrderHistoryComponent {

    fun inject(fragment: OrderHistoryFragment)

    /** Implemented by the application class so any Context can reach the component. */
    interface Provider {
        fun getOrderHistoryComponent(): OrderHistoryComponent
    }

    companion object {
        /**
         * The application object must implement [Provider]; otherwise this cast throws
         * ClassCastException.
         */
        @JvmStatic
        fun from(context: Context): OrderHistoryComponent =
            (context.applicationContext as Provider).getOrderHistoryComponent()
    }
}
