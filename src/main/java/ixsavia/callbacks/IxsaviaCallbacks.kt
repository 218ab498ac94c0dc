package ixsavia.callbacks

import io.reactivex.rxjava3.core.Single
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import android.app.Activity
import com.velrerex.ixsavia.model.ExitPointData
import com.velrerex.ixsavia.model.TorlaVioDetails
import com.velrerex.ixsavia.model.VoucherSLParams
import tracing.DatadogTrace
import tracing.FirebaseTrace

/**
 * A listener that reports specific events back to the containing app.
 */
interface IxsaviaCallbacks {

    /**
     * Called when a checkout has been completed, with the grocery screen's activity (an
     * IxsaviaMainActivity) that the checkout or login screen is started from.
     */
    fun onCheckoutCompleted(exitPointData: ExitPointData?, activity: Activity)

    /**
     * Implementations may return an empty collection, as NoOpIxsaviaCallbacks does.
     */
    fun getNavBackStack(navController: NavController): Collection<NavBackStackEntry>

    /**
     * Called when an item is added to the cart.
     */
    fun onItemAddedToCart(vendorId: String, quantity: Int)

    /**
     * Can be used to start a datadog tracing item
     */
    fun startDatadogTrace(datadogTracing: DatadogTrace)

    /**
     * Can be used to end a datadog tracing on an item
     */
    fun endDatadogTrace(datadogTracing: DatadogTrace)

    /**
     * Can be used to start FirebaseTrace.
     */
    fun startFirebaseTrace(firebaseTracing: FirebaseTrace)

    /**
     * Can be used to end FirebaseTrace on an item
     */
    fun endFirebaseTrace(firebaseTracing: FirebaseTrace)

    /**
     * Must return a Fragment for the given params; the no-op implementation returns a blank
     * Fragment.
     */
    fun createVoucherFragment(params: VoucherSLParams): Fragment

    /**
     * Problems are reported through the returned Single rather than thrown; the no-op implementation
     * passes an IllegalStateException to Single.error.
     */
    fun requestTorlaVioDetails(
        shopId: String,
        branchId: String,
        userId: String
    ): Single<TorlaVioDetails>
}
