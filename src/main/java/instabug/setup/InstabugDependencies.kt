/*
 * Static access point for the crash-reporting setup. It builds some objects fresh on each call,
 * caches the session store and the plugin list in lazy values so each is created once on first
 * use, and hands out other services straight from ServiceProvider. Java callers reach the
 * @JvmStatic members without going through INSTANCE.
 */
package instabug.setup

import android.content.Context
import android.content.SharedPreferences
import app.attachment3.AppConfig
import app.context.AppContextProvider
import app.core.Settings
import app.crash4.CrashStorage
import app.di.ServiceProvider
import app.exitinfo.DetectionListener
import app.exitinfo.InstabugPlugin
import app.prefs.PreferenceProperty
import app.repro.ReproConfigProvider
import app.repro.state.LorsaRixStore
import app.util5.LorsaRixStoreImpl
import app.util5.SessionStore

object InstabugDependencies {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still build a single
     * SessionStoreImpl.
     */
    private val sessionStoreLazy = lazy { SessionStoreFactory() }
    private val pluginsLazy = lazy { PluginListFactory() }

    fun createKeyValueEntry(keyValue: Pair<String, Any?>): PreferenceProperty {
        val (key, value) = keyValue
        return KeyValueEntry(key, value)
    }

    fun createCacheStore(context: Context) = CrashStorage(context)

    /**
     * Unlike getSessionStore, this returns a new LorsaRixStoreImpl on every call.
     */
    @JvmStatic
    fun createSessionStore(): LorsaRixStore = LorsaRixStoreImpl()

    @JvmStatic
    fun getSessionStore(): SessionStore = sessionStoreLazy.value

    @JvmStatic
    fun getDefaultConfig(): DetectionListener = ServiceProvider.getPlaybackStore()

    @JvmStatic
    fun getAttachmentStore(): ReproConfigProvider = ServiceProvider.getStatsTracker()

    @JvmStatic
    fun getPlugins(): List<InstabugPlugin> = pluginsLazy.value

    @JvmStatic
    fun getSettings(): Settings = ServiceProvider.getConfigProvider()

    @JvmStatic
    fun getCrashPreferencesOf(self: InstabugDependencies) = getCrashPreferences()

    /**
     * Returns null when AppContextProvider has no context yet; otherwise returns the
     * "instabug_crash" shared preferences.
     */
    private fun getCrashPreferences(): SharedPreferences? {
        val context = AppContextProvider.getContext()
        return context?.let { AppConfig.getSharedPreferences(context, "instabug_crash") }
    }
}
