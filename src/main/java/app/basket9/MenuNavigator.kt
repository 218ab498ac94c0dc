/*
 * Declares three ways to get an Intent toward the menu: from a vendor with an event origin and
 * pickup choice, from a reorder model, or from a Bundle.
 */
package app.basket9

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import com.velrerex.vendor.Vendor2
import reorder.ReorderToMenuNavigationModel

@Suppress("TooManyFunctions")
interface MenuNavigator {

    /**
     * May return null rather than an Intent, as may both other methods.
     */
    fun navigateFromVendor(
        eventOrigin: String,
        fromActivity: ComponentActivity,
        vendor: Vendor2,
        isPickup: Boolean
    ): Intent?

    fun navigateFromReorder(
        fromActivity: ComponentActivity,
        reorderToMenuNavigationModel: ReorderToMenuNavigationModel
    ): Intent?

    fun navigateFromBundle(fromActivity: ComponentActivity, bundle: Bundle): Intent?
}
