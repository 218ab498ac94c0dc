/*
 * Builds Instabug storage on the "instabug" prefs file, the SDK provider and the default
 * component, and runs work on the "CORE" executor.
 */
package app.instabug

import android.content.Context
import app.executor.ThreadUtils
import app.prefs.InstabugStorage

internal object InstabugHelpers {

    @JvmStatic
    internal fun createStorage(context: Context) = InstabugStorage(
        context = context,
        sharedPrefsFileName = "instabug"
    )

    @JvmStatic
    internal fun createProvider() = InstabugSdkProvider()

    @JvmStatic
    internal fun getDefaultComponent(): InstabugComponent = DefaultInstabugComponent

    @JvmStatic
    internal fun executeOnCoreThread(runnable: Runnable): Nothing? {
        ThreadUtils.getExecutor("CORE").execute(runnable)
        return null
    }
}
