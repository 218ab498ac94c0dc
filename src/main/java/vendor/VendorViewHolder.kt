/*
 * Holds one vendor card row and remembers the last bound vendor and position, so one click
 * listener set at creation reports the current row.
 */
package vendor

import androidx.recyclerview.widget.RecyclerView
import app.vendor.card.VendorDeliveryCardView
import app.vendor.ui.toVendorItem
import com.velrerex.vendor.Vendor2

internal class VendorViewHolder(
    private val vendorRowItem: VendorDeliveryCardView,
    private val currency: String,
    private val clickListener: (Vendor2, Int) -> (Unit)
) : RecyclerView.ViewHolder(vendorRowItem) {

    internal lateinit var vendor: Vendor2
    /**
     * Stays -1 until bind runs.
     */
    private var position: Int = -1

    /**
     * The listener is set once here, not in bind. It reads the fields at click time, so it sees
     * the latest bind.
     */
    init {
        vendorRowItem.setOnClickListener {
            clickListener.invoke(vendor, position)
        }
    }

    fun bind(vendor: Vendor2, position: Int) {
        this.vendor = vendor
        this.position = position
        vendorRowItem.render(vendor.toVendorItem(currency), false, false, null)
    }
}
