/*
 * Compares more-tab option models with plain equality for DiffUtil.
 */
package moretab

import androidx.recyclerview.widget.DiffUtil
import moretab.model.MoreTabOptionUiModel

internal class MoreTabDiffCallback : DiffUtil.ItemCallback<MoreTabOptionUiModel>() {
    /**
     * Because identity is equality, a changed option is treated as a removal plus an insertion
     * rather than an update.
     */
    override fun areItemsTheSame(oldItem: MoreTabOptionUiModel, newItem: MoreTabOptionUiModel): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: MoreTabOptionUiModel, newItem: MoreTabOptionUiModel): Boolean {
        return oldItem == newItem
    }
}
