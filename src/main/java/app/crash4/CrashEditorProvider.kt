/*
 * Returns a new editor for the owner's preferences each time it is invoked.
 */
package app.crash4

import android.content.SharedPreferences

internal class CrashEditorProvider(private val owner: CrashStorage) : () -> SharedPreferences.Editor {
    override fun invoke(): SharedPreferences.Editor = owner.preferences.edit()
}
