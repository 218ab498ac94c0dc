/*
 * Pages through voucher onboarding entries in list order, one fragment per entry, hosted by the
 * activity given to the base adapter.
 */
package voucher.onboarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.velrerex.android.web.v6.io.model.VoucherOnboardInfo
import com.velrerex.android.web.v6.screens.voucheronboarding.fragment.view.VoucherOnboardingPageFragment

class VoucherOnboardingAdapter(
    activity: FragmentActivity,
    private val onboardInfoList: List<VoucherOnboardInfo>,
    fragmentManager: FragmentManager,
): FragmentStateAdapter(activity) {

    /**
     * The page count follows the list given at construction, and the list is not replaced here.
     */
    override fun getItemCount(): Int {
        return onboardInfoList.size
    }

    /**
     * Returns a fresh instance for the entry at this position each time it is requested.
     */
    override fun createFragment(position: Int): Fragment = VoucherOnboardingPageFragment().newInstance(onboardInfoList[position])
}
