package app.context

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo

/**
 * The application context for code that has no Activity or View at hand. [init] sets it; before
 * that, the running process's Application is looked up and remembered.
 */
object AppContextProvider {

    @Volatile
    private var appContext: Context? = null

    /** Keeps the application context of [context]; an Activity is reduced to its application. */
    @JvmStatic
    fun init(context: Context) {
        appContext = context.applicationContext ?: context
    }

    /** The application context, or null when the process has no Application yet. */
    @JvmStatic
    fun getContext(): Context? {
        appContext?.let { return it }
        val application = currentApplication()
        if (application != null) appContext = application
        return application
    }

    /** The same as [getContext]. */
    @JvmStatic
    fun getAppContext(): Context? = getContext()

    /** The same as [getContext]. */
    @JvmStatic
    fun tryContext(): Context? = getContext()

    /** The application context; throws [IllegalStateException] when there is none yet. */
    @JvmStatic
    fun getApplicationContext(): Context =
        getContext() ?: throw IllegalStateException("The application context is not available yet")

    /** True when the application is built debuggable; false without a context. */
    @JvmStatic
    fun isDebugMode(): Boolean {
        val info = getContext()?.applicationInfo ?: return false
        return info.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    }

    @SuppressLint("PrivateApi")
    private fun currentApplication(): Application? = runCatching {
        Class.forName("android.app.ActivityThread")
            .getMethod("currentApplication")
            .invoke(null) as? Application
    }.getOrNull()
}
