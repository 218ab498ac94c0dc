/*
 * Persists whether a bottom sheet is expanded in a private SharedPreferences file, reading false
 * when nothing was saved.
 */
package app.torlavio

import android.content.Context
import android.content.SharedPreferences

class TorlaVioPrefs(context: Context) {
  private val prefsName = "TorlaVioPrefs"
  private val bottomSheetKey = "bottomSheetState"
  private val prefs: SharedPreferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)

  fun setBottomSheetState(expanded: Boolean) {
    // apply writes to disk in the background, but isBottomSheetExpanded sees the new value at
    // once.
    prefs.edit().putBoolean(bottomSheetKey, expanded).apply()
  }

  fun isBottomSheetExpanded(): Boolean {
    return prefs.getBoolean(bottomSheetKey, false)
  }
}
