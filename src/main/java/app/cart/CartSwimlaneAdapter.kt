/*
 * Shows a swimlane's products as cart rows in a ListAdapter that diffs submitted lists with
 * CartProductDiffCallback. Each bind hands the product to ProductViewBinder with a CartEvent built
 * from the current CartEventParams and the row's position, and gives the row the quantity listener
 * if one is set. Event params and the listener are read at bind time, so setting them reaches only
 * rows bound afterwards. updateCartCounts submits a re-stamped copy of the current list and leaves
 * the diff to pick which rows rebind.
 */
package app.cart

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.product.ProductViewBinder
import app.ixsavia.ui.SwimlaneUtils
import app.diff.CartProductDiffCallback
import app.style.ItemStyle
import app.viewholder.CartItemViewHolder
import com.velrerex.ixsavia.common.view.ProductQuantityChangeListener
import com.velrerex.ixsavia.feature.tracking.data.events.CartEvent
import com.velrerex.ixsavia.model.Product
import com.velrerex.ixsavia.model.Swimlane

open class CartSwimlaneAdapter(
    private val layoutResId: Int,
    private val showItemsCounter: Boolean = true
): ListAdapter<Product, CartItemViewHolder>(CartProductDiffCallback()) {

    /**
     * Receives the clicked product and its adapter position; while null, clicks do nothing.
     */
    private var onItemClickListener: ((Product, Int) -> Unit)? = null
    var swimlane: Swimlane? = null
    open var itemStyle: ItemStyle? = null
    /**
     * Holds defaults until setCartEventParams is called, so earlier binds send events with empty
     * screen values and no swimlane data.
     */
    private var eventParams: CartEventParams = CartEventParams()

    /** Receives the quantity changes made on the rows; set on every row as it is bound. */
    private var quantityChangeListener: ProductQuantityChangeListener? = null

    fun setOnProductItemClickListener(listener: ((Product, Int) -> Unit)?) {
        onItemClickListener = listener
    }

    fun setCartViewModel(listener: ProductQuantityChangeListener) {
        quantityChangeListener = listener
    }

    /**
     * Re-stamps the listed products with the cart's counts ([cartProducts] by product id); a
     * product missing from the cart gets 0.
     */
    fun updateCartCounts(cartProducts: Map<String, Product>) {
        // For example, a listed product with cartCount 2 that is absent from cartProducts is
        // resubmitted with cartCount 0 and freeCount 0; currentList keeps the old counts until the
        // diff is committed.
        submitList(currentList.map { product ->
            val inCart = cartProducts[product.id]
            product.copy(cartCount = inCart?.cartCount ?: 0, freeCount = inCart?.freeCount ?: 0)
        })
    }

    open fun setCartEventParams(cartEventParams: CartEventParams) {
        eventParams = cartEventParams
    }

    override fun onBindViewHolder(holder: CartItemViewHolder, position: Int) {
        val product = getItem(position)
        // productCount is one above the current cartCount, so a product with cartCount 2 is
        // reported with 3.
        ProductViewBinder.bind(
            viewHolder = holder,
            product = product,
            event = CartEvent(
                productDetails = product,
                screenName = eventParams.screenName,
                screenType = eventParams.screenType,
                productIndex = position,
                productCount = product.cartCount + 1,
                shopSponsoring = SwimlaneUtils.isPromotedFor(product, eventParams.shopSponsoringPlacement),
                shopSponsoringPlacement = eventParams.shopSponsoringPlacement,
                gtmId = eventParams.gtmId,
                nmrAdId = product.tracking.nmrAdId,
                eventOrigin = eventParams.eventOrigin,
                swimlaneInfo = eventParams.swimlaneData
            ),
            showItemsCounter = showItemsCounter,
        )
        // With no listener set, the row's existing listener is left as it is.
        quantityChangeListener?.let { holder.productView.productQuantityChangeListener = it }
        // The position is read when the click happens, and the click looks up whatever item sits at
        // that index.
        holder.itemView.setOnClickListener{
            val clickedPosition = holder.bindingAdapterPosition
            // NO_POSITION means the holder no longer maps to an item, for example after removal,
            // so the click is dropped.
            if (clickedPosition != RecyclerView.NO_POSITION) notifyItemClicked(clickedPosition)
        }
    }

    /**
     * Every row inflates the same layoutResId and viewType is ignored; itemStyle is read here, so
     * changing it affects only holders created later.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartItemViewHolder {
        return CartItemViewHolder(
            view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false),
            itemStyle = itemStyle,
        )
    }

    /**
     * The default looks up the item at position and passes both to the listener; subclasses may
     * override this.
     */
    protected open fun notifyItemClicked(position: Int) {
        onItemClickListener?.invoke(getItem(position), position)
    }
}
