/*
 * Supplies the order-history banner fragment, building a new HPlusOrderHistoryBannerFragment on
 * each read of fragment.
 */
package app.hplus.subscription

import androidx.fragment.app.Fragment
import app.fragment.FragmentProvider
import com.velrerex.android.web.v6.screens.subscription.orderhistory.HPlusOrderHistoryBannerFragment

class HPlusOrderHistoryBannerFactory : FragmentProvider {
    override val fragment: Fragment
        get() = HPlusOrderHistoryBannerFragment()
}
