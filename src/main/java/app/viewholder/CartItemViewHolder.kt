package app.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.style.ItemStyle
import com.velrerex.ixsavia.R
import com.velrerex.ixsavia.common.view.ProductItemView

/**
 * Holds one product item. The view is either a ProductItemView itself or a container with one
 * under R.id.productRow. The style, when given, is applied once here.
 */
class CartItemViewHolder(
    view: View,
    itemStyle: ItemStyle? = null
) : RecyclerView.ViewHolder(view) {

    val productView: ProductItemView =
        view as? ProductItemView ?: view.findViewById(R.id.productRow)

    init {
        itemStyle?.backgroundColor?.let { view.setBackgroundColor(it) }
        itemStyle?.widthPx?.let { width ->
            view.layoutParams?.let { params ->
                params.width = width
                view.layoutParams = params
            }
        }
    }
}
