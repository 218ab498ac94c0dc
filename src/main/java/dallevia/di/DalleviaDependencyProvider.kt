/*
 * Lists what the host app must supply to the Dallevia flow: network and locale settings,
 * credentials and user id, the pickup details state, and callbacks that open URLs, vendors or
 * onboarding, or build intents, from a given Activity. DalleviaRepositoryProvider reads the pickup
 * details state from here.
 */
package dallevia.di

import android.app.Activity
import android.content.Intent
import checkout.replacement.OrderDetails
import com.velrerex.vendor.Vendor2
import app.pickup.PickupDetailsState

interface DalleviaDependencyProvider {
    fun getApiKey(): String
    fun getRetryCount(): Int
    fun getTimeoutSeconds(): Int
    fun getDefaultLatitude(): Double

    fun getBaseUrl(): String
    fun getVersionCode(): Int
    fun getCountryCode(): String
    fun getLanguage(): String
    fun setLanguage(language: String)
    fun setUserProfile(data: OrderDetails)
    fun getAccessToken(): String
    fun getUserId(): String
    fun isFeatureEnabled(): Boolean
    fun getDalleviaRepository(): PickupDetailsState
    fun setResultStatus(status: Int, orderUuid: String)
    fun openUrl(activity: Activity, url: String?)
    fun createIntent(activity: Activity): Intent
    fun openVendor(activity: Activity, vendor: Vendor2)
    fun openOnboarding(activity: Activity)
}
