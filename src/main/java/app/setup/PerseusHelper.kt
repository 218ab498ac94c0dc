package app.setup

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import app.prefs.CountryPreferences
import app.prefs.UserPreferences
import com.taltedex.perseus.PerseusApp
import com.taltedex.perseus.PerseusParamsConfig
import config.AppConfig
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * The app's side of the Perseus analytics client: a client id kept for the installation, a session
 * id that is renewed after [SESSION_TIMEOUT_MINUTES] without use, and the user, country and Adjust
 * ids that go with each hit. [initialize] starts the Perseus SDK ([PerseusApp]) with them, uploading to the
 * app's API host (config.AppConfig); a change of the user, country or Adjust id is handed on to it.
 */
object PerseusHelper {

    /** The same object, for Java callers (`PerseusHelper.instance`). */
    @JvmField
    val instance: PerseusHelper = this

    private const val PREFS_NAME = "perseus_helper"
    private const val KEY_CLIENT_ID = "client_id"
    private const val KEY_SESSION_ID = "session_id"
    private const val KEY_SESSION_TIMESTAMP = "session_timestamp"
    private const val SESSION_TIMEOUT_MINUTES = 30L

    private var preferences: SharedPreferences? = null

    var isInitialized = false
        private set

    var perseusClientId: String = ""
        private set

    var userId: Int? = null
        private set

    var country: String? = null
        private set

    var adjustId: String? = null
        private set

    /** Reads (or creates) the installation's client id and takes the stored user and country. */
    @Synchronized
    fun initialize(context: Context, user: UserPreferences, countryPreferences: CountryPreferences) {
        val prefs = context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        preferences = prefs
        perseusClientId = prefs.getString(KEY_CLIENT_ID, null)
            ?: createUniqueId().also { prefs.edit().putString(KEY_CLIENT_ID, it).apply() }
        userId = user.getUserId()
        country = countryPreferences.selectedCountry?.code2?.lowercase()
        isInitialized = true
        application = context.applicationContext as Application
        updatePerseusConfig()
    }

    private var application: Application? = null

    /** Starts the SDK on the first call (from [initialize]); later calls hand it the ids for the hits stored from then on. */
    @Synchronized
    private fun updatePerseusConfig() {
        val app = application ?: return
        val config = PerseusParamsConfig(
            countryCode = country.orEmpty(), appId = app.packageName, adjustId = adjustId.orEmpty(), userId = userId?.toString().orEmpty(),
        )
        PerseusApp.init(app, config).getPerseusConfigProvider().apply {
            this.config = config
            baseUrl = AppConfig.getInstance().baseUrl
        }
    }

    @JvmStatic
    fun setUserId(id: Int) {
        userId = id
        updatePerseusConfig()
    }

    @JvmStatic
    fun setCountry(code: String) {
        country = code
        updatePerseusConfig()
    }

    fun updateAdjustId(id: String?) {
        if (id == adjustId) return
        adjustId = id
        updatePerseusConfig()
    }

    /** A new random id, for a hit or a session. */
    @JvmStatic
    fun createUniqueId(): String = UUID.randomUUID().toString()

    /**
     * The current session id; a new one starts when the last use is more than the timeout ago.
     * Before [initialize], the session lives in memory only.
     */
    @JvmStatic
    @Synchronized
    fun getSessionId(): String {
        val now = System.currentTimeMillis()
        val prefs = preferences
        val last = prefs?.getLong(KEY_SESSION_TIMESTAMP, 0L) ?: memorySessionTimestamp
        var sessionId = prefs?.getString(KEY_SESSION_ID, null) ?: memorySessionId
        if (sessionId.isNullOrEmpty() || TimeUnit.MILLISECONDS.toMinutes(now - last) > SESSION_TIMEOUT_MINUTES) {
            sessionId = createUniqueId()
        }
        memorySessionId = sessionId
        memorySessionTimestamp = now
        prefs?.edit()?.putString(KEY_SESSION_ID, sessionId)?.putLong(KEY_SESSION_TIMESTAMP, now)?.apply()
        return sessionId
    }

    private var memorySessionId: String? = null
    private var memorySessionTimestamp = 0L
}
