/*
 * Matches a view whose id equals the id of any entry in the settings' privateViews, read fresh on
 * every call.
 */
package screenshot

import android.view.View
import app.settings5.SettingsFacade

internal object PrivateViewFilter : MapCameraMode {
    override fun matches(view: View): Boolean {
        val settings = SettingsFacade.getInstance()
        val privateViews = settings.privateViews

        return privateViews.any { view.id == it.id }
    }
}
