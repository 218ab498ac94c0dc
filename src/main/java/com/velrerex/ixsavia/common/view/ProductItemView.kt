/*
 * Renders one product as either a grid tile or a cart row, picked once in init from the styled
 * "type" attribute. Each mode inflates its own binding and fills the shared view fields, and the
 * other mode's fields stay null, so many bind steps quietly do nothing in that mode. bind() puts
 * the view into a loading state when the product is null; otherwise it fills the name, prices,
 * badges, image, counter, campaign chips and free-item row. It then stores the product and cart
 * event. The counter callbacks wired in onFinishInflate read that stored state, so they only
 * report changes after a bind.
 */
package com.velrerex.ixsavia.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.ixsavia.ui.isFeaturedInSwimlane
import app.ixsavia.ui.isPromotedInSwimlane
import app.ixsavia.ui.SyneTorParamsMapper
import app.di10.ComponentProvider
import app.formatting.PriceFormatter
import app.text.style.doOnLayout
import app.text.style.isEllipsized
import app.text.style.setTextColorRes
import app.text.style.setTextSafely
import app.ui.binding2.CampaignChipBinding
import app.ui.binding2.CartRowBinding
import app.ui.binding2.FreeItemBinding
import app.ui.binding2.ProductTileBinding
import androidx.appcompat.app.AlertDialog
import app.ixsavia.core.common.image.ImageSize
import app.ixsavia.core.common.image.loadImage
import app.ui.image.strikeThrough
import com.velrerex.ixsavia.R
import com.velrerex.ixsavia.feature.tracking.data.events.CartEvent
import com.velrerex.ixsavia.model.Product
import com.velrerex.ixsavia.model.extensions.getCampaignProgress
import com.velrerex.ixsavia.model.extensions.getCampaignTitle
import com.velrerex.ixsavia.model.extensions.getFeaturedProductTitle
import com.velrerex.ixsavia.model.extensions.getTitle
import com.velrerex.ixsavia.model.extensions.isPromoLimitReached
import com.velrerex.ixsavia.model.extensions.shouldShowOfferTag
import com.velrerex.ixsavia.model.isFirstTimeCompleted
import com.velrerex.ixsavia.model.isFirstTimeProgress
import com.velrerex.ixsavia.model.isInProgress
import com.velrerex.ixsavia.model.shouldShow

/**
 * The display mode is read once in init and never changes, so a single instance cannot switch
 * between tile and cart-row layouts.
 */
class ProductItemView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ProductItemContract {

    /**
     * Delegates to the primary constructor with no default style attribute.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Exactly one of these two bindings is set by init, depending on the view type.
     */
    private var cartRowBinding: CartRowBinding? = null
    private var tileBinding: ProductTileBinding? = null

    /**
     * Only set in TILE mode, so the offer-tag logic in setUpBadges is skipped for cart rows.
     */
    private var offerTagText: TextView? = null
    /**
     * Stays null until the free-item ViewStub inflates and onFreeItemInflated binds it.
     */
    private var freeItemBinding: FreeItemBinding? = null
    private var previousPriceText: TextView? = null
    private var priceText: TextView? = null
    private var itemsCounter: ItemsCounter? = null
    /**
     * Assigned on every bind together with currentProduct; the counter callbacks only read it
     * after finding a non-null currentProduct, which implies a bind has already run.
     */
    private lateinit var cartEvent: CartEvent
    private var nameText: TextView? = null
    /**
     * Assigned only in the init block from the styled attribute.
     */
    private val type: ViewType
    private var productImage: ImageView? = null

    /**
     * Only set in CART_ROW_REDESIGN mode; setCampaigns runs only when it is non-null.
     */
    private var campaignsContainer: LinearLayout? = null
    override var productQuantityChangeListener: ProductQuantityChangeListener? = null
    /**
     * Three states: null means not yet measured, true means the previous-price symbol fits, and
     * false means it was hidden because the previous price text was ellipsized. Nothing resets it,
     * so the measurement happens at most once per view instance, even across rebinds.
     */
    private var previousPriceShown: Boolean? = null
    /**
     * The last bound product, used to skip reloading an unchanged image and as the target of
     * counter callbacks.
     */
    private var currentProduct: Product? = null

    // hides the previous price symbol once the previous price text turns out to be cut off
    private fun setUpPreviousPriceToggle(product: Product) {
        // Measures only when there is a previous price and no earlier result exists. The check is
        // deferred until the holder is laid out, because ellipsizing is only known after layout.
        if (product.previousPrice != null && previousPriceShown == null) {
            tileBinding?.previousPriceHolder?.doOnLayout {
                if (previousPriceText?.isEllipsized() == true) {
                    previousPriceShown = false
                    tileBinding?.previousPriceSymbol?.isVisible = false
                } else {
                    previousPriceShown = true
                }
                // Relayout is requested because the symbol's visibility may have changed after the
                // measurement pass.
                requestLayout()
            }
        }
    }

