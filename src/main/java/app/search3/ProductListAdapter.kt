/*
 * Shows a paged list of search-result products in a RecyclerView, diffing pages with
 * ProductDiffCallback and inflating one row layout for every position. Before a row is bound, its
 * product is looked up by position, that position is recorded under the product id in the
 * EventDelegate's positions map, and its cart counts are overwritten from cartCountMap. Binding
 * then hands the view holder a CartEvent prepared for adding one more unit, and a row click goes
 * to onItemClickListener with the position and screen.
 */
package app.search3

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagedListAdapter

import com.velrerex.ixsavia.R
import com.velrerex.ixsavia.feature.tracking.Screen
import com.velrerex.ixsavia.feature.tracking.ScreenType
import com.velrerex.ixsavia.feature.tracking.data.events.CartEvent
import com.velrerex.ixsavia.feature.tracking.data.events.ShopSponsoringPlacement
import com.velrerex.ixsavia.feature.tracking.data.events.SwimlaneData
import com.velrerex.ixsavia.model.Product

import com.velrerex.ixsavia.feature.search.searchResults.ProductClickHandler
import delegate.EventDelegate
import diff.ProductDiffCallback
import app.ixsavia.ui.SwimlaneUtils
import viewholder.ProductViewHolder

class ProductListAdapter(
    private val listener: ProductClickHandler,
    private val shopSponsoringPlacement: ShopSponsoringPlacement,
    private val searchTerm: String,
    private val searchType: String,
    private val screen: Screen,
    private val swimlaneData: SwimlaneData?,
) :
    PagedListAdapter<Product, ProductViewHolder>(ProductDiffCallback()) {

    var onItemClickListener: ((Product, Int, Screen) -> Unit)? = null

    /**
     * Backs cartCountMap through Kotlin property delegation and is given this adapter;
     * getProductAt also writes product positions into its positions map.
     */
    private val cartCountObserver = EventDelegate(this)

    var cartCountMap: Map<String, Product> by cartCountObserver

    private fun applyCartCounts(product: Product): Product {
        // Mutates the product in place; a product missing from the map gets 0 for both counts, so
        // counts from an earlier map do not linger on it.
        product.cartCount = cartCountMap[product.id]?.cartCount ?: 0
        product.prevCartCount = cartCountMap[product.id]?.prevCartCount ?: 0

        return product
    }

    private fun onItemClicked(product: Product, position: Int) {
        // With no listener set, a row click does nothing.
        onItemClickListener?.invoke(
            product,
            position,
            screen
        )
    }

    protected fun getProductAt(position: Int): Product? {
        return getItem(position)?.apply {
            this.let {
                cartCountObserver.positions[it.id] = position
                applyCartCounts(it)
            }
        }
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        // A null item returns early, so the holder keeps whatever it showed and the click listener
        // it had from an earlier bind.
        val product = getProductAt(position) ?: return
        changeQuantity(holder, product, position)
        holder.itemView.setOnClickListener {
            onItemClicked(
                product = product,
                position = position
            )
        }
    }

    private fun changeQuantity(holder: ProductViewHolder, product: Product, position: Int) {
        // Looks the item up again, which records the position and applies the cart counts a second
        // time.
        val currentProduct = getProductAt(position)
        // The event describes the next add, so a product with cartCount 2 yields productCount 3;
        // promotion is judged against this adapter's sponsoring placement.
        val cartSaveEvent = CartEvent(
            productDetails = product,
            screenName = screen.screenName,
            screenType = ScreenType.PRODUCT_LIST.type,
            productIndex = position,
            productCount = product.cartCount + 1,
            shopSponsoring = SwimlaneUtils.isPromotedFor(product, shopSponsoringPlacement),
            shopSponsoringPlacement = shopSponsoringPlacement,
            gtmId = searchType,
            nmrAdId = product.tracking.nmrAdId,
            eventOrigin = "search",
            searchTerm = searchTerm,
            swimlaneInfo = swimlaneData,
        )

        holder.changeQuantity(currentProduct, cartSaveEvent, isRedesign = true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        val view = inflater
            .inflate(viewType, parent, false)

        return ProductViewHolder(view, listener)
    }

    /**
     * The layout resource id doubles as the view type, and onCreateViewHolder inflates it
     * directly.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.ixsavia_item_search_result_product_redesign
    }
}
