/*
 * Shows the cart as one RecyclerView list that mixes products, swimlanes of suggested products,
 * campaign labels and a reorder banner. Each item is routed by its class to a layout id, and that
 * id doubles as the view type. Cart counts arrive from the view model's products-by-id LiveData
 * and are stored through a delegate. They are written onto each Product whenever getItem reads it,
 * so the type lookup, the bind and the swipe steps all see current counts. Swiping a product row
 * sets its quantity to zero through the view model and sends a tracking event with it.
 */
package app.cart4

import com.velrerex.ixsavia.feature.cart.CartSummary
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.cart.CartEventParams
import app.cart.CartProductDelegate
import app.cart.CartSwimlaneAdapter as SwimlaneProductAdapter
import app.ixsavia.ui.SyneTorFeatures
import app.ixsavia.ui.SwimlaneUtils
import app.product.ProductViewBinder
import app.ui.binding2.InfoMessageBinding
import com.google.android.material.button.MaterialButton
import com.velrerex.ixsavia.R
import com.velrerex.ixsavia.common.view.ProductItemView
import com.velrerex.ixsavia.common.view.SwimlaneView
import com.velrerex.ixsavia.data.ixsavia.model.CampaignLabel
import com.velrerex.ixsavia.feature.tracking.Screen
import com.velrerex.ixsavia.feature.tracking.ScreenType
import com.velrerex.ixsavia.feature.tracking.data.events.CartEvent
import com.velrerex.ixsavia.feature.tracking.data.events.ShopSponsoringPlacement
import com.velrerex.ixsavia.model.Product
import com.velrerex.ixsavia.model.Swimlane
import com.velrerex.ixsavia.model.toSwimlaneData

/**
 * Only the swimlane rows invoke the two callbacks: one for a product tap inside a swimlane, the
 * other for the swimlane's view-all button.
 */
