package navigation

import androidx.fragment.app.Fragment

/**
 * The main screen's tab builder for the orders tab; [Listener] is what the tabs' screens call on
 * the host activity.
 */
class NavigationCallbacks(private val orderHistoryFragmentFactory: OrderHistoryFragmentFactory) {

    /** A new fragment on each call, chosen by the order-history flags. */
    fun createOrdersFragment(): Fragment = orderHistoryFragmentFactory.createOrderHistoryFragment()

    interface Listener {
        fun showProgress(show: Boolean)

        fun openRewardsRedirect(url: String)
    }
}
