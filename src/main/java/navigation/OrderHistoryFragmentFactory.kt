package navigation

import androidx.fragment.app.Fragment

/** Builds the screen of the orders tab (native or Flutter order history). */
interface OrderHistoryFragmentFactory {
    fun createOrderHistoryFragment(): Fragment
}
