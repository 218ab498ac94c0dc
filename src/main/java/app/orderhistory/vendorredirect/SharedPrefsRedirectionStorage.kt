/*
 * Writes the tooltip-shown flag as a boolean under one fixed key in a private SharedPreferences
 * file named OrderHistoryPreferences.
 */
package app.orderhistory.vendorredirect

import android.content.Context

class SharedPrefsRedirectionStorage(context: Context) : RedirectionStorage {
	private val preferencesName = "OrderHistoryPreferences"
	private val preferences = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)

	override fun setTooltipShown(value: Boolean) {
		val editor = preferences.edit()
		editor.putBoolean(VENDOR_REDIRECTION_TOOLTIP_SHOWN_PREF_KEY, value)
		// apply updates the in-memory value at once and writes to disk in the background, so the
		// call does not wait for the write.
		editor.apply()
	}

	companion object {
		private const val VENDOR_REDIRECTION_TOOLTIP_SHOWN_PREF_KEY = "VENDOR_REDIRECTION_TOOL_TIP_SHOWN_PREF_KEY"
	}
}
