/*
 * Binds a non-HPay more-tab row. It renders the option model and, on click, reports it to the
 * shared callback before running the option's own listener.
 */
package moretab

import app.ui.base.BaseViewHolder
import app.ui.common.MoreTabOptionView
import moretab.callback.MoreTabOptionCallBack
import moretab.model.MoreTabOptionUiModel

internal class MoreTabOptionViewHolder(
    private val moreTabOptionView: MoreTabOptionView,
    private val moreTabOptionCallBack: MoreTabOptionCallBack
) : BaseViewHolder(moreTabOptionView) {
    override fun bind(data: Any?, pos: Int) {
        val option = data as MoreTabOptionUiModel
        moreTabOptionView.bind(option)
        moreTabOptionView.setOnClickListener {
            // The position is sent 1-based as text, so pos 2 becomes "3".
            moreTabOptionCallBack.onMoreTabOptionClick(option, (pos + 1).toString())
            option.onClickListener.onClick(it)
        }
    }
}
