/*
 * Renders a category as one flat grid list mixing three row kinds: CategoryHeadline,
 * SubcategoryProductItem and LoadMoreItem. The cart map from updateProducts is kept and copied
 * onto each product when its tile binds, so counts follow the cart even when the submitted list is
 * unchanged. positionOf and headlineAt let a scroll helper map between rows and headlines. Each
 * tile gets a CartEvent built from the placement and screen fields, sends taps to onProductClicked
 * and sends quantity changes to cartViewModel.
 */
package subcategories

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.cart4.CartFragmentViewModel
import app.ixsavia.ui.SwimlaneUtils
import app.product.ProductViewBinder
import com.velrerex.ixsavia.R
import com.velrerex.ixsavia.common.view.ProductItemView
import com.velrerex.ixsavia.feature.tracking.data.events.CartEvent
import com.velrerex.ixsavia.feature.tracking.data.events.ShopSponsoringPlacement
import com.velrerex.ixsavia.model.Product

/**
 * The products of a category, grouped by subcategory: each group starts with its headline row
 * (full width), then its product tiles, then a loading row while more of them load. Tile counters
 * show the quantities in the cart ([updateProducts]) and change them through [cartViewModel].
 */
internal class SubcategoryProductsAdapter(
    private val cartViewModel: CartFragmentViewModel,
    private val onProductClicked: (Product) -> Unit,
    private val placement: ShopSponsoringPlacement,
    private val gtmId: String,
    private val screenName: String,
    private val screenType: String
) : ListAdapter<ListItem, RecyclerView.ViewHolder>(DiffCallback) {

    /**
     * Last cart snapshot keyed by product id; empty until updateProducts is first called, so tiles
     * bound earlier show a count of 0.
     */
    private var cartProducts: Map<String, Product> = emptyMap()

    /** Takes the cart's products by id and shows their quantities on the tiles. */
    fun updateProducts(products: Map<String, Product>) {
        // Stored before the loop so the rebinds requested below read the new map.
        cartProducts = products
        // Compares against each product's cartCount, which the last bind overwrote. Example: the
        // tile at index 3 has cartCount 0 and the map entry has cartCount 2, so
        // notifyItemChanged(3) is called; equal counts cause no redraw.
        currentList.forEachIndexed { index, item ->
            if (item is SubcategoryProductItem) {
                val inCart = products[item.product.id]
                // A product missing from the map counts as 0, so taking it out of the cart also
                // refreshes its tile.
                val count = inCart?.cartCount ?: 0
                if (item.product.cartCount != count) notifyItemChanged(index)
            }
        }
    }

    /** The position of [headline] in the list, or -1 when it is not in it. */
    fun positionOf(headline: CategoryHeadline): Int = currentList.indexOf(headline)

    /** The headline of the group the item at [position] belongs to, or null. */
    fun headlineAt(position: Int): CategoryHeadline? = when (val item = currentList.getOrNull(position)) {
        is CategoryHeadline -> item
        is SubcategoryProductItem -> item.categoryHeadline
        is LoadMoreItem -> item.categoryHeadline
        // getOrNull gives null for any position outside the list, including
        // RecyclerView.NO_POSITION (-1).
        null -> null
    }

    /**
     * Layout ids double as view types, which lets onCreateViewHolder inflate viewType directly.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is CategoryHeadline -> R.layout.ixsavia_item_subcategory_headline
        is SubcategoryProductItem -> R.layout.ixsavia_item_product_redesign
        is LoadMoreItem -> R.layout.ixsavia_item_load_more
    }

    /**
     * Only a GridLayoutManager present at attach time gets the span lookup; a layout manager set
     * on the list later is left as it is.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Headlines and loading rows take a whole row of the grid; tiles take one cell.
        (recyclerView.layoutManager as? GridLayoutManager)?.let { grid ->
            grid.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Reads currentList at call time, so spans follow the latest submitted list. With
                // spanCount 2, a tile takes 1 cell while a headline or loading row takes 2.
                override fun getSpanSize(position: Int): Int =
                    if (currentList.getOrNull(position) is SubcategoryProductItem) 1 else grid.spanCount
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        // A LoadMoreItem row falls through to a plain holder that onBindViewHolder never fills.
        return when (viewType) {
            R.layout.ixsavia_item_product_redesign -> ProductViewHolder(view as ProductItemView)
            R.layout.ixsavia_item_subcategory_headline -> HeadlineViewHolder(view as TextView)
            else -> object : RecyclerView.ViewHolder(view) {}
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts rely on getItemViewType; a holder of another kind for a row would throw
        // ClassCastException.
        when (val item = getItem(position)) {
            is CategoryHeadline -> (holder as HeadlineViewHolder).title.text = item.headline
            is SubcategoryProductItem -> (holder as ProductViewHolder).bind(item.product, position)
            is LoadMoreItem -> Unit
        }
    }

    inner class ProductViewHolder(private val productView: ProductItemView) : RecyclerView.ViewHolder(productView) {
        fun bind(product: Product, position: Int) {
            // Writes the cart counts into the Product object held by the list item itself; these
            // stored values are what updateProducts later compares against.
            cartProducts[product.id].let { inCart ->
                product.cartCount = inCart?.cartCount ?: 0
                product.prevCartCount = inCart?.prevCartCount ?: 0
            }
            // productCount is cartCount + 1: a tile showing 2 reports 3.
            val event = CartEvent(
                productDetails = product,
                screenName = screenName,
                screenType = screenType,
                productIndex = position,
                productCount = product.cartCount + 1,
                shopSponsoring = SwimlaneUtils.isPromotedFor(product, placement),
                shopSponsoringPlacement = placement,
                gtmId = gtmId,
                nmrAdId = product.tracking.nmrAdId,
                eventOrigin = placement.gtmDescription
            )
            ProductViewBinder.bind(productView, product, event)
            // Every tile reports quantity changes to the same cart view model.
            productView.productQuantityChangeListener = cartViewModel
            productView.setOnClickListener { onProductClicked(product) }
        }
    }

    class HeadlineViewHolder(val title: TextView) : RecyclerView.ViewHolder(title as View)

    private object DiffCallback : DiffUtil.ItemCallback<ListItem>() {
        /**
         * Rows match by kind plus key: headlines by categoryId, tiles by product id, loading rows
         * by their headline; rows of different kinds never match.
         */
        override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean = when (newItem) {
            is CategoryHeadline -> oldItem is CategoryHeadline && oldItem.categoryId == newItem.categoryId
            is SubcategoryProductItem -> oldItem is SubcategoryProductItem && oldItem.product.id == newItem.product.id
            is LoadMoreItem -> oldItem is LoadMoreItem && oldItem.categoryHeadline == newItem.categoryHeadline
        }

        /**
         * Any two loading rows count as equal in content, so a matched loading row is not rebound;
         * other rows compare with equals.
         */
        override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean = when (newItem) {
            is LoadMoreItem -> oldItem is LoadMoreItem
            else -> oldItem == newItem
        }
    }
}
