/*
 * Builds a display label for a saved place by choosing one of three string resources from its type
 * and filling in its display name.
 */
package app.address2

import android.content.Context
import app.model.Place2
import com.velrerex.android.web.R

class AddressFormatter(private val context: Context) {

    fun formatAddress(address: Place2): String {
        with(address) {
            // Matching is exact and case-sensitive, so any other value, such as "Home", gets the
            // generic format.
            return when (specificType) {
                "home" -> context.getString(R.string.saved_address_home, displayName)
                "work" -> context.getString(R.string.saved_address_work, displayName)
                else -> context.getString(R.string.saved_address_fmt, displayName)
            }
        }
    }
}
