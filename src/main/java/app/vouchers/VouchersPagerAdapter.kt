/*
 * Two-tab pager for the vouchers screen: page 0 shows available vouchers and page 1 shows expired
 * ones. Titles come from string resources in the same order. Both fragments are created once when
 * the adapter is built and are returned by index. getCount, getPageTitle and getItem stay in step
 * only while both lists keep the same length and order.
 */
package app.vouchers

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.velrerex.android.web.v6.screens.myvouchers.current.view.AvailableVouchersFragment
import com.velrerex.android.web.v6.screens.myvouchers.expired.view.ExpiredVouchersFragment

// behavior 1: only the current fragment is resumed
class VouchersPagerAdapter(context: Context, fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragments: MutableList<Fragment>
    private val titles: MutableList<String>

    init {
        // Index i of fragments must match index i of titles, because getPageTitle(i) labels
        // getItem(i).
        fragments = mutableListOf(AvailableVouchersFragment(), ExpiredVouchersFragment())
        titles = mutableListOf(
            context.getString(R.string.available_vouchers),
            context.getString(R.string.expired_vouchers)
        )
    }

    // page count
    override fun getCount(): Int {
        return fragments.size
    }

    // page title
    override fun getPageTitle(position: Int): CharSequence {
        // A position outside 0..1 throws IndexOutOfBoundsException.
        return titles.get(position)
    }

    // page fragment
    override fun getItem(position: Int): Fragment {
        // Returns the same fragment instance each time that position is requested, rather than a
        // new one.
        return fragments.get(position)
    }
}
