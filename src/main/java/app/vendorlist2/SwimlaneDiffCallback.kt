/*
 * DiffUtil callback that uses equality for both identity and contents, so a SwimlaneVendor with
 * any changed field is diffed as a removal plus an insertion.
 */
package app.vendorlist2

import androidx.recyclerview.widget.DiffUtil
import app.swimlane.view.SwimlaneVendor

internal class SwimlaneDiffCallback : DiffUtil.ItemCallback<SwimlaneVendor>() {

    override fun areItemsTheSame(oldItem: SwimlaneVendor, newItem: SwimlaneVendor): Boolean =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: SwimlaneVendor, newItem: SwimlaneVendor): Boolean =
        oldItem == newItem
}
