/*
 * Refreshes app settings in two chained calls: a checkEmail request acts as a gate, and its
 * success triggers fetchAppSettings. On success the settings go into the global Credentials store,
 * a BooleanHolder(true) event is posted, the referral flag is saved to preferences and the
 * callback gets true. Either call failing reports false. A callback must be set before refreshing
 * for this result to be delivered.
 */
package app.settings4

import android.content.Context
import app.network.api.ApiException2
import app.network.api.ResultCallback
import session.Credentials
import org.greenrobot.eventbus.EventBus
import okhttp3.ResponseBody
import com.velrerex.android.web.v6.io.model.AppSettings
import app.order.api.ApiClient
import app.notification.BooleanHolder
import preferences.AppPreference

class ReferralSettingsLoader(
    private val context: Context,
    private val hungerApi: ApiClient,
    private val appPreference: AppPreference
) {
    /**
     * Only one listener is kept, and setCallback replaces it. While it is null, results are
     * dropped.
     */
    private var callback: ((success: Boolean) -> Unit)? = null

    fun setCallback(callback: (success: Boolean) -> Unit) {
        this.callback = callback
    }

    fun refreshReferralSettings() {
        hungerApi.checkEmail(null, object : ResultCallback<ResponseBody> {
            override fun onError(error: ApiException2) {
                callback?.invoke(false)
            }

            // The response body is ignored, and only the call's success matters.
            override fun onSuccess(result: ResponseBody) {
                fetchAppSettings()
            }
        })
    }

    private fun fetchAppSettings() {
        hungerApi.fetchAppSettings(context, object : ResultCallback<AppSettings> {
            override fun onError(error: ApiException2) {
                callback?.invoke(false)
            }

            override fun onSuccess(result: AppSettings) {
                // Settings are stored before the event is posted, so subscribers that read the
                // store see the new values.
                Credentials.instance.appSettingsStore.appSettings = result
                EventBus.getDefault().post(BooleanHolder(true))
                saveReferralEnabled(result.referral.isEnabled)
                callback?.invoke(true)
            }
        })
    }

    private fun saveReferralEnabled(enabled: Boolean) {
        // apply() writes asynchronously, and no failure is reported.
        appPreference.preferences.edit().putBoolean(KEY_REFERRAL_ENABLED, enabled).apply()
    }

    /**
     * Reads the in-memory settings, not the saved preference, so it returns false until a fetch
     * has succeeded in this process.
     */
    fun isReferralEnabled(): Boolean {
        return Credentials.instance.appSettingsStore.appSettings?.referral?.isEnabled == true
    }

    private companion object {
        const val KEY_REFERRAL_ENABLED = "referral_enabled"
    }
}
