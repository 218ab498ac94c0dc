/*
 * Draws a campaign's progress as a row of icons, one per target item, with the first ones marked
 * as added, plus a message about how many items are still needed. The layout type read from XML
 * attributes in init picks the constraints, padding, background, which of the two text views
 * shows, and the icon drawables. setProgress applies a size rule that can hide the view, and only
 * then builds the icons. show() and hideWithAnimation() share hideAnimator, so a pending fade can
 * be cancelled when the view is shown again or detached.
 */
package com.velrerex.ixsavia.common.view

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.ixsavia.ui.SyneTorParamsMapper
import app.ui.binding2.PromotionViewBinding
import com.velrerex.ixsavia.R
import com.velrerex.ixsavia.model.CampaignProgress

class DsPromotionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    enum class LayoutType {
        ProductTile,
        ProductDetails,
        CartRow
    }

    private var layoutType: LayoutType = LayoutType.ProductTile
    private var visible = true
    private var hideAnimator: ViewPropertyAnimator? = null

    private val binding = PromotionViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DsPromotionView)
        // Index 0 is the attribute's default, so a view with no layoutType attribute becomes
        // ProductTile; the integer is used directly as an index into the enum's declaration order.
        layoutType = LayoutType.values()[typedArray.getInt(R.styleable.DsPromotionView_layoutType, 0)]
        typedArray.recycle()

        applyLayoutType()
    }

    private fun applyLayoutType() {
        when (layoutType) {
            LayoutType.ProductTile -> {
                binding.promoText.visibility = View.VISIBLE
                binding.promoTextEnd.visibility = View.GONE
            }
            else -> {
                // Every layout except the tile drops the END constraint of the item holder,
                // removes its padding and the root background, and uses promoTextEnd instead of
                // promoText.
                val set = ConstraintSet()
                set.clone(binding.root)
                set.clear(R.id.promoItemHolder, ConstraintSet.END)
                set.applyTo(binding.root)
                binding.promoItemHolder.setPadding(0, 0, 0, 0)
                binding.promoText.visibility = View.GONE
                binding.promoTextEnd.visibility = View.VISIBLE
                binding.root.background = null
            }
        }
    }

    private fun updateVisibility(campaignProgress: CampaignProgress) {
        // Only campaigns that need fewer than four items are shown: a target of 3 keeps the view,
        // a target of 4 hides it.
        visible = campaignProgress.targetQuantity < 4

        // This only hides the view. Making it visible again is left to show(), which checks the
        // same flag.
        if (!visible) {
            visibility = View.GONE
        }
    }

    private fun getProgressMessage(leftToAdd: Int): String {
        return when {
            // Zero or a negative count gives the "got it" text, 1 gives the single-item text, and
            // any larger count is formatted into the string, so 3 gives x_more_to_go with 3.
            leftToAdd <= 0 -> {
                resources.getString(R.string.you_got_it)
            }
            leftToAdd == 1 -> {
                resources.getString(R.string.just_one_more)
            }
            else -> {
                resources.getString(R.string.x_more_to_go, leftToAdd)
            }
        }
    }

    private fun renderItems(campaignProgress: CampaignProgress) {
        // Old icons are cleared first, so repeated setProgress calls rebuild the row instead of
        // adding to it.
        binding.promoItemHolder.removeAllViews()

        for (i in 1..campaignProgress.targetQuantity) {
            val imageView = ImageView(context)
            // With targetQuantity 3 and addedItems 2, icons 1 and 2 use the selected drawable and
            // icon 3 the locked one.
            if (i <= campaignProgress.addedItems) {
                imageView.setImageResource(getSelectedImage())
            } else {
                imageView.setImageResource(getUnselectedImage())
            }

            // Spacing goes on every icon except the last. When SyneTorParamsMapper.isArabicSaudi
            // is true it is applied as left padding instead of right.
            if (i < campaignProgress.targetQuantity) {
                val dimen = context.resources.getDimensionPixelSize(R.dimen.margin_normal)
                if (SyneTorParamsMapper.isArabicSaudi) {
                    imageView.setPadding(dimen, imageView.paddingTop, imageView.paddingRight, imageView.paddingBottom)
                } else {
                    imageView.setPadding(imageView.paddingLeft, imageView.paddingTop, dimen, imageView.paddingBottom)
                }
            }

            binding.promoItemHolder.addView(imageView)
        }

        // Both text views get the same message because applyLayoutType decides which one is
        // visible.
        binding.promoText.text = getProgressMessage(campaignProgress.leftToAdd)
        binding.promoTextEnd.text = getProgressMessage(campaignProgress.leftToAdd)
    }

    private fun getSelectedImage() = when (layoutType) {
        LayoutType.ProductTile -> R.drawable.promotion_selected
        else -> R.drawable.promotion_selected_blue
    }

    private fun getUnselectedImage() = when (layoutType) {
        LayoutType.ProductTile -> R.drawable.promotion_locked_white
        else -> R.drawable.promotion_locked_blue
    }

    /**
     * The visibility rule runs before rendering, so a hidden campaign never builds its icons.
     */
    fun setProgress(progress: CampaignProgress) {
        updateVisibility(progress)

        if (visible) {
            renderItems(progress)
        }
    }

    fun show() {
        // This does nothing while the progress rule has hidden the view. Otherwise it cancels any
        // pending fade and restores full opacity in case a fade was partly done.
        if (visible) {
            hideAnimator?.cancel()

            visibility = View.VISIBLE
            alpha = 1f
        }
    }

    fun hideWithAnimation() {
        // The fade starts after 900 ms and runs for 600 ms. When it finishes, the view becomes
        // GONE and alpha goes back to 1 so that a later show() starts opaque.
        hideAnimator = animate()
            .alpha(0f)
            .setDuration(600)
            .setStartDelay(900)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    visibility = View.GONE
                    alpha = 1f
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }
            })

        hideAnimator?.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Cancelling here stops a pending fade from running its end callback on a view that is no
        // longer attached.
        hideAnimator?.cancel()
    }
}
