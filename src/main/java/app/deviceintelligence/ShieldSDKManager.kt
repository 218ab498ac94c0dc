/*
 * Builds the Shield SDK once, when its remote flag is on, and sends each device result the SDK
 * delivers to the fraud API. Results reach the shared callback. On success it posts the shield_id
 * and the full JSON, and it may keep the result in memory so that refresh can post it again.
 * initialize must run first, since refresh returns while no instance exists. For a logged-in user,
 * refresh also registers a listener that sends the user id as Login attributes.
 */
package app.deviceintelligence

import android.content.Context
import app.flags.RemoteFlags
import com.calveria.android.Shield
import com.calveria.android.ShieldCallback
import com.calveria.android.ShieldException
import featureflags.AppFeatureFlag
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import app.factory4.NetworkComponentProvider
import app.factory4.getFraudApi
import org.json.JSONObject
import preferences.AppPreference
import errors.ErrorReporter

class ShieldSDKManager(
    private val applicationContext: Context,
    private val appPreference: AppPreference,
    private val networkComponentProvider: NetworkComponentProvider,
    private val errorReporter: ErrorReporter,
    private val fwfHelper: RemoteFlags,
) {

    /**
     * Stays null until initialize builds it; that null check makes initialize build only once.
     */
    private var shield: Shield? = null
    private var pendingResponse: JSONObject? = null

    private val shieldCallback = object : ShieldCallback<JSONObject> {
        override fun onSuccess(response: JSONObject?) {
            response?.let { submitResponse(it) }
            // Stored after the post, so the first post happens at once and each later refresh
            // repeats it; the stored value is never cleared.
            if (isStoreResultInMemoryEnabled())
                pendingResponse = response
        }

        override fun onFailure(shieldException: ShieldException?) {
            shieldException?.let {
                errorReporter.reportExceptionHandled(it)
            }
        }
    }

    fun initialize(fwfHelper: RemoteFlags) {
        if (!fwfHelper.isShieldEnabled() || shield != null) return

        shield = Shield.Builder(
            applicationContext,
            "YOUR_SHIELD_SITE_ID",
            "YOUR_SHIELD_SECRET_KEY"
        )
            .registerDeviceShieldCallback(shieldCallback)
            .build()
            .also {
                Shield.setSingletonInstance(it)
            }

        refresh(fwfHelper)
    }

    fun refresh(fwfHelper: RemoteFlags) {
        if (!fwfHelper.isShieldEnabled() || shield == null) return

        if (appPreference.isAccountIdFeatureEnabled()) {
            // The lambda runs when the SDK invokes this listener; each refresh by a logged-in user
            // sets it again.
            shield?.setDeviceResultStateListener {
                shield?.sendAttributes(
                    "Login",
                    getUserAttributes()
                )
            }
        }

        // This flag is read from the constructor's flags, not from the argument passed to refresh.
        if (isStoreResultInMemoryEnabled())
            pendingResponse?.let { submitResponse(it) }
    }

    private fun extractShieldId(jsonObject: JSONObject): String? =
        runCatching {
            // Returns null when device_intelligence or its shield_id is missing, or when a lookup
            // throws, for example if device_intelligence is not an object.
            if (jsonObject.has("device_intelligence")) {
                val deviceIntelligence = jsonObject.getJSONObject("device_intelligence")
                if (deviceIntelligence.has("shield_id")) {
                    deviceIntelligence.getString("shield_id")
                } else null
            } else null
        }.getOrNull()

    private fun getUserAttributes(): HashMap<String, String> {
        return hashMapOf("user_id" to appPreference.userId.toString())
    }

    private fun RemoteFlags.isShieldEnabled() =
        flagGroupFive.getBooleanFlag(AppFeatureFlag.SHIELD_SDK)

    private fun isStoreResultInMemoryEnabled() =
        fwfHelper.flagGroupFive.getBooleanFlag(AppFeatureFlag.SHIELD_SDK_STORE_RESULT_IN_MEMORY)

    /** The account id (the user id) exists only for a logged-in user. */
    private fun AppPreference.isAccountIdFeatureEnabled() =
        isLoggedIn

    private fun submitResponse(response: JSONObject) {
        val shieldId = extractShieldId(response)
        // A response without a shield_id is reported and not posted.
        if (shieldId == null) {
            errorReporter.reportExceptionHandled(IllegalStateException("Shield SDK: shieldId is null"))
            return
        }

        networkComponentProvider
            .getFraudApi()
            .deviceIntelligenceShield(shieldId, response.toString())
            .subscribeOn(Schedulers.io())
            .subscribeBy(onError = errorReporter::reportExceptionHandled)
    }

}
