/*
 * Stores a clear-cart request as a true boolean in private shared preferences, and writes nothing
 * when the request is false.
 */
package app.ixsavia

import android.content.Context
import androidx.core.content.edit

class IxsaviaPreferences(private val context: Context) {

    fun requestClearCart(clearCart: Boolean) {
        // A false request returns early, so it never overwrites a true value stored earlier.
        if (!clearCart) return

        val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        preferences.edit { putBoolean(CLEAR_CART_TRIGGER, clearCart) }
    }

    companion object {
        private const val PREFERENCES_NAME = "ixsavia_preferences"
        private const val CLEAR_CART_TRIGGER = "clear_cart_trigger"
    }
}
