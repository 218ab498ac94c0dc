/*
 * Reads and writes the active address country in private SharedPreferences named by tag; an unset
 * value reads back as an empty string.
 */
package app.prefs

import android.content.Context

class ActiveCountryStore(
    private val context: Context,
    private val tag: String
) {
    val activeCountry: String?
        get() = context
            .getSharedPreferences(tag, Context.MODE_PRIVATE)
            .getString(PREF_ACTIVE_ADDR_COUNTRY, "")

    /**
     * putString with null removes the key, so passing null clears the stored country.
     */
    fun setActiveCountry(value: String?) {
        context
            .getSharedPreferences(tag, Context.MODE_PRIVATE)
            .edit()
            .putString(PREF_ACTIVE_ADDR_COUNTRY, value)
            .apply()
    }

    companion object {
        private const val PREF_ACTIVE_ADDR_COUNTRY = "active_addr_country"
    }


}