    private fun adjustPriceLayout() {
        // Under this locale flag, the symbol and previous price are aligned to top-start. The
        // symbol's width is set to 0 and the text wraps its content.
        if (SyneTorParamsMapper.isArabicSaudi) {
            tileBinding?.previousPriceSymbol?.gravity = Gravity.TOP or Gravity.START
            previousPriceText?.gravity = Gravity.TOP or Gravity.START
            tileBinding?.previousPriceSymbol?.layoutParams?.width = 0
            previousPriceText?.layoutParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT
            tileBinding?.previousPriceHolder?.invalidate()
        }
    }

    /**
     * Both the featured and the promoted paths either show or hide the same border. When both
     * flags are true, the promoted check runs second and its outcome wins.
     */
    private fun setUpBadges(isFeatured: Boolean, isPromoted: Boolean, product: Product) {
        if (isFeatured) setUpFeaturedProduct(product)
        if (isPromoted) setUpPromotedProduct(product)

        // The promotion view exists only in the tile binding.
        tileBinding?.promotion?.let { bindPromotion(it, product) }

        if (offerTagText != null && product.shouldShowOfferTag()) {
            val offerTitle = product.getCampaignTitle(context, resources.getString(R.string.offer))
            offerTagText?.setTextSafely(offerTitle)

            // A reached promo limit switches the tag to muted text on the grey background;
            // otherwise it shows white text on the normal background.
            if (product.isPromoLimitReached()) {
                offerTagText?.setTextColorRes(R.color.hsDarkMoka63)
                tileBinding?.offerBackgroundGray?.isVisible = true
                tileBinding?.offerBackground?.isVisible = false
            } else {
                offerTagText?.setTextColorRes(R.color.hsWhite)
                tileBinding?.offerBackgroundGray?.isVisible = false
                tileBinding?.offerBackground?.isVisible = true
            }
        } else {
            offerTagText?.isVisible = false
        }
    }

    /** remove border for not featured/promoted products */
    private fun hideFeaturedBorder() {
        tileBinding?.apply {
            featuredProductTag.isVisible = false
            cardViewContent.background = null
        }
    }

    private fun inflateCampaignRows(product: Product) {
        // Old chips are cleared and then one chip is attached per active campaign.
        // bindCampaignRows addresses these chips by child index, so their order must match
        // activeCampaigns.
        campaignsContainer?.removeAllViews()
        product.activeCampaigns.forEach {
            CampaignChipBinding.inflate(LayoutInflater.from(getContext()), campaignsContainer, true)
        }
    }

    /**
     * Clears the bound values and puts this view back into its loading state
     */
    private fun resetViews() {
        // Resetting shows the progress bar and hides the counter, tag, chips and free row, which
        // together form the loading state.
        nameText?.text = null
        priceText?.text = null
        previousPriceText?.text = null
        offerTagText?.isVisible = false
        productImage?.setImageBitmap(null)
        itemsCounter?.isVisible = false
        tileBinding?.progressBar?.isVisible = true
        campaignsContainer?.isVisible = false
        cartRowBinding?.freeItemHolder?.isVisible = false
    }

    /**
     * Called through the stub's inflate listener, so freeItemBinding becomes available during the
     * stub's inflation.
     */
    private fun onFreeItemInflated(stub: ViewStub?, inflated: View) {
        freeItemBinding = FreeItemBinding.bind(inflated)
    }

    /**
     * Bind the provided product to this view.
     * If the provided product is null this view
     * goes into loading state
     */
    override fun bind(
        product: Product?,
        event: CartEvent,
        isFeatured: Boolean,
        isPromoted: Boolean,
        showItemCountCtr: Boolean
    ) {
        // A null product also sets currentProduct to null below, so the next non-null bind
        // compares image URLs against null.
        if (product == null) resetViews()
        else {
            // Set the product name
            nameText?.text = product.name

            // Only the price setup matching the inflated layout runs.
            when (type) {
                ViewType.TILE -> setUpProductPricesRedesign(product)
                ViewType.CART_ROW_REDESIGN -> setUpProductPricesCartRedesign(product)
            }

            setUpBadges(isFeatured, isPromoted, product)

            // Load the product's image only when it changed, with a placeholder meanwhile
            val prevProduct = currentProduct
            // If the same URL is bound twice, the second bind skips loading. If the URL differs,
            // the placeholder shows until the new image arrives.
            if (prevProduct?.imageUrl != product.imageUrl) {
                productImage?.loadImage(product.imageUrl, R.drawable.product_tile_placeholder, size = ImageSize.MEDIUM)
            }

            // The counter receives the cart count and available stock, so it can reflect the
            // current quantity against the limit.
            if (showItemCountCtr) {
                itemsCounter?.setCounts(product.cartCount, product.availableStock)
                itemsCounter?.isVisible = true
            } else {
                itemsCounter?.isVisible = false
            }

            // apply runs only when the container exists, which means cart-row mode.
            campaignsContainer?.apply { setCampaigns(product) }
            setFreeItemLayout(product = product)
            // Hide the progress bar as the data has been set
            tileBinding?.progressBar?.isVisible = false
        }

        // Remember last product and cartEvent
        currentProduct = product
        cartEvent = event
    }

