package voucher.onboarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.velrerex.android.web.v6.io.model.VoucherOnboardInfo
import com.velrerex.android.web.v6.screens.voucheronboarding.fragment.view.VoucherOnboardingPageFragment

class VoucherOnboardingAdapter(
    activity: FragmentActivity,
    onboardInfoList: List<VoucherOnboardInfo>,
    fragmentManager: FragmentManager,
): FragmentStateAdapter(activity) {

    /**
     * One fragment is built up front for each onboarding entry, in list order.
     */
    private var fragments = ArrayList<VoucherOnboardingPageFragment>().apply {
        onboardInfoList.forEach { add(VoucherOnboardingPageFragment().newInstance(it)) }
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    /**
     * Returns that prebuilt instance rather than creating a new one.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