internal class CartAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val cartFragmentViewModel: CartFragmentViewModel,
    private val onProductClicked: (Product, Swimlane) -> Unit,
    private val onViewAllClicked: (Swimlane) -> Unit
) : ListAdapter<Any, RecyclerView.ViewHolder>(
    DiffCallback()
) {
    /**
     * Serves as the property delegate for cartCountMap and also holds a map from product id to
     * adapter position, which getItem fills in.
     */
    private val positionIndex = CartProductDelegate(this)
    private var touchHelper: SwipeToDeleteCallback? = null

    /**
     * Maps a product id to a Product carrying cartCount and prevCartCount; every read and write
     * goes through positionIndex.
     */
    private var cartCountMap by positionIndex

    init {
        // Emissions arrive while lifecycleOwner is started, and each one replaces cartCountMap as
        // a whole.
        cartFragmentViewModel.getProductsById().observe(lifecycleOwner, ::onCartCountsChanged)
    }

    /**
     * Every list read passes through here, so each call records a Product's position and refreshes
     * its counts; non-product items are returned untouched.
     */
    override fun getItem(position: Int): Any {
        return when (val item: Any = super.getItem(position)) {
            is Product -> {
                positionIndex.apply {
                    // The map is keyed by id, so if the same id sits at two positions, the later
                    // read wins.
                    getPositions()[item.id] = position
                }
                // This changes the Product held in the list itself, so the stored item carries the
                // latest counts.
                applyCartCounts(item)
            }
            else -> item
        }
    }

    /**
     * The layout resource id serves as the view type so that onCreateViewHolder can inflate it
     * directly; an unknown class throws at once.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is Product -> R.layout.ixsavia_item_product_cart_redesign
            is CartSummary -> R.layout.ixsavia_fragment_cart_summary_redesign
            is Swimlane -> R.layout.ixsavia_item_subcategory_swimlane
            is CampaignLabel -> R.layout.ixsavia_item_campaign_label
            is ReorderInfoBanner -> R.layout.ds_reorder_info_banner
            else -> throw IllegalArgumentException("Unsupported item view type")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        LayoutInflater.from(parent.context).inflate(viewType, parent, false).let { view ->
            when (viewType) {
                // Each branch must match a layout from getItemViewType, because onBindViewHolder
                // casts the holder according to the item's class.
                R.layout.ixsavia_item_product_cart_redesign -> ProductViewHolder(view)
                R.layout.ixsavia_item_subcategory_swimlane -> SwimlaneViewHolder(view)
                R.layout.ixsavia_item_campaign_label -> CampaignLabelViewHolder(view)
                R.layout.ds_reorder_info_banner -> BannerViewHolder(view)
                else -> throw IllegalArgumentException("Unsupported item view type")
            }
        }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Every attach creates a fresh swipe callback and ItemTouchHelper; swipes report the
        // adapter position to onSwipeToDelete.
        touchHelper = SwipeToDeleteCallback(
            context = recyclerView.context,
            onSwipedCallback = ::onSwipeToDelete
        )

        ItemTouchHelper(touchHelper!!).attachToRecyclerView(recyclerView)
    }

    /**
     * Dispatch goes by item class, and each cast relies on getItemViewType having produced the
     * matching holder; classes not listed here bind nothing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is Product -> (holder as ProductViewHolder).bind(item, position)
            is Swimlane -> (holder as SwimlaneViewHolder).bind(item)
            is CampaignLabel -> (holder as CampaignLabelViewHolder).bind(item)
            is ReorderInfoBanner -> (holder as BannerViewHolder).bind(item.text)
        }
    }

    /**
     * Copies both counts for the product's id from the latest LiveData map; an id missing from the
     * map gets 0 for both counts.
     */
    private fun applyCartCounts(product: Product): Product {
        product.apply {
            cartCount = cartCountMap[id]?.cartCount ?: 0
            prevCartCount = cartCountMap[id]?.prevCartCount ?: 0
        }

        return product
    }

    private fun onCartCountsChanged(updates: Map<String, Product>) {
        cartCountMap = updates
    }

    /**
     * The removal is reported as a quantity change to 0, and the event carries the swiped position
     * unchanged with a quantity of 0.
     */
    private fun onSwipeToDelete(position: Int) {
        val product = getItem(position) as Product
        val bannerAdId = product.tracking.nmrAdId
        val streamEvent = CartEvent(
            product,
            Screen.CART.screenName,
            ScreenType.CART.type,
            position,
            0,
            SwimlaneUtils.isPromotedFor(product, ShopSponsoringPlacement.CART_LIST),
            ShopSponsoringPlacement.CART_LIST,
            CartAdapter.CART_TRACKING_ID,
            bannerAdId,
            CartAdapter.CART_TRACKING_THROWING_CATEGORY,
            )
        // getItem is read a second time here, which refreshes this product's counts again before
        // it goes to the view model.
        cartFragmentViewModel.onProductQuantityChanged((getItem(position) as Product), 0, streamEvent)
    }

    /**
     * Items are matched by a key per type (product id, swimlane tag, campaign id, banner text) and
     * compared by equals; any other class throws.
     */
    private class DiffCallback : DiffUtil.ItemCallback<Any>() {

        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return when (newItem) {
                is Product -> oldItem is Product && oldItem.id == newItem.id
                is Swimlane -> oldItem is Swimlane && oldItem.tag == newItem.tag
                is CampaignLabel -> oldItem is CampaignLabel && oldItem.campaignId == newItem.campaignId
                is ReorderInfoBanner -> oldItem is ReorderInfoBanner && oldItem.text == newItem.text
                else -> throw IllegalArgumentException("Unsupported item type")
            }
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return when (newItem) {
                is Product -> (oldItem as? Product) == newItem
                is Swimlane -> (oldItem as? Swimlane) == newItem
                is CampaignLabel -> (oldItem as? CampaignLabel) == newItem
                is ReorderInfoBanner -> (oldItem as? ReorderInfoBanner) == newItem
                else -> throw IllegalArgumentException("Unsupported item type")
            }
        }

        override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
            // A non-null payload makes RecyclerView rebind the existing holder for a changed item
            // instead of swapping in a new one, which avoids the default change crossfade.
            return Unit
        }
    }

    inner class ProductViewHolder(val containerView: View) : RecyclerView.ViewHolder(
        containerView
    ) {
        /**
         * The event records position - 1 and cartCount + 1, the quantity once one more unit is
         * added; for example, a product at position 3 with 2 in the cart gives position 2 and
         * quantity 3.
         */
        fun bind(product: Product, position: Int) {
            val bannerAdId = product.tracking.nmrAdId
            val streamEvent = CartEvent(
                product,
                Screen.CART.screenName,
                ScreenType.CART.type,
                position -1,
                product.cartCount + 1,
                SwimlaneUtils.isPromotedFor(product, ShopSponsoringPlacement.CART_LIST),
                ShopSponsoringPlacement.CART_LIST,
                CartAdapter.CART_TRACKING_ID,
                bannerAdId,
                CartAdapter.CART_TRACKING_THROWING_CATEGORY,
                )
                ProductViewBinder.bind(
                containerView.findViewById<ProductItemView>(R.id.productRow),
                product,
                streamEvent
            )

            // Quantity changes made in this row go straight to the view model.
            containerView.findViewById<ProductItemView>(R.id.productRow).productQuantityChangeListener = cartFragmentViewModel
        }
    }

    inner class SwimlaneViewHolder(val containerView: View) : RecyclerView.ViewHolder(
        containerView
    ) {

        /**
         * Each swimlane holder owns its own nested adapter, which is reused when the holder is
         * rebound to another swimlane.
         */
        private val swimlaneAdapter = SwimlaneProductAdapter(SyneTorFeatures.productItemLayout)

        init {
            swimlaneAdapter.setCartViewModel(cartFragmentViewModel)
            // The swimlane is read at click time, so a tap reports whichever swimlane the holder
            // is bound to at that moment; while it is null, the tap is ignored.
            swimlaneAdapter.setOnProductItemClickListener { product, _ ->
                swimlaneAdapter.swimlane?.let { onProductClicked(product, it) }
            }
            containerView.findViewById<SwimlaneView>(R.id.swimlane).findViewById<RecyclerView>(R.id.recyclerView).adapter =
                swimlaneAdapter
            // Every holder adds its own observer tied to lifecycleOwner, so the nested product
            // counts follow cart changes without rebinding the row.
            cartFragmentViewModel.getProductsById().observe(lifecycleOwner, Observer {
                swimlaneAdapter.updateCartCounts(it)
            })
        }

        fun bind(swimlaneItem: Swimlane) {
            containerView.findViewById<SwimlaneView>(R.id.swimlane).title = swimlaneItem.headline
            containerView.findViewById<MaterialButton>(R.id.btnViewAll).setOnClickListener { onViewAllClicked(swimlaneItem) }
            swimlaneAdapter.swimlane = swimlaneItem
            // The same swimlane key is used twice: with the default separator for gtmId and joined
            // with ":" for eventOrigin.
            swimlaneAdapter.setCartEventParams(CartEventParams(
                screenName = Screen.CART.screenName,
                screenType = ScreenType.CART.type,
                gtmId = SwimlaneUtils.swimlaneKey(swimlaneItem),
                eventOrigin = SwimlaneUtils.swimlaneKey(swimlaneItem, ":"),
                shopSponsoringPlacement = ShopSponsoringPlacement.CART_SWIMLANE,
                swimlaneData = swimlaneItem.toSwimlaneData()
            ))
            // The list is submitted last, so the nested adapter already holds the swimlane and
            // event params when its items bind.
            swimlaneAdapter.submitList(swimlaneItem.products)
        }
    }

    inner class CampaignLabelViewHolder(val containerView: View) : RecyclerView.ViewHolder(
        containerView
    ) {
        fun bind(campaignLabel: CampaignLabel) {
            containerView.findViewById<TextView>(R.id.tvTitle).text = campaignLabel.campaignName
        }
    }

    inner class BannerViewHolder(val containerView: View) : RecyclerView.ViewHolder(
        containerView
    ) {

        private val binding = InfoMessagePresenter(InfoMessageBinding.bind(containerView))

        fun bind(text: String) {
            binding.show(text)
        }
    }

companion object{
        /**
         * Both tracking constants hold the same string, and every CartEvent built in this adapter
         * receives them.
         */
        private const val CART_TRACKING_THROWING_CATEGORY = "cart"
        private const val CART_TRACKING_ID = "cart"
    }
}
