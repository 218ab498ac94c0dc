/*
 * Binds the HPay row of the more tab. It hands the fragment manager to the HPay view and wires
 * clicks to the shared callback and to the option's own listener. removeHPayFragment, which the
 * adapter calls on recycle, drops the fragment tagged for HPay.
 */
package moretab

import androidx.fragment.app.FragmentManager
import app.ui.base.BaseViewHolder
import hpay.HPayView
import moretab.callback.MoreTabOptionCallBack
import moretab.model.MoreTabOptionUiModel

internal class HPayViewHolder(
    private val moreTabOptionView: HPayView,
    private val moreTabOptionCallBack: MoreTabOptionCallBack,
    private val fragmentManager: FragmentManager
) : BaseViewHolder(moreTabOptionView) {
    override fun bind(data: Any?, pos: Int) {
        val option = data as MoreTabOptionUiModel
        moreTabOptionView.bind(fragmentManager)
        moreTabOptionView.setOnClickListener {
            // The position is reported 1-based as text, so pos 0 becomes "1".
            moreTabOptionCallBack.onMoreTabOptionClick(option, (pos + 1).toString())
            option.onClickListener.onClick(it)
        }
    }

    fun removeHPayFragment() {
        fragmentManager.findFragmentByTag("more_option_h_pay_tag")?.let { fragment ->
            fragmentManager.beginTransaction().remove(fragment).commit()
        }
    }
}
