/*
 * Shows a given list of vendors as delivery cards. onCreateViewHolder builds each card with the
 * adapter-wide language and delivery-fee settings, then wraps it with the currency and click
 * listener. onBindViewHolder passes the vendor at each position on for rendering.
 */
package vendor

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.vendor.card.VendorDeliveryCardView
import com.velrerex.vendor.Vendor2

internal class VendorListAdapter(
    private val vendors: List<Vendor2>,
    private val isArabic: Boolean,
    private val currency: String,
    private val showDeliveryFee: Boolean,
    private val clickListener: (Vendor2, Int) -> Unit,
) : RecyclerView.Adapter<VendorViewHolder>() {

    /**
     * Passing the position lets the click listener report which row was tapped.
     */
    override fun onBindViewHolder(holder: VendorViewHolder, position: Int) {
        holder.bind(vendor = vendors[position], position = position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VendorViewHolder {
        val vendorRowItem = VendorDeliveryCardView(
            context = parent.context,
            isArabic = isArabic,
            showDeliveryFee = showDeliveryFee
        )
        return VendorViewHolder(
            vendorRowItem = vendorRowItem,
            currency = currency,
            clickListener = clickListener
        )
    }

    override fun getItemCount(): Int {
        return vendors.count()
    }

}
