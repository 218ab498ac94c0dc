/*
 * Chooses which order-history screen to show. When two remote flags allow it, it opens the Flutter
 * fragment at the order-history route; otherwise it uses the native fragment.
 */
package app.orderhistory

import androidx.fragment.app.Fragment
import com.velrerex.android.web.v6.screens.orderhistory.flutter.OrderHistoryFlutterFragment
import com.velrerex.orderhistory.view.OrderHistoryFragment
import featureflags.AppFeatureFlag
import app.flags.RemoteFlags as FwfHelper
import navigation.OrderHistoryFragmentFactory

class OrderHistoryFragmentProvider(private val fwfHelper: FwfHelper) : OrderHistoryFragmentFactory {
    override fun createOrderHistoryFragment(): Fragment {
        // The A/B variant is only consulted when the base flag is on, so both must be true. Either
        // one off falls back to the native screen.
        return if (isFlutterEnabled() && isFlutterAbEnabled()) {
            OrderHistoryFlutterFragment.newInstance("/orderhistory")
        } else {
            OrderHistoryFragment.newInstance()
        }
    }

    private fun isFlutterEnabled(): Boolean {
        return fwfHelper.flagGroupFive.isEnabled(AppFeatureFlag.ORDER_HISTORY_FLUTTER)
    }

    private fun isFlutterAbEnabled(): Boolean {
        return fwfHelper.flagGroupFive.getVariantFlag(AppFeatureFlag.ORDER_HISTORY_FLUTTER_AB).isEnabled(fwfHelper, "order_history","order_history")
    }

}
