package app.cart

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.binding.ProductViewBinder
import app.ixsavia.ui.SwimlaneUtils
import app.diff.CartProductDiffCallback
import app.style.ItemStyle
import app.viewholder.CartItemViewHolder
import com.velrerex.ixsavia.feature.tracking.data.events.CartEvent
import com.velrerex.ixsavia.model.Product
import com.velrerex.ixsavia.model.Swimlane

open class CartSwimlaneAdapter(
    private val layoutResId: Int,
    private val showItemsCounter: Boolean = true
): ListAdapter<Product, CartItemViewHolder>(CartProductDiffCallback()) {

    private var onItemClickListener: ((Product, Int) -> Unit)? = null
    var swimlane: Swimlane? = null
    open var itemStyle: ItemStyle? = null
    /**
     * Empty until setCartEventParams is called. Rows already bound keep their old values until
     * they are rebound.
     */
    private var eventParams: CartEventParams = CartEventParams()

    fun setOnProductItemClickListener(listener: ((Product, Int) -> Unit)?) {
        onItemClickListener = listener
    }

    open fun setCartEventParams(cartEventParams: CartEventParams) {
        eventParams = cartEventParams
    }

    override fun onBindViewHolder(holder: CartItemViewHolder, position: Int) {
        val product = getItem(position)
        // The event quantity is one above the current count, for example a cartCount of 2 reports
        // 3.
        ProductViewBinder.bind(
            viewHolder = holder,
            product = product,
            event = CartEvent(
                product = product,
                screenName = eventParams.screenName,
                screenType = eventParams.screenType,
                position = position,
                cartITemQuantity = product.cartCount + 1,
                isSponsored = SwimlaneUtils.isPromotedFor(product, eventParams.shopSponsoringPlacement),
                shopSponsoringPlacement = eventParams.shopSponsoringPlacement,
                gtmId = eventParams.gtmId,
                nmrAdId = product.tracking.nmrAdId,
                eventOrigin = eventParams.eventOrigin,
                swimlaneData = eventParams.swimlaneData
            ),
            showItemsCounter = showItemsCounter,
        )
        // The position is captured at bind time, and the click looks up whatever item sits at that
        // index.
        holder.itemView.setOnClickListener{
            notifyItemClicked(position)
        }
    }

    /**
     * itemStyle is read when the holder is created, so a later change affects only new holders.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartItemViewHolder {
        return CartItemViewHolder(
            view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false),
            itemStyle = itemStyle,
        )
    }

    protected open fun notifyItemClicked(position: Int) {
        onItemClickListener?.invoke(getItem(position), position)
    }
}
