/*
 * Shows one product swimlane as an auto-scrolling card carousel with a header, a background
 * gradient and a detail panel for the card in front. bindSwimlane, called directly or through
 * loadSwimlane's provider lookup, fills the header and installs an InfiniteSwimlaneAdapter with
 * this view as its callbacks. It also attaches a scroll listener that, whenever scrolling settles,
 * maps the front card onto the product list and refreshes logo, name, prices, delivery fee,
 * distance and duration. An RxJava interval advances the carousel every two seconds; dragging,
 * tapping a card or detaching from the window disposes it, and reattaching restarts it only if it
 * was still running at detach. Card taps arrive through addMealToCart, which either opens the meal
 * for the front card or scrolls a later card to the front.
 */
package app.injectors2

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import address.SelectedAddressComponent
import app.meals.toMealType
import app.meals2.ZenviLiaProvider
import app.swimlane.binding.ViewMealSwimlane2Binding
import app.swimlane4.ProductSwimlane
import app.swimlane4.SwimlaneProduct
import app.ui.util.ImageLoader
import app.util3.appendStyledText
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import app.helpers.PriceFormatter
import com.pridador.meals_swimlane.R
import com.velrerex.vendor.UnitValue
import com.ramotion.cardslider.CardSliderLayoutManager
import meals.swimlane.ZenviLiaOrigin
import meals.swimlane.ZenviLiaSeeAllAction
import meals.swimlane.ZenviLiaSeeAllActionParams
import meals.swimlane.getZenviLiaComponent
import storage.CountryPrefProvider
import app.prefs.LanguagePreference
import tracking.events.MealForOneTracker
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ZenviLiaView2(
    context: Context,
    private val zenviLiaOrigin: ZenviLiaOrigin,
    attrs: AttributeSet? = null
) : ZenviLiaBase(context, attrs), SwimlaneCallbacks {

    /**
     * The injected fields are filled by injectDependencies in init, so nothing may read them
     * before construction finishes; provider resolves swimlane ids in loadSwimlane.
     */
    @Inject
    lateinit var provider: ZenviLiaProvider

    @Inject
    lateinit var zenviLiaSeeAllAction: ZenviLiaSeeAllAction

    /**
     * Receives the front-card tap in addMealToCart, with the meal type derived from the swimlane
     * type and null as the last argument.
     */
    @Inject
    lateinit var listener: SwimlaneItemBinder

    /**
     * Supplies the currency handed to the adapter on each bind.
     */
    @Inject
    lateinit var countryPrefProvider: CountryPrefProvider

    /**
     * Checked before a front-card tap proceeds; without a selected address the caller's
     * onAddressMissing runs instead.
     */
    @Inject
    lateinit var selectedAddressComponent: SelectedAddressComponent

    @Inject
    lateinit var zenviLiaAnalytics: MealForOneTracker


    /**
     * Read once, lazily, by rtl.
     */
    @Inject
    lateinit var languagePreferenceInterface: LanguagePreference

    /**
     * Next adapter position the auto-scroll moves to; it grows by one per tick, wraps to 0 once it
     * reaches the adapter's item count, and is not reset when a new swimlane is bound.
     */
    private var currentPosition = 0
    /**
     * Null before the first bind; stopAutoScroll disposes it but keeps the reference, so
     * isDisposed can still be checked.
     */
    private var autoScrollDisposable: Disposable? = null
    /**
     * Set on detach when auto-scroll was still running, so onAttachedToWindow knows to restart it.
     */
    private var resumeAutoScroll = false

    /**
     * Used for vendor logo loads in the scroll listener; headline loads use Glide.with on this
     * view instead.
     */
    private val glideRequestManager = Glide.with(context)


    /**
     * Evaluated on first access, after injection has run; true mirrors the carousel in
     * bindSwimlane and is passed to the adapter.
     */
    private val rtl: Boolean by lazy {
        languagePreferenceInterface.isArabic()
    }

    /**
     * Property initializers and init blocks run in declaration order, so injection happens before
     * binding is inflated and before any lateinit field is used.
     */
    init {
        injectDependencies()
    }

    /**
     * Inflates the swimlane layout straight into this FrameLayout (attachToParent is true).
     */
    private val binding: ViewMealSwimlane2Binding = ViewMealSwimlane2Binding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    private fun injectDependencies() {
        context.getZenviLiaComponent().injectSwimlaneViewModel(this)
    }


    /**
     * Opens the full listing for this swimlane, tagged with this view's origin plus the swimlane's
     * id and type.
     */
    private fun onSeeAllClick(swimlane: ProductSwimlane, view: View) {
        zenviLiaSeeAllAction.onSeeAllClick(
            context,
            ZenviLiaSeeAllActionParams(
                zenviLiaOrigin,
                swimlane.id,
                swimlane.swimlaneType
            )
        )
    }


    /**
     * For MEAL_FOR_ONE shows exactly one of the fee row and the free-delivery row; for any other
     * type hides both.
     */
    private fun bindDeliveryFee(
        product: SwimlaneProduct,
        type: SwimlaneType,
        currency: String
    ) {
        if (type == SwimlaneType.MEAL_FOR_ONE) {
            val deliveryFee = product.vendor.delivery?.fee ?: 0.0
            val discountedFee = product.vendor.delivery?.discountedFee

            // Fee 5.0 with no discounted fee shows 5.0; fee 5.0 with discounted 2.0 shows 5.0
            // struck through next to 2.0; fee 5.0 with discounted 0.0, fee 0.0, or no delivery
            // info at all shows free delivery.
            val showDelivery = if (deliveryFee > 0.0) {
                discountedFee?.let { it > 0.0 } ?: true
            } else {
                false
            }


            if (showDelivery) {
                if (discountedFee != null) {
                    binding.deliveryFee.priceBeforeDiscount.visibility = View.VISIBLE

                    val formatted = SpannableStringBuilder().appendStyledText(
                        context,
                        "${PriceFormatter.formatPrice(deliveryFee)} $currency",
                        textColorResId = R.color.hsWhite,
                        styleSpan = StrikethroughSpan()
                    )

                    binding.deliveryFee.priceBeforeDiscount.text = formatted
                    binding.deliveryFee.price.text = PriceFormatter.formatPrice(discountedFee)
                    binding.deliveryFee.priceCurrency.text = currency
                } else {
                    binding.deliveryFee.priceBeforeDiscount.visibility = View.GONE
                    binding.deliveryFee.price.text = PriceFormatter.formatPrice(deliveryFee)
                    binding.deliveryFee.priceCurrency.text = currency
                }
            }

            binding.deliveryFee.root.visibility = if (showDelivery) View.VISIBLE else View.GONE
            binding.freeDelivery.root.visibility = if (!showDelivery) View.VISIBLE else View.GONE
        } else {
            binding.deliveryFee.root.visibility = View.GONE
            binding.freeDelivery.root.visibility = View.GONE
        }
    }

    /**
     * Renders the number in the medium label style and then a space and the unit in the small
     * label style, so value and unit appear in two sizes within one text.
     */
    private fun formatValueWithUnit(view: TextView, value: UnitValue) {
        val ssb = SpannableStringBuilder()

        ssb.append(
            value.value,
            TextAppearanceSpan(context, R.style.HS_TextAppearance_Typography_Label_Medium),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        ssb.append(
            " ${value.unit}",
            TextAppearanceSpan(context, R.style.HS_TextAppearance_Typography_Label_Small),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        view.text = ssb
    }

    /**
     * Emits at once and then every 2 seconds, switching to the main thread before touching the
     * RecyclerView, whose adapter must already be set. Each tick scrolls to currentPosition and
     * then advances it, so with 4 items the targets run 0, 1, 2, 3, 0. The caller keeps the
     * returned Disposable in order to stop it.
     */
    private fun startAutoScroll(): Disposable {
        return Observable.interval(0L, 2L, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                with(binding.horizontalScroll) {
                    smoothScrollToPosition(currentPosition++)
                    if (currentPosition >= adapter!!.itemCount) {
                        currentPosition = 0
                    }
                }
            }
    }

    /**
     * Does nothing when there is no subscription or it is already disposed.
     */
    private fun stopAutoScroll() {
        autoScrollDisposable?.dispose()
    }

    /**
     * The flag is cleared first so the restart happens once per reattach, and the stop before the
     * start keeps two intervals from running together.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (resumeAutoScroll) {
            resumeAutoScroll = false
            stopAutoScroll()
            autoScrollDisposable = startAutoScroll()
        }
    }

    override fun onDetachedFromWindow() {
        // Must be read before stopAutoScroll, which disposes the subscription; a null subscription
        // counts as not running.
        resumeAutoScroll = autoScrollDisposable?.isDisposed == false
        stopAutoScroll()
        super.onDetachedFromWindow()
    }

    /**
     * One reusable target for the headline bitmap; each new load first clears it, which cancels
     * any request still pending for an earlier url.
     */
    private val headlineTarget: CustomTarget<Bitmap> = object : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            binding.headlineImage.setImageBitmap(resource)
        }

        override fun onLoadCleared(placeholder: Drawable?) {
            binding.headlineImage.setImageDrawable(placeholder)
        }
    }

    /**
     * Fixed headline height in pixels; setupHeadlineImage scales the width from it.
     */
    private val headlineHeight: Int = resources.getDimensionPixelSize(R.dimen.image_container_height)

    private val logoCorners: Int =
        context.resources.getDimensionPixelSize(R.dimen.vendor_logo_corners)

    private fun setupHeadlineImage(url: String) {
        val requestManager = Glide.with(this@ZenviLiaView2)
        requestManager.clear(headlineTarget)
        requestManager
            .asBitmap()
            .load(url)
            .listener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide still hand the failure on to headlineTarget.
                    binding.headlineImage.visibility = View.GONE
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {

                    binding.headlineImage.visibility = View.VISIBLE

                    resource?.let {
                        // Keeps the bitmap's aspect ratio at the fixed height: a 300x100 bitmap
                        // with a 60 px height gets a width of 180.
                        val ratio = it.width.toFloat() / it.height
                        val layoutParams = binding.headlineImage.layoutParams
                        layoutParams.height = headlineHeight
                        layoutParams.width = (headlineHeight * ratio).toInt()
                        binding.headlineImage.layoutParams = layoutParams
                    }

                    // Returning false lets the bitmap continue to headlineTarget, which puts it on
                    // the view.
                    return false
                }
            })
            .into(headlineTarget)
    }


    /**
     * Ignored while the slider is smooth scrolling or has no active card. A tap on the front card
     * opens the meal when an address is selected, a tap on a later card scrolls it to the front,
     * and a tap on an earlier card does nothing.
     */
    override fun addMealToCart(
        product: SwimlaneProduct,
        swimlane: ProductSwimlane,
        position: Int,
        itemIndex: Int,
        onAddressMissing: () -> Unit,
    ) {

        // Returns quietly when the layout manager is not a CardSliderLayoutManager.
        val layoutManager =
            binding.horizontalScroll.layoutManager as? CardSliderLayoutManager ?: return
        if (layoutManager.isSmoothScrolling) return

        val activeIndex = layoutManager.activeCardPosition
        if (activeIndex == RecyclerView.NO_POSITION) return

        if (position == activeIndex) {
            if (!selectedAddressComponent.hasSelectedAddress()) {
                onAddressMissing()
                return
            }
            // After either tap branch auto-scroll stays stopped; a later detach records it as not
            // running, so only a new bindSwimlane restarts it.
            stopAutoScroll()
            listener.bindMealView(
                context,
                product,
                swimlane.swimlaneType.toMealType(),
                zenviLiaOrigin, position, null
            )
        } else if (position > activeIndex) {
            stopAutoScroll()
            binding.horizontalScroll.smoothScrollToPosition(position)
        }
    }



    /**
     * Whatever the provider returns for the id, null included, is passed unchanged to
     * bindSwimlane.
     */
    override fun loadSwimlane(swimlaneId: String?, onAddressMissing: () -> Unit) {
        val swimlane = provider.findItem(swimlaneId)
        bindSwimlane(swimlane, onAddressMissing)
    }

    /**
     * A null swimlane leaves the view as it was and only reaches the analytics call. Otherwise
     * header, adapter, background, scroll listener and auto-scroll are all set up for the new
     * swimlane.
     */
    override fun bindSwimlane(swimlane: ProductSwimlane?, onAddressMissing: () -> Unit) {

        if (swimlane != null) {
            binding.headline.text = swimlane.headline

            // Without a headline image any pending load is cleared and the image hidden, so an
            // image from a previous swimlane does not stay on screen.
            swimlane.headlineImage?.let { setupHeadlineImage(it) } ?: run {
                Glide.with(this).clear(headlineTarget)
                binding.headlineImage.visibility = View.GONE
            }

            binding.seeAll.visibility =
                if (swimlane.allowProductListing) View.VISIBLE else View.GONE

            // The click listener is set even when See all is hidden.
            binding.seeAll.setOnClickListener {
                onSeeAllClick(swimlane, it)
            }

            binding.subHeadline.text = swimlane.subHeadline
            binding.subHeadline.visibility = if (swimlane.subHeadline.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }

            // Mirrors the carousel for right-to-left layouts; the adapter also receives rtl.
            if (rtl) {
                binding.horizontalScroll.scaleX = -1f
            }

            // A new adapter on every bind; this view is passed as its SwimlaneCallbacks, whose
            // addMealToCart it implements.
            binding.horizontalScroll.adapter =
                InfiniteSwimlaneAdapter(
                    context, this, swimlane,
                    countryPrefProvider.getSelectedCurrency(), 0, rtl, onAddressMissing
                )

            // Draws a top-to-bottom gradient from the swimlane colour to white, and falls back to
            // plain white when Color.parseColor rejects the string. A null or empty colour leaves
            // the previous background in place.
            if (!swimlane.backgroundColor.isNullOrEmpty()) {
                runCatching {
                    binding.root.background = GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                            Color.parseColor(swimlane.backgroundColor),
                            ContextCompat.getColor(context, R.color.hsWhite)
                        )
                    )
                }.onFailure {
                    binding.root.setBackgroundColor(ContextCompat.getColor(context, R.color.hsWhite))
                }
            }

            val layoutManager = binding.horizontalScroll

            // Clearing first stops listeners from earlier binds, which captured an older swimlane,
            // from also running.
            layoutManager.clearOnScrollListeners()
            layoutManager.addOnScrollListener(object : RecyclerView.OnScrollListener() {

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        stopAutoScroll()
                    }

                    // Once scrolling settles, the detail panel is refreshed for whichever card is
                    // in front.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                        val layoutManager = binding.horizontalScroll.layoutManager as CardSliderLayoutManager

                        val activePos = layoutManager.activeCardPosition
                        if (activePos != RecyclerView.NO_POSITION) {

                            // map the card position onto the product list
                            val realIndex =
                                activePos % swimlane.products.size
                            // With 3 products, card position 7 gives index 1.
                            val activeProduct = swimlane.products[realIndex]

                            // A null vendor logo is passed as an empty string, together with the
                            // square placeholder and logoCorners as the corner radius.
                            ImageLoader.getInstance()
                                .loadRounded(context,activeProduct.vendor.logo?:"",binding.vendorLogo,glideRequestManager,R.drawable.hs_square_placeholder,logoCorners)

                            binding.mealName.text = activeProduct.name
                            // A product without a currency uses the fixed label "SR".
                            val currency = activeProduct.currency ?: "SR"
                            val discountActive = (activeProduct.discountedPrice ?: 0.0)
                            binding.offerPriceLabel.text =
                                "${PriceFormatter.formatPrice(discountActive)} $currency"

                            // Both the struck-through old price and the plain price are filled
                            // each time; hasDiscount below decides which one is visible.
                            val formatted = SpannableStringBuilder().appendStyledText(
                                context,
                                "${PriceFormatter.formatPrice(activeProduct.price)} $currency",
                                textColorResId = R.color.TypographySecondary,
                                styleSpan = StrikethroughSpan()
                            )
                            binding.oldPriceLabel.text = formatted
                            binding.priceLabel.text =
                                "${PriceFormatter.formatPrice(activeProduct.price)} $currency"

                            val hasDiscount =
                                (activeProduct.discountPercentage ?: 0.0) > 0.0
                            binding.offerPriceGroup.visibility =
                                if (hasDiscount) View.VISIBLE else View.GONE
                            binding.priceLabel.visibility =
                                if (hasDiscount) View.GONE else View.VISIBLE

                            // The type is fixed to MEAL_FOR_ONE here, so the front card always
                            // gets a fee row or a free-delivery row, whatever the swimlane's own
                            // type.
                            bindDeliveryFee(activeProduct, SwimlaneType.MEAL_FOR_ONE, currency)

                            binding.distanceText.visibility =
                                if (activeProduct.vendor.distance != null) View.VISIBLE else View.GONE
                            activeProduct.vendor.distance?.let {
                                formatValueWithUnit(binding.distanceText, it)
                            }

                            val deliveryDuration =
                                activeProduct.vendor.delivery?.duration

                            binding.durationText.visibility =
                                if (deliveryDuration != null) View.VISIBLE else View.GONE

                            deliveryDuration?.let {
                                formatValueWithUnit(binding.durationText, it)
                            }


                            // The divider appears only when both distance and duration are shown.
                            val showDivider =
                                binding.distanceText.visibility == View.VISIBLE &&
                                        binding.durationText.visibility == View.VISIBLE

                            binding.durationDistanceDivider.visibility =
                                if (showDivider) View.VISIBLE else View.GONE
                        }
                    }
                }
            })


            // The immediate scroll uses currentPosition and advances it, and the interval's first
            // tick, emitted at once, carries on from the next position.
            stopAutoScroll()
            binding.horizontalScroll.smoothScrollToPosition(currentPosition++)

            autoScrollDisposable = startAutoScroll()
        }

        // Runs on every call, including one with a null swimlane.
        zenviLiaAnalytics.trackMealSwimlaneLoaded(swimlane, zenviLiaOrigin)

    }

}
