/*
 * Shows a cart's delivery-progress strip, which switches among three panels: a minimum-order panel
 * (mov), a tier panel with up to four bars (dps) and an hPlus panel. setData is the entry point.
 * It stores the cart's DpsCartData and dispatches on its event to one handler, which sets panel
 * visibility, bar values and formatted texts. Some handlers then run an animation, or an immediate
 * callback when animations are off. Every Listener call passes the stored dpsData, and
 * disableAnimations must be called before setData for the non-animated paths to apply.
 */
package com.velrerex.ixsavia.feature.dps.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.BidiFormatter
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.cart4.CartFragmentData
import app.ixsavia.ui.SyneTorParamsMapper
import app.di10.ComponentProvider
import app.formatting.PriceFormatter
import animation.animateThen
import animation.fadeIn
import animation.showNow
import animation.runThen
import animation.showAnimated
import databinding.DpsProgressBinding
import com.velrerex.ixsavia.R
import com.velrerex.ixsavia.model.DpsCartData
import com.velrerex.ixsavia.model.DpsData
import com.velrerex.ixsavia.model.DpsEvent
import com.velrerex.ixsavia.model.ProgressInfo

class DpsProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: DpsProgressBinding

    /**
     * Ordered tier1 to tier4, so progressInfo entry i always drives the bar at index i.
     */
    private val progressBars: List<ProgressBar>
    private var listener: Listener? = null
    /**
     * Assigned only in setData, just before handleEvent; every handler reads it, so calling one
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var dpsData: DpsCartData
    /**
     * Chooses between the animated helpers (animateThen, fadeIn, showAnimated) and the immediate
     * ones (runThen, showNow) in every handler.
     */
    private var animated = true

    init {
        val inflater = LayoutInflater.from(this.context)
        binding = DpsProgressBinding.inflate(inflater, this, true)
        progressBars = listOf(binding.dps.tier1, binding.dps.tier2, binding.dps.tier3, binding.dps.tier4)
    }

    /**
     * Returns the first tier that is not full, or the last tier when all are full. Example: tiers
     * 10/10, 4/20, 0/30 give the 4/20 tier. An empty list would make last() throw, but the only
     * caller runs with more than four entries.
     */
    private fun findCurrentTier(data: DpsData): ProgressInfo {
        for (item in data.progressInfo) {
            if (item.current < item.max) return item
        }
        return data.progressInfo.last()
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    private fun setHPlusTextCompleted() {
        binding.hPlus.text.text = context.getString(R.string.hplus_info_dialog_text_completed)
    }

    /**
     * Does nothing, and sends no callback, unless both dpsData and dpsProgress are non-null.
     * Otherwise it sends onDataChanged at once and onProgressAnimationEnd after the animation or
     * run.
     */
    private fun handleCompleted(cart: CartFragmentData) {
        cart.dpsData?.let { data ->
            data.dpsProgress?.let { dps ->
                setUpTiersTextSuccess(dps)
                setUpTiersProgress(dps)

                listener?.onDataChanged(dpsData)
                if (animated) {
                    this.animateThen(this) { listener?.onProgressAnimationEnd(dpsData) }
                } else {
                    this.runThen { listener?.onProgressAnimationEnd(dpsData) }
                }
            }
        }
    }

    private fun handleEvent(cart: CartFragmentData) {
        // A hidden strip is shown first so that the panel changes below can be seen.
        if (visibility != View.VISIBLE) {
            if (animated) showAnimated(show = true, view = this) else this.showNow()
        }

        // Dispatches on the stored dpsData, which setData has just taken from this same cart.
        when (dpsData.event) {
            DpsEvent.UNKNOWN -> handleUnknown(cart)
            DpsEvent.HS_PLUS_PROGRESS -> handleHPlusProgress(cart.hPlusMov)
            DpsEvent.MOV_SUCCESS -> handleMovSuccess(cart)
            DpsEvent.TIER_SUCCESS -> handleTierSuccess(cart)
            DpsEvent.COMPLETED -> handleCompleted(cart)
            DpsEvent.HS_PLUS_COMPLETED -> handleHPlusCompleted()
            else -> Unit // no action
        }
    }

    /**
     * Shows the tier and hPlus panels together and hides mov; the bars keep whatever values they
     * last had.
     */
    private fun handleHPlusCompleted() {
        binding.dps.root.visibility = View.VISIBLE
        binding.hPlus.root.visibility = View.VISIBLE
        binding.mov.root.visibility = View.GONE
        setHPlusTextCompleted()
        listener?.onDataChanged(dpsData)
        if (animated) {
            this.animateThen(this) { listener?.onProgressAnimationEnd(dpsData) }
        } else {
            this.runThen { listener?.onProgressAnimationEnd(dpsData) }
        }
    }

    /**
     * The mov panel is hidden only on the animated path. No Listener callback is sent here.
     */
    private fun handleHPlusProgress(hPlusMov: Float) {
        if (animated) binding.mov.root.isGone = true
        setHPlusTextInProgress(hPlusMov)
        if (animated) {
            if (!binding.hPlus.root.isVisible) {
                binding.hPlus.root.fadeIn(this)
            }
        } else {
            // A fully transparent panel is always forced visible; an opaque one only when it is
            // not already VISIBLE.
            if (binding.hPlus.root.alpha != 0f) {
                if (binding.hPlus.root.visibility != View.VISIBLE) {
                    binding.hPlus.root.showNow()
                }
            } else {
                binding.hPlus.root.showNow()
            }
            // The whole strip is also forced visible when it is fully transparent.
            if (alpha == 0f) this.showNow()
        }
    }

    /**
     * The minimum order decides the panel: below it, mov progress is shown; at or above it, tier
     * progress or its hPlus fallback.
     */
    private fun handleUnknown(cart: CartFragmentData) {
        if (cart.isMinOrderValueReached) {
            handleTierProgressOrFallback(cart)
        } else {
            handleMovProgress(cart)
        }
    }

    /**
     * Shows the mov bar full (1/1) with the success text, then swaps to the tier panel and sends
     * onMovSuccessShown once the animation or run finishes.
     */
    private fun handleMovSuccess(cart: CartFragmentData) {
        binding.dps.root.isGone = true
        binding.mov.root.isVisible = true
        binding.hPlus.root.isGone = true
        binding.mov.progress.max = 1
        binding.mov.progress.progress = 1
        // Arabic-Saudi formatting is chosen here and in every other price text except the hPlus
        // one.
        val minValue = if (SyneTorParamsMapper.isArabicSaudi) {
            PriceFormatter.formatArabic(cart.vendor.minimumOrderValue)
        } else {
            PriceFormatter.format(cart.vendor.minimumOrderValue)
        }
        binding.mov.text.text = resources.getString(R.string.dps_mov_progress_success, minValue)

        if (animated) {
        this.animateThen(this) {
            binding.dps.root.isVisible = true
            binding.mov.root.isGone = true
            listener?.onMovSuccessShown(data = dpsData)
        }
        } else {
            this.runThen {
                binding.dps.root.isVisible = true
                binding.mov.root.isGone = true
                listener?.onMovSuccessShown(data = dpsData)
            }
        }
    }

    private fun handleMovProgress(cart: CartFragmentData) {
        binding.dps.root.isGone = true
        binding.hPlus.root.isGone = true
        binding.mov.root.isVisible = true
        // A missing summary counts as a subtotal of 0.
        val summary = cart.cartProductsWithSummary.second
        // The cart subtotal counts towards the minimum. With a minimum of 50 and a subtotal of 20,
        // the bar shows 20/50 and 30 is still needed.
        val amount = summary?.subtotal ?: 0F
        // ProgressBar takes ints, so fractions are truncated: a minimum of 49.99 becomes max 49. A
        // subtotal above the minimum is clamped by ProgressBar to max.
        binding.mov.progress.max = cart.vendor.minimumOrderValue.toInt()
        binding.mov.progress.progress = amount.toInt()
        val needed = cart.vendor.minimumOrderValue.minus(amount)
        val max = cart.vendor.minimumOrderValue
        val progressNeeded = if (SyneTorParamsMapper.isArabicSaudi) {
            PriceFormatter.formatArabic(needed)
        } else {
            PriceFormatter.format(needed)
        }
        val minValue = if (SyneTorParamsMapper.isArabicSaudi) {
            PriceFormatter.formatArabic(max)
        } else {
            PriceFormatter.format(max)
        }
        // The Arabic string takes only the remaining amount; the other takes the remaining amount
        // and the minimum.
        if (SyneTorParamsMapper.isArabicSaudi) {
            binding.mov.text.text = resources.getString(
                R.string.dps_mov_progress_arabic, progressNeeded
            )
        } else {
            binding.mov.text.text = resources.getString(
                R.string.dps_mov_progress, progressNeeded, minValue
            )
        }
    }

    /**
     * Without delivery tiers the hPlus progress is shown instead of the tier progress.
     */
    private fun handleTierProgressOrFallback(cart: CartFragmentData) {
        // A null dpsData, dpsProgress or tiers list counts as empty, because isNullOrEmpty works
        // on the nullable chain.
        when {
            cart.dpsData?.dpsProgress?.tiers.isNullOrEmpty() -> handleHPlusProgress(cart.hPlusMov)
            else -> handleTierProgress(cart)
        }
    }

    /**
     * Works like handleCompleted but sends no onDataChanged, only onProgressAnimationEnd.
     */
    private fun handleTierSuccess(cart: CartFragmentData) {
        cart.dpsData?.let { data ->
            data.dpsProgress?.let { dps ->
                setUpTiersTextSuccess(dps)
                setUpTiersProgress(dps)
                if (animated) {
                    this.animateThen(this) { listener?.onProgressAnimationEnd(dpsData) }
                } else {
                    this.runThen { listener?.onProgressAnimationEnd(dpsData) }
                }
            }
        }
    }

    /**
     * The tier panel is filled and shown only when both objects exist and shouldShowProgress is
     * true; otherwise it is hidden.
     */
    private fun handleTierProgress(cart: CartFragmentData) {
        val data = cart.dpsData
        val dps = cart.dpsData?.dpsProgress
        if (data != null && dps != null && data.shouldShowProgress) {
            if (animated) binding.mov.root.isGone = true
            setUpTiersProgress(dps)
            setUpTiersText(dps)
            if (animated) {
                if (!binding.dps.root.isVisible) {
                    binding.dps.root.fadeIn(this)
                }
            } else {
                // Uses the same visibility rule as the hPlus panel: forced visible when
                // transparent, otherwise only when not VISIBLE.
                if (binding.dps.root.alpha != 0f) {
                    if (binding.dps.root.visibility != View.VISIBLE) {
                        binding.dps.root.showNow()
                    }
                } else {
                    binding.dps.root.showNow()
                }
                if (alpha == 0f) this.showNow()
            }

        } else {
            binding.dps.root.isGone = true
        }
    }

    private fun setHPlusTextInProgress(hPlusMov: Float) {
        // BidiFormatter wraps the price so it keeps its own direction inside text of the opposite
        // direction; this price always uses the non-Arabic format.
        val remainingAmount = BidiFormatter.getInstance().unicodeWrap(PriceFormatter.format(hPlusMov))
        binding.hPlus.text.text = context.getString(R.string.hplus_info_dialog_text_progress, remainingAmount)
    }

    // With more than four tiers only the current tier is shown on the first bar.
    private fun setUpTiersProgress(dpsData: DpsData) {
        if (dpsData.progressInfo.count() > 4) {
            setUpTiersProgressSingle(dpsData)
        } else {
            setUpTiersProgressMultiple(dpsData)
        }
    }

    /**
     * Bar width follows tier size through the weight. Maxes 10, 20 and 30 give widths of 1/6, 2/6
     * and 3/6. Bars past the list's size are left as they are.
     */
    private fun setUpTiersProgressMultiple(dpsData: DpsData) {
        dpsData.progressInfo.forEachIndexed { index, progressInfo ->
            progressBars[index].isVisible = true
            progressBars[index].max = progressInfo.max.toInt()
            progressBars[index].progress = progressInfo.current.toInt()
            (progressBars[index].layoutParams as LinearLayout.LayoutParams).weight = progressInfo.max
        }
    }

    /**
     * Only the first bar is set; the other three are not touched.
     */
    private fun setUpTiersProgressSingle(dpsData: DpsData) {
        val progressInfo = findCurrentTier(dpsData)
        progressBars[0].isVisible = true
        progressBars[0].max = progressInfo.max.toInt()
        progressBars[0].progress = progressInfo.current.toInt()
        (progressBars[0].layoutParams as LinearLayout.LayoutParams).weight = progressInfo.max
    }

    private fun setUpTiersText(dpsData: DpsData) {
        val saveGoalPrice = if (SyneTorParamsMapper.isArabicSaudi) {
            PriceFormatter.formatArabic(dpsData.currentDeliverySaveGoal)
        } else {
            PriceFormatter.format(dpsData.currentDeliverySaveGoal)
        }
        val untilDeliveryGoal = if (SyneTorParamsMapper.isArabicSaudi) {
            PriceFormatter.formatArabic(dpsData.untilDeliveryGoalIsReached)
        } else {
            PriceFormatter.format(dpsData.untilDeliveryGoalIsReached)
        }

        // The feature flag picks the wording and reverses the argument order: the variation puts
        // the remaining amount first.
        val textMessageProgress = if (!isTextVariationEnabled()) {
            resources.getString(
                R.string.dps_tier_description,
                saveGoalPrice,
                untilDeliveryGoal
            )
        } else {
            resources.getString(
                R.string.dps_tier_description_variation,
                untilDeliveryGoal,
                saveGoalPrice
            )
        }
        binding.dps.text.text = textMessageProgress
    }

    private fun setUpTiersTextSuccess(dpsData: DpsData) {
        val saveGoalPrice = if (SyneTorParamsMapper.isArabicSaudi) {
            PriceFormatter.formatArabic(dpsData.currentDeliverySaveGoal)
        } else {
            PriceFormatter.format(dpsData.currentDeliverySaveGoal)
        }
        val textMessage = resources.getString(
            R.string.dps_tier_success,
            saveGoalPrice
        )
        binding.dps.text.text = textMessage
    }

    private fun isTextVariationEnabled(): Boolean {
        // Read each time the text is built, so a flag change shows up on the next update.
        return ComponentProvider.getComponent().featureFlags.variationEnabled()
    }

    /**
     * Hidden only when neither tier progress nor mov progress should be shown.
     */
    private fun isProgressHidden(dpsData: DpsCartData) =
        !dpsData.shouldShowProgress && !dpsData.shouldShowMovProgress

    /**
     * Receives view events; every call passes the dpsData stored by the last setData that was
     * shown.
     */
    interface Listener {
        fun onDataChanged(data: DpsCartData)
        fun onProgressAnimationEnd(data: DpsCartData)
        fun onMovSuccessShown(data: DpsCartData)
    }

    /**
     * Sets only the top padding of each of the three panels to DEFAULT_PADDING and keeps their
     * other sides.
     */
    fun resetPadding() {
        binding.dps.root.setPadding(
            binding.dps.root.paddingLeft,
            DEFAULT_PADDING,
            binding.dps.root.paddingRight,
            binding.dps.root.paddingBottom
        )
        binding.mov.root.setPadding(
            binding.mov.root.paddingLeft,
          DEFAULT_PADDING,
            binding.mov.root.paddingRight,
            binding.mov.root.paddingBottom
        )

        binding.hPlus.root.setPadding(
            binding.hPlus.root.paddingLeft,
          DEFAULT_PADDING,
            binding.hPlus.root.paddingRight,
            binding.hPlus.root.paddingBottom
        )
    }

    /**
     * Empty or fully hidden data hides the whole strip and leaves the previous dpsData in place.
     */
    fun setData(cart: CartFragmentData) {
        val data = cart.dpsData
        if (data != null && !isProgressHidden(data)) {
            dpsData = data
            handleEvent(cart)
        } else {
            this.isGone = true
        }
    }


    /**
     * Cannot be undone; the view has no way to turn animations back on.
     */
    fun disableAnimations() {
        animated = false
    }

    companion object {
        private const val DEFAULT_PADDING = 0
    }

}
