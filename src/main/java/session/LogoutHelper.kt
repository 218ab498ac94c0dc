/*
 * Logs the user out by deleting stored addresses on a background thread, then disconnecting chat
 * and resetting the selected address, preferences, basket, analytics, auth token and network
 * component. After that it notifies the callback and restarts MainActivity in a fresh task.
 */
package session

import android.content.Context
import android.content.Intent
import app.basket5.DeliveryStore
import app.config5.TransactionEntryPointConfig
import app.home2.HomeRedirectionHandler
import chat.ChatSessionApi
import com.velrerex.android.web.hungeractivities.MainActivity
import com.velrerex.android.web.v6.application.VelreRexApp
import com.velrerex.storage.AppDatabase
import app.location.base.LocationManager
import logout.LogoutCallback
import preferences.AppPreference
import java.util.concurrent.Executors
import address.SelectedAddressComponent

fun Context.clearUserSession(
    logoutCallback: LogoutCallback? = null,
    selectedAddressComponent: SelectedAddressComponent? = null,
    basketRepository: DeliveryStore,
    appDatabase: AppDatabase,
    homeNavigatorInterface: HomeRedirectionHandler
) {
    // The executor runs only the address delete, and shutdown lets that task finish without
    // waiting for it, so the rest of logout can proceed before the table is empty.
    val executor = Executors.newSingleThreadExecutor()
    val addressDao = appDatabase.daoFive
    executor.execute {
        addressDao.clearAddresses()
    }
    executor.shutdown()
    val chatApi: ChatSessionApi? = VelreRexApp.instance.chatSessionApi
    chatApi?.disconnect()
    LocationManager.ignoreLocationResults = false
    selectedAddressComponent?.setSelectedAddress(null)
    val mgr = TransactionEntryPointConfig.getInstance()
    mgr.setPackageName(packageName)
    mgr.commit()
    homeNavigatorInterface.reset()
    val appPreference = AppPreference.from(this)
    appPreference.reset()
    basketRepository.clearAll()
    VelreRexApp.instance.analyticsTracker.trackReset()
    Credentials.instance.auth.token = null
    VelreRexApp.instance.resetNetworkComponent()
    logoutCallback?.onLogout()
    openMainActivityFromSettings(this)
}

private fun openMainActivityFromSettings(context: Context, flagged: Boolean = true) {
    val mainActivity = Intent(context, MainActivity::class.java)
    mainActivity.putExtra("fromsettingslanguage", true)
    // NEW_TASK allows starting from a context that is not an Activity, and CLEAR_TASK drops the
    // existing back stack so earlier screens cannot be reached by going back.
    var flags = Intent.FLAG_ACTIVITY_NEW_TASK
    if (flagged) {
        flags = flags or Intent.FLAG_ACTIVITY_CLEAR_TASK
    }
    mainActivity.addFlags(flags)
    context.startActivity(mainActivity)
}
