/*
 * Persists the selected address as JSON under a single key in private SharedPreferences named by
 * tag, decoding it again on every read.
 */
package app.prefs

import address.SelectedAddressSource
import android.content.Context
import app.model.Place2
import com.velrerex.hs_core.utils.jsonhandler.fromJsonOrNull
import com.velrerex.hs_core.utils.jsonhandler.toJsonOrNull

class SelectedAddressStore(
    private val context: Context,
    private val tag: String
) : SelectedAddressSource {
    override val selectedAddress: Place2?
        get() = context.getSharedPreferences(
            tag,
            Context.MODE_PRIVATE
        ).getString(key, null).fromJsonOrNull(Place2::class.java)

    override fun setSelectedAddress(selectedAddress: Place2?) {
        context.getSharedPreferences(
            tag,
            Context.MODE_PRIVATE
        ).edit().putString(
            key, selectedAddress.toJsonOrNull()
        ).apply()
    }

    /**
     * Declared after the accessors, which is harmless because they only read it after construction
     * has finished.
     */
    private val key = "selected_address"
}
