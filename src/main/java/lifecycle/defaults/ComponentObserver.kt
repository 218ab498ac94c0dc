package lifecycle.defaults

import android.content.ComponentCallbacks2
import android.content.res.Configuration

/**
 * Component callbacks (memory and configuration) where an observer overrides only what it needs;
 * configuration changes and low memory do nothing by default (see [ConfigurationCallbackDefaults]).
 */
interface ComponentObserver : ComponentCallbacks2 {
    override fun onConfigurationChanged(newConfig: Configuration) =
        ConfigurationCallbackDefaults.onConfigurationChanged(this, newConfig)

    @Deprecated("Deprecated in Java")
    override fun onLowMemory() {}
}
