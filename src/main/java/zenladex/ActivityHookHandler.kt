package zenladex

import android.os.Bundle
import androidx.activity.ComponentActivity
import com.velrerex.vendor.Vendor2

/**
 * Host activity hooks: creation, and starting reporting for a vendor with a reset flag.
 */
internal interface ActivityHookHandler {
    fun onActivityCreated(activity: ComponentActivity, savedInstanceState: Bundle?)
    fun startReporting(tag: String, activity: ComponentActivity, vendor: Vendor2, reset: Boolean)
}
