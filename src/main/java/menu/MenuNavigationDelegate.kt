package menu

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import com.velrerex.vendor.Vendor2
import app.basket9.MenuNavigator

/**
 * Both hooks get the intent from menuNavigator and start it when there is one; this class keeps
 * no state.
 */
internal class MenuNavigationDelegate(private val menuNavigator: MenuNavigator) :
    MenuNavigationHelper {

    override fun navigateFromBundle(
        activity: ComponentActivity,
        bundle: Bundle?
    ) {
        // Without a bundle there is nothing to open.
        if (bundle == null) return
        startActivityIfPresent(activity, menuNavigator.navigateFromBundle(activity, bundle))
    }

    override fun navigateFromVendor(
        eventOrigin: String,
        activity: ComponentActivity,
        vendor: Vendor2,
        isPickup: Boolean
    ) {
        // eventOrigin and isPickup go to the navigator unchanged.
        startActivityIfPresent(activity, menuNavigator.navigateFromVendor(eventOrigin, activity, vendor, isPickup))
    }

    /** Starts the intent when the navigator produced one. */
    private fun startActivityIfPresent(activity: ComponentActivity, intent: Intent?) {
        intent?.let(activity::startActivity)
    }
}
