/*
 * Compares swimlane items by plain equality for both identity and contents, so any changed field
 * is diffed as a removal plus an insertion.
 */
package app.home3

import androidx.recyclerview.widget.DiffUtil
import app.swimlane.view.UISwimlaneItem

class SwimlaneDiffCallback : DiffUtil.ItemCallback<UISwimlaneItem>() {

  override fun areItemsTheSame(oldItem: UISwimlaneItem, newItem: UISwimlaneItem): Boolean {
    return oldItem == newItem
  }

  override fun areContentsTheSame(oldItem: UISwimlaneItem, newItem: UISwimlaneItem): Boolean {
    return oldItem == newItem
  }
}