    private fun showFeaturedBorder() {
        tileBinding?.apply {
            featuredProductTag.text = getFeaturedProductTitle()
            featuredProductTag.isVisible = true
            cardViewContent.background =
                ContextCompat.getDrawable(context, R.drawable.featured_border_shape)
        }
    }

    private fun bindPromotion(view: DsPromotionView, product: Product) {
        // A progress that should be shown animates in on its first-time progress state and
        // animates out on its first-time completed state. Other states keep their current
        // visibility.
        val progress = product.getCampaignProgress()
        if (progress != null && progress.shouldShow()) {
            view.setProgress(progress)

            if (progress.isFirstTimeProgress()) view.show()
            else if (progress.isFirstTimeCompleted()) view.hideWithAnimation()
        } else {
            view.isVisible = false
        }
    }

    private fun bindCampaignRows(product: Product) {
        // Each campaign is matched to the chip at the same index that inflateCampaignRows created.
        product.activeCampaigns.forEachIndexed { index, acv ->
            val title = acv.getTitle(context, product)
            campaignsContainer?.getChildAt(index)?.let { v ->
                CampaignChipBinding.bind(v).apply {
                    textView.setTextSafely(title)

                    // Same limit styling as the tile offer tag, but checked per campaign.
                    if (product.isPromoLimitReached(acv)) {
                        textView.setTextColorRes(R.color.hsDarkMoka63)
                        offerBackgroundGray.isVisible = true
                        offerBackground.isVisible = false
                    } else {
                        textView.setTextColorRes(R.color.hsWhite)
                        offerBackgroundGray.isVisible = false
                        offerBackground.isVisible = true
                    }

                    // The chip's promotion view is bound only for campaigns that are in progress.
                    if (acv.isInProgress(product)) {
                        bindPromotion(cartPromotion, product)
                    }
                }
            }
        }
    }

    private fun setCampaigns(product: Product) {
        if (product.activeCampaigns.isEmpty()) {
            campaignsContainer?.isVisible = false
        } else {
            campaignsContainer?.isVisible = true
            inflateCampaignRows(product)
            bindCampaignRows(product)
        }
    }

