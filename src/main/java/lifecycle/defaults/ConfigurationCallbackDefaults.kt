/*
 * Supplies no-op static bodies for attach and configuration-change callbacks, taking the
 * ComponentObserver as explicit self.
 */
package lifecycle.defaults

import android.content.res.Configuration

internal object ConfigurationCallbackDefaults {
    @JvmStatic
    fun onAttach(self: ComponentObserver) = Unit
    @JvmStatic
    fun onConfigurationChanged(self: ComponentObserver, newConfig: Configuration) = Unit
}
