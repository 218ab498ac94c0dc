/*
 * Shows more-tab options as a diffed list. The HPay option gets an HPayViewHolder and every other
 * option gets a MoreTabOptionViewHolder, and both share one click callback. getItemViewType picks
 * the type that onCreateViewHolder switches on. onViewRecycled removes the HPay fragment when its
 * row is recycled.
 */
package moretab

import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ListAdapter
import app.ui.base.BaseViewHolder
import app.ui.common.MoreTabOptionView
import hpay.HPayView
import moretab.callback.MoreTabOptionCallBack
import moretab.model.MoreTabOptionType
import moretab.model.MoreTabOptionUiModel

internal class MoreTabAdapter(
    private val moreTabOptionCallBack: MoreTabOptionCallBack,
    private val fragmentManager: FragmentManager
) : ListAdapter<MoreTabOptionUiModel, BaseViewHolder>(
    MoreTabDiffCallback()
) {
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        // Type 0 comes only from the HPay check in getItemViewType, and any other value falls
        // through to the plain option row.
        return when (viewType) {
            0 -> HPayViewHolder(
                HPayView(parent.context),
                moreTabOptionCallBack,
                fragmentManager
            )

            else -> {
                MoreTabOptionViewHolder(
                    MoreTabOptionView(parent.context),
                    moreTabOptionCallBack
                )
            }
        }
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        // Only the HPay holder has fragment cleanup to do before its view is reused.
        if (holder is HPayViewHolder) {
            holder.removeHPayFragment()
        }
    }

    // 0 marks the HPay row, 1 every other option row
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position).option == MoreTabOptionType.HPay) 0 else 1
    }
}