    private fun setFreeItemLayout(product: Product) {
        // bind the free item views once the stub has been inflated
        cartRowBinding?.freeItemHolder?.setOnInflateListener { viewStub, inflated ->
            onFreeItemInflated(viewStub, inflated)
        }

        val shouldShowFree = product.freeCount > 0

        // Making a ViewStub visible inflates it if needed. After inflation, visibility set on the
        // stub is forwarded to the inflated view, so the same reference keeps working.
        cartRowBinding?.freeItemHolder?.isVisible = shouldShowFree

        if (shouldShowFree) {
            // A ViewStub leaves its parent when inflated, so a null parent means inflation already
            // happened and calling inflate() again is avoided.
            if (cartRowBinding?.freeItemHolder?.parent != null) {
                cartRowBinding?.freeItemHolder?.inflate()
            }

            // Null if the stub was never inflated, for example in tile mode, and then the block
            // below is skipped.
            val freeItem = freeItemBinding

            freeItem?.apply {
                unitPrice.apply {
                    showFreePrice()
                }
                previousPrice.showPreviousPrice(product)
                // The same free count is written to both quantity fields.
                unitQuantity.text = "${product.freeCount}"
                unitQuantityEnd.text = "${product.freeCount}"
                productName.text = product.name
                image.loadImage(product.imageUrl, R.drawable.product_tile_placeholder, size = ImageSize.MEDIUM)
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Only the tile mode has this text, so strike-through applies only there.
        previousPriceText?.strikeThrough = true
        itemsCounter?.setQuantityChangeListener(object : ItemsCounter.QuantityChangeListener {

            override fun onAdd() {
                val product = currentProduct ?: return

                // Adds only while the cart count is below stock. For example, with a count of 4
                // and stock of 5, the listener receives 5, and because 4 + 1 == 5, the max-count
                // callback fires.
                if (product.cartCount < product.availableStock!!) {
                    productQuantityChangeListener?.onQuantityChanged(
                        product, product.cartCount + 1, cartEvent
                    )

                    currentProduct?.apply {
                        if (product.cartCount + 1 == availableStock) onMaxCountReached()
                    }
                }
            }

            override fun onRemove() {
                val product = currentProduct

                // Reports the count minus one without checking it here; the listener receives the
                // raw value.
                if (product != null) {
                    productQuantityChangeListener?.onQuantityChanged(
                        product, product.cartCount - 1, cartEvent
                    )
                }
            }
        })
    }

    /**
     * A replaceable callback. By default it shows a dialog with the current product's stock amount
     * formatted into the message.
     */
    var onMaxCountReached: () -> Unit = {
        val stockAmount = currentProduct?.stockAmount
        AlertDialog.Builder(this.context)
            .setMessage(context.getString(R.string.product_details_popup_text, stockAmount))
            .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    private fun setUpFeaturedProduct(product: Product) {
        // Featured products get the border only when the swimlane check passes; otherwise the tag
        // and border are cleared.
        if (isFeaturedInSwimlane(product)) {
            showFeaturedBorder()
        } else {
            hideFeaturedBorder()
        }
    }

    private fun setUpProductPricesCartRedesign(currentProduct: Product) {
        cartRowBinding?.let {
            it.price.setPrices(currentProduct)

            // Prices with a previous price are highlighted; others use the dark color.
            if (currentProduct.hasPrevPrice()) {
                it.price.setHighlightPriceColor()
            } else {
                it.price.setDarkPriceColor()
            }

            it.previousPrice.showPreviousPrice(currentProduct)
            it.unitQuantity.text = currentProduct.cartCount.toString()
            it.unitPrice.setUnitPrices(currentProduct)
        }
    }

    private fun setUpProductPricesRedesign(currentProduct: Product) {
        // The currency symbol comes from the global configuration and is copied to the
        // previous-price symbol below.
        priceText?.text = PriceFormatter.format(currentProduct.price)
        tileBinding?.priceSymbol?.text =
            ComponentProvider.getComponent().configurationParameters.currencySymbol
        if (currentProduct.previousPrice != null) {
            previousPriceText?.isVisible = true
            previousPriceText?.text = currentProduct.previousPrice?.let { PriceFormatter.format(it) } ?: ""
            priceText?.setTextColorRes(R.color.hsAqua120)
            tileBinding?.apply {
                previousPriceSymbol.visibility =
                    if (previousPriceShown != false) VISIBLE else GONE
                previousPriceSymbol.text = priceSymbol.text
                priceSymbol.setTextColorRes(R.color.hsAqua120)
            }
        } else {
            previousPriceText?.isVisible = false
            priceText?.setTextColorRes(android.R.color.black)
            tileBinding?.apply {
                previousPriceSymbol.visibility = GONE
                priceSymbol.setTextColorRes(R.color.hsDarkMoka80)
            }
        }
        // The measurement is scheduled after the texts are set, so the ellipsis check sees the
        // final content.
        setUpPreviousPriceToggle(currentProduct)
        adjustPriceLayout()
    }

    private fun setUpPromotedProduct(product: Product) {
        if (isPromotedInSwimlane(product)) {
            showFeaturedBorder()
        } else {
            hideFeaturedBorder()
        }
    }

    /**
     * The attribute integer maps to these by ordinal: 0 is TILE and 1 is CART_ROW_REDESIGN.
     */
    enum class ViewType {
        TILE, CART_ROW_REDESIGN
    }

    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.ProductItemView)

        // A missing attribute defaults to 0, which selects TILE.
        type = ViewType.values()[typedArray.getInt(
            R.styleable.ProductItemView_type, 0
        )]

        // The TypedArray must be recycled after reading.
        typedArray.recycle()

        when (type) {
            ViewType.TILE -> {
                // Passing this as the parent attaches the inflated layout directly to this view.
                tileBinding = ProductTileBinding.inflate(LayoutInflater.from(context), this)
                productImage = tileBinding?.image
                itemsCounter = tileBinding?.counter
                nameText = tileBinding?.title
                priceText = tileBinding?.price
                previousPriceText = tileBinding?.previousPrice
                offerTagText = tileBinding?.offerBadge
            }
            ViewType.CART_ROW_REDESIGN -> {
                // Cart rows set no price text, previous price text or offer tag fields; their
                // prices go through the binding in setUpProductPricesCartRedesign.
                cartRowBinding = CartRowBinding.inflate(LayoutInflater.from(context), this)
                productImage = cartRowBinding?.image
                itemsCounter = cartRowBinding?.counter
                nameText = cartRowBinding?.title
                campaignsContainer = cartRowBinding?.promotionsLayout
            }
        }
    }
}
