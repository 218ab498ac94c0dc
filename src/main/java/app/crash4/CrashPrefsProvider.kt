/*
 * Opens a private preferences file through the owner's context each time it is invoked, without
 * keeping it.
 */
package app.crash4

import android.content.SharedPreferences

internal class CrashPrefsProvider(private val owner: CrashStorage) : () -> SharedPreferences {
    override fun invoke(): SharedPreferences =
        owner.context.getSharedPreferences("instabug_crash_minimal", android.content.Context.MODE_PRIVATE)
}
