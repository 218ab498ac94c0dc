/*
 * Implements every IxsaviaCallbacks method without a real listener. Notification and tracing
 * methods only write a verbose line through Logger.root, and methods that must return something
 * hand back inert values.
 */
package ixsavia.callbacks

import io.reactivex.rxjava3.core.Single
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.logging4.Logger
import android.app.Activity
import com.velrerex.ixsavia.model.ExitPointData
import com.velrerex.ixsavia.model.TorlaVioDetails
import com.velrerex.ixsavia.model.VoucherSLParams
import tracing.DatadogTrace
import tracing.FirebaseTrace

internal class NoOpIxsaviaCallbacks : IxsaviaCallbacks {

    /**
     * Callers see the failure only when they subscribe, as an IllegalStateException passed to
     * onError, while the log line is written at call time.
     */
    override fun requestTorlaVioDetails(
        shopId: String,
        branchId: String,
        userId: String
    ): Single<TorlaVioDetails> {
        Logger.root.logVerbose("onRequestTorlaVioOptions but no listener was set.")
        // The exception is handed to Single.error instead of being thrown here.
        return Single.error(IllegalStateException("No listener provided"))
    }

    /**
     * The activity and exitPointData are ignored, and only a log line is written.
     */
    override fun onCheckoutCompleted(exitPointData: ExitPointData?, activity: Activity) {
        Logger.root.logVerbose("Checkout was made but no listener was set.")
    }

    /**
     * An empty list, so callers iterating the back stack do nothing.
     */
    override fun getNavBackStack(navController: NavController) = emptyList<NavBackStackEntry>()

    override fun onItemAddedToCart(vendorId: String, quantity: Int) {
        Logger.root.logVerbose("Item added to cart but no listener was set.")
    }

    /**
     * The trace methods read only traceName, and nothing is started or ended.
     */
    override fun startDatadogTrace(datadogTracing: DatadogTrace) {
        Logger.root.logVerbose("startDatadogTrace not available: ${datadogTracing.traceName}")
    }

    override fun endDatadogTrace(datadogTracing: DatadogTrace) {
        Logger.root.logVerbose("endDatadogTrace not available: ${datadogTracing.traceName}")
    }

    override fun startFirebaseTrace(firebaseTracing: FirebaseTrace) {
        Logger.root.logVerbose("startFirebaseTrace not available: ${firebaseTracing.traceName}")
    }

    override fun endFirebaseTrace(firebaseTracing: FirebaseTrace) {
        Logger.root.logVerbose("endFirebaseTrace not available: ${firebaseTracing.traceName}")
    }

    /**
     * Returns a new, empty Fragment on each call and ignores params.
     */
    override fun createVoucherFragment(params: VoucherSLParams) = Fragment()

}
