/*
 * Gives the reporting layer a context-independent way to store settings and run work. Every read
 * and write goes through preferences(), which needs a context from init or from a reflective
 * lookup. While no context can be found, writes land in pendingValues and reads fall back to them,
 * then to the default. Once the preferences can be reached, write stores into the app_config file
 * and drops the pending copy.
 */
package app.attachment3

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import app.executor.ExecutorDelegate
import app.executor.OrderedExecutorService
import org.json.JSONArray
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Shared services of the reporting layer: the keyed executor, named preference files and
 * preference-backed properties.
 */
object AppConfig {

    private const val PREFS_NAME = "app_config"
    private const val MAX_LOG_LENGTH_KEY = "max_log_length"

    /**
     * Volatile, so a context set by init or found by context() is visible to other threads.
     */
    @Volatile
    private var appContext: Context? = null

    /** Values written while no context is known yet; read back until preferences can be reached. */
    private val pendingValues = ConcurrentHashMap<String, Any>()

    /**
     * Built on the first getExecutor call: an ordered wrapper around a cached thread pool.
     */
    private val sharedExecutor: ExecutorDelegate by lazy {
        OrderedExecutorService(Executors.newCachedThreadPool())
    }

    /** Remembers the application context; without it the current application is looked up. */
    @JvmStatic
    fun init(context: Context) {
        // Keeps the application context rather than an activity, and falls back to the given
        // context when applicationContext is null.
        appContext = context.applicationContext ?: context
    }

    @JvmStatic
    fun getInstance(): AppConfig = this

    @JvmStatic
    fun getExecutor(): ExecutorDelegate = sharedExecutor

    @JvmStatic
    fun getSharedPreferences(context: Context, name: String): SharedPreferences =
        context.getSharedPreferences(name, Context.MODE_PRIVATE)

    /** The configured maximum log length, or [default] when none was stored. */
    fun getMaxLogLength(default: Int): Int =
        preferences()?.getInt(MAX_LOG_LENGTH_KEY, default) ?: default

    fun setMaxLogLength(length: Int) {
        preferences()?.edit()?.putInt(MAX_LOG_LENGTH_KEY, length)?.apply()
    }

    /**
     * A property stored under [key] in the app config preferences, reading [default] until a value
     * was written. Supports Boolean, Int, Long, Float, String and sets of numbers or strings.
     */
    @JvmStatic
    fun <T> preference(key: String, default: T): ReadWriteProperty<Any?, T> =
        object : ReadWriteProperty<Any?, T> {
            override fun getValue(thisRef: Any?, property: KProperty<*>): T = read(key, default)

            override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = write(key, value)
        }

    @SuppressLint("PrivateApi")
    private fun context(): Context? {
        // A cached context wins. Otherwise the current application is fetched through
        // ActivityThread by reflection, where any failure yields null, and a found application is
        // cached.
        appContext?.let { return it }
        val application = runCatching {
            Class.forName("android.app.ActivityThread")
                .getMethod("currentApplication")
                .invoke(null) as? Application
        }.getOrNull()
        if (application != null) appContext = application
        return application
    }

    private fun preferences(): SharedPreferences? = context()?.let { getSharedPreferences(it, PREFS_NAME) }

    @Suppress("UNCHECKED_CAST")
    private fun <T> read(key: String, default: T): T {
        // Pending values answer both when the preferences cannot be reached and when the key was
        // never stored, so an unflushed write is still read back.
        val prefs = preferences() ?: return (pendingValues[key] as T?) ?: default
        if (!prefs.contains(key)) return (pendingValues[key] as T?) ?: default
        return when (default) {
            is Boolean -> prefs.getBoolean(key, default) as T
            is Int -> prefs.getInt(key, default) as T
            is Long -> prefs.getLong(key, default) as T
            is Float -> prefs.getFloat(key, default) as T
            is String -> prefs.getString(key, default) as T
            is Set<*> -> {
                // Sets are stored as a JSON array string. A missing string or a parse failure
                // yields the default.
                val json = prefs.getString(key, null) ?: return default
                // The first non-null element of the default decides the number type. For example,
                // a default of setOf(5L) turns a stored "[1,2]" into {1L, 2L}. With an empty
                // default, numbers keep the type the JSONArray parsed them into.
                val sample = default.firstOrNull { it != null }
                runCatching {
                    val array = JSONArray(json)
                    (0 until array.length()).map { array.get(it) }.map { element ->
                        when {
                            element !is Number -> element
                            sample is Long -> element.toLong()
                            sample is Float -> element.toFloat()
                            else -> element
                        }
                    }.toSet() as T
                }.getOrDefault(default)
            }
            else -> default
        }
    }

    private fun <T> write(key: String, value: T) {
        val prefs = preferences()
        if (prefs == null) {
            // Null clears the pending entry, mirroring editor.remove below.
            if (value == null) pendingValues.remove(key) else pendingValues[key] = value
            return
        }
        val editor = prefs.edit()
        when (value) {
            null -> editor.remove(key)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is String -> editor.putString(key, value)
            is Set<*> -> editor.putString(key, JSONArray(value.toList()).toString())
            else -> throw IllegalArgumentException("Unsupported preference type for $key")
        }
        // apply commits asynchronously, but the in-memory preferences already hold the value.
        // Dropping the pending copy afterwards makes later reads come from the preferences.
        editor.apply()
        pendingValues.remove(key)
    }
}
