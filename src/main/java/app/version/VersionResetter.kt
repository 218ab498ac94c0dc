/*
 * Compares the stored userName with buildTag. A blank userName just stores buildTag through
 * setSessionToken, and a differing one also sends an AppToken event. Matching values, or a null
 * store, change nothing.
 */
package app.version

import app.analytics2.EventSender
import app.analytics2.StateKey
import app.settings5.SettingsFacade

internal class VersionResetter(private val store: SettingsFacade?) {

    private fun clearStoredVersion() {
        store?.let { target -> target.setSessionToken(target.buildTag) }
        EventSender.send(StateKey.AppToken)
    }

    fun resetIfStale() {
        store?.let { target ->
            when {
                target.userName.isNullOrBlank() -> target.setSessionToken(target.buildTag)
                target.userName != target.buildTag -> clearStoredVersion()
            }
        }
    }
}
