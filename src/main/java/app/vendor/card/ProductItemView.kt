/*
 * Lets ProductViewHolder bind and click either card design alike.
 */
package app.vendor.card

import android.view.View
import com.velrerex.vendor.Vendor2

interface ProductItemView {
    fun bind(product: Vendor2.Product, currency: String)
    fun setClickListener(clickListener: View.OnClickListener)
}
