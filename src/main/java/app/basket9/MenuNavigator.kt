package app.basket9

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import com.velrerex.vendor.Vendor2
import reorder.ReorderToMenuNavigationModel

@Suppress("TooManyFunctions")
interface MenuNavigator {

    fun createVendorIntent(
        eventOrigin: String,
        fromActivity: ComponentActivity,
        vendor: Vendor2,
        isPickup: Boolean
    ): Intent

    fun createReorderIntent(
        fromActivity: ComponentActivity,
        reorderToMenuNavigationModel: ReorderToMenuNavigationModel
    ): Intent

    fun createCartIntent(fromActivity: ComponentActivity, bundle: Bundle): Intent
}
