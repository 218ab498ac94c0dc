package menu

import activities.startActivityIfPresent
import android.os.Bundle
import androidx.activity.ComponentActivity
import com.velrerex.vendor.Vendor2
import zenladex.ActivityHookHandler
import navigator.MenuNavigator

/**
 * Both hooks get the intent from menuNavigator and launch it through startActivityIfPresent; this
 * class keeps no state.
 */
class MenuNavigationDelegate(private val menuNavigator: MenuNavigator) :
    ActivityHookHandler {

    override fun onActivityCreated(
        activity: ComponentActivity,
        bundle: Bundle
    ) {
        startActivityIfPresent(activity, menuNavigator.intentFromBundle(activity, bundle))
    }

    override fun startReporting(
        eventOrigin: String,
        activity: ComponentActivity,
        vendor: Vendor2,
        shouldReport: Boolean
    ) {
        // eventOrigin and shouldReport go to the navigator unchanged; nothing is reported here.
        startActivityIfPresent(activity, menuNavigator.intentForVendor(eventOrigin, activity, vendor, shouldReport))
    }
}
