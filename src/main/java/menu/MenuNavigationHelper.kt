package menu

import android.os.Bundle
import androidx.activity.ComponentActivity
import com.velrerex.vendor.Vendor2

/**
 * Opens a vendor's menu from a screen: from the extras of a bundle, or for a vendor with the
 * origin the opening is reported under.
 */
internal interface MenuNavigationHelper {
    fun navigateFromBundle(activity: ComponentActivity, bundle: Bundle?)
    fun navigateFromVendor(eventOrigin: String, activity: ComponentActivity, vendor: Vendor2, isPickup: Boolean)
}
