package reorder

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import com.velrerex.vendor.Vendor2

/**
 * Opens the screens a reorder leads to, from the extras the order history put in the bundle.
 */
interface ReorderNavigatorApi {
    /** Opens the vendor's menu for a reorder (REORDER_VENDOR and REORDER_BRANCH extras). */
    fun openReorderMenu(activity: ComponentActivity, bundle: Bundle?)

    /** Opens basket or checkout for a reorder (reorder_detail_ui_model extra). */
    fun openReorderDetail(activity: FragmentActivity, bundle: Bundle?)

    /** Opens a groceries vendor's store; the result comes back under requestCode. */
    fun openVendorMenu(activity: ComponentActivity, vendor: Vendor2, requestCode: Int)
}
