package mideren

import android.content.SharedPreferences
import app.context.AppContextProvider
import sharedprefs.prefs

/**
 * Yields null while no application context is available.
 */
internal object MideRenLoader : () -> SharedPreferences? {
    override operator fun invoke() =
        AppContextProvider.getContext()?.prefs("instabug_crash")
}
