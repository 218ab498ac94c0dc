/*
 * Provides the DiffUtil callback that lets the menu feature adapter tell which rows moved, were
 * added, or changed.
 */
package menu.adapter

import androidx.recyclerview.widget.DiffUtil

import joker3.MenuFeature

object MenuFeatureDiff {
    val diffCallback: DiffUtil.ItemCallback<MenuFeature> =
        object : DiffUtil.ItemCallback<MenuFeature>() {
            // Identity rests on type alone, so two features of the same type in one list count as
            // the same item.
            override fun areItemsTheSame(oldItem: MenuFeature, newItem: MenuFeature): Boolean = oldItem.type == newItem.type

            override fun areContentsTheSame(
                oldItem: MenuFeature,
                newItem: MenuFeature,
            ): Boolean {
                return oldItem == newItem
            }
        }
}
