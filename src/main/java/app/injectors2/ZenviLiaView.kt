/*
 * Hosts one product swimlane: a headline, an optional headline image, a subheadline, a see-all
 * button and a horizontal list whose adapter receives this view as its SwimlaneCallbacks.
 * Construction injects dependencies and then inflates the layout. loadSwimlane looks a swimlane up
 * by id and passes it to bindSwimlane, which fills every part and reports the load to analytics.
 * addMealToCart hands a product to the item binder and stops early when no address is selected.
 */
package app.injectors2

import address.SelectedAddressComponent
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.meals.toMealType
import app.meals2.ZenviLiaProvider
import app.swimlane.binding.ViewMealSwimlaneBinding
import app.swimlane4.ProductSwimlane
import app.swimlane4.SwimlaneProduct
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.pridador.meals_swimlane.R
import javax.inject.Inject
import meals.swimlane.ZenviLiaOrigin
import meals.swimlane.ZenviLiaSeeAllAction
import meals.swimlane.ZenviLiaSeeAllActionParams
import meals.swimlane.getZenviLiaComponent
import storage.CountryPrefProvider
import tracking.events.MealForOneTracker

@SuppressLint("ViewConstructor")
class ZenviLiaView(
    context: Context,
    private val zenviLiaOrigin: ZenviLiaOrigin,
    attrs: AttributeSet? = null
) : ZenviLiaBase(context, attrs), SwimlaneCallbacks {
    @Inject
    lateinit var provider: ZenviLiaProvider
    @Inject
    lateinit var zenviLiaSeeAllAction: ZenviLiaSeeAllAction
    @Inject
    lateinit var listener: SwimlaneItemBinder
    @Inject
    lateinit var countryPrefProvider: CountryPrefProvider
    @Inject
    lateinit var selectedAddressComponent: SelectedAddressComponent
    @Inject
    lateinit var zenviLiaAnalytics: MealForOneTracker
    private val binding: ViewMealSwimlaneBinding

    /**
     * Initializers run in declaration order, so this block runs before headlineImageTarget and
     * headlineImageHeight are set and must not use them; injection comes first so the lateinit
     * fields are filled before any bind.
     */
    init {
        injectDependencies()
        binding = ViewMealSwimlaneBinding.inflate(LayoutInflater.from(context), this, true)
        binding.horizontalScroll.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    private fun injectDependencies() {
        context.getZenviLiaComponent().injectDependencies(this)
    }

    /**
     * Target that puts the loaded headline bitmap into the headline image view.
     */
    private val headlineImageTarget = object : CustomTarget<Bitmap>() {
        // One shared target serves every headline load, so clearing it or loading into it again
        // drops the earlier request, and a stale bitmap cannot replace a newer one.
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            binding.headlineImage.setImageBitmap(resource)
        }

        // Runs when the load is cleared, such as by the clear before a new load or when a swimlane
        // has no image; it shows the placeholder, which may be null.
        override fun onLoadCleared(placeholder: Drawable?) {
            binding.headlineImage.setImageDrawable(placeholder)
        }
    }

    /**
     * Height for the headline image container (from dimens).
     */
    private val headlineImageHeight = context.resources.getDimensionPixelSize(R.dimen.image_container_height)

    private fun setupHeadlineImage(imageUrl: String) {
        Glide.with(this).clear(headlineImageTarget)
        Glide.with(context)
            .asBitmap()
            .load(imageUrl)
            .listener(object : RequestListener<Bitmap> {
                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Set here because an earlier failure, or a swimlane without an image, may
                    // have hidden the view.
                    binding.headlineImage.visibility = VISIBLE
                    run {
                        // Calculate width to preserve aspect ratio
                        val aspectRatio = resource.width.toFloat() / resource.height.toFloat()
                        val layoutParams = binding.headlineImage.layoutParams
                        layoutParams.height = headlineImageHeight
                        // The height is fixed and the width follows the bitmap's ratio: a 300 by
                        // 100 bitmap gives a ratio of 3, so a 48 px height yields a 144 px width.
                        layoutParams.width = (headlineImageHeight * aspectRatio).toInt()
                        binding.headlineImage.layoutParams = layoutParams
                    }
                    // Returning false lets Glide go on to deliver the bitmap to
                    // headlineImageTarget.
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Hides the image row on failure; false leaves Glide's usual failure handling
                    // of the target in place.
                    binding.headlineImage.visibility = GONE
                    return false
                }
            })
            .into(headlineImageTarget)
    }

    override fun addMealToCart(
        product: SwimlaneProduct,
        swimlane: ProductSwimlane,
        position: Int,
        rowPosition: Int,
        onAddressMissing: () -> Unit
    ) {
        // Without a selected address only the caller's callback runs, and nothing is passed to the
        // binder.
        if (!selectedAddressComponent.hasSelectedAddress()) {
            onAddressMissing.invoke()
            return
        }
        listener.bindMealView(
            context,
            product,
            swimlane.swimlaneType.toMealType(),
            zenviLiaOrigin,
            position,
            null
        )
    }

    override fun loadSwimlane(swimlaneId: String?, onAddressMissing: () -> Unit) {
        // Whatever findItem returns goes to bindSwimlane. A null leaves every view as it was, but
        // the load is still tracked.
        bindSwimlane(provider.findItem(swimlaneId), onAddressMissing)
    }

    override fun bindSwimlane(swimlane: ProductSwimlane?, onAddressMissing: () -> Unit) {
        if (swimlane != null) {
            binding.headline.text = swimlane.headline

            // Setup headline image if available
            swimlane.headlineImage?.let { imageUrl ->
                setupHeadlineImage(imageUrl)
            } ?: run {
                // With no headline image, clearing the shared target stops a pending load from
                // filling the row after it is hidden.
                Glide.with(this).clear(headlineImageTarget)
                binding.headlineImage.visibility = GONE
            }

            binding.seeAll.visibility = if (swimlane.allowProductListing) VISIBLE else GONE
            // The listener is replaced on every bind and captures this swimlane's id and type.
            binding.seeAll.setOnClickListener {
                zenviLiaSeeAllAction.onSeeAllClick(context, ZenviLiaSeeAllActionParams(
                    zenviLiaOrigin,
                    swimlane.id,
                    swimlane.swimlaneType
                ))
            }
            binding.subHeadline.text = swimlane.subHeadline
            // Hidden for both a null and an empty subheadline.
            binding.subHeadline.visibility = if ((swimlane.subHeadline ?: "").isNotEmpty()) VISIBLE else GONE
            val currency = countryPrefProvider.currency
            // A new adapter is built on each bind, with this view passed as the callbacks object
            // and 0 as a fixed argument.
            binding.horizontalScroll.adapter = SwimlaneAdapter(
                context,
                this,
                swimlane,
                currency,
                0,
                onAddressMissing)

            // Apply gradient background if specified; fall back to white if the color can't be parsed
            swimlane.backgroundColor?.let { bgColor ->
                if (bgColor.isNotEmpty()) {
                    // Color.parseColor throws on text it cannot parse, and runCatching turns that
                    // into a plain white background instead of a crash. A valid color fades from
                    // top to bottom into white. A null or empty value leaves the background from
                    // an earlier bind unchanged.
                    runCatching {
                        binding.root.background = GradientDrawable(
                            GradientDrawable.Orientation.TOP_BOTTOM,
                            intArrayOf(
                                Color.parseColor(bgColor),
                                ContextCompat.getColor(context, R.color.hsWhite)
                            )
                        )
                    }.onFailure {
                        binding.root.setBackgroundColor(ContextCompat.getColor(context, R.color.hsWhite))
                    }
                }
            }
        }

        // Runs for a null swimlane too, when nothing else has changed.
        zenviLiaAnalytics.trackMealSwimlaneLoaded(swimlane, zenviLiaOrigin)
    }
}
