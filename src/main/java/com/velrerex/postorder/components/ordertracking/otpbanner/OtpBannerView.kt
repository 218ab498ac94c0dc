/*
 * A card banner that shows a title, a subtitle and an icon, which is either a static image or a
 * Lottie animation. The starting text and image come from XML attributes at construction.
 * setUiModel later replaces them from an OtpBannerUiModel, hiding the banner for null and skipping
 * the redraw when the model equals the last one applied. setIcon switches between the two icon
 * views so that only one of them is visible at a time.
 */
package com.velrerex.postorder.components.ordertracking.otpbanner

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.binding2.ViewOrderDetailsBannerBinding
import app.ui.helpers.dpToPx
import app.ui.helpers.resolveMessage
import com.airbnb.lottie.LottieDrawable
import com.velrerex.postorder.R
import viewutils.processStyle
import viewutils.isRtl

class OtpBannerView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val binding: ViewOrderDetailsBannerBinding =
        ViewOrderDetailsBannerBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The last model applied, compared with data-class equality so that repeating an identical
     * model skips the rebinding.
     */
    private var uiModel: OtpBannerUiModel? = null

    init {
        binding.cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.backgroundcardcolor))
        processStyle(attrs, R.styleable.OrderDetailsBannerView) {
            binding.title.text = getString(R.styleable.OrderDetailsBannerView_odbv_title)
            binding.subtitle.text = getString(R.styleable.OrderDetailsBannerView_odbv_subtitle)
            // A missing image attribute yields -1, which setIcon treats as no icon, so the icon
            // views stay as inflated.
            setIcon(
                OtpBannerUiModel.Icon.Drawable(
                    getResourceId(
                        R.styleable.OrderDetailsBannerView_odbv_image, -1
                    )
                )
            )
        }
    }

    private fun setIcon(icon: OtpBannerUiModel.Icon) {
        when (icon) {
            is OtpBannerUiModel.Icon.Drawable -> {
                // -1 marks a missing resource. Returning here keeps whatever visibility the image
                // and animation views already had.
                if (icon.drawableResId == -1) return
                binding.image.visibility = VISIBLE
                binding.lottieAnimationView.visibility = GONE
                binding.image.setImageDrawable(context.getDrawable(icon.drawableResId))
            }
            is OtpBannerUiModel.Icon.AnimationIcon -> {
                binding.image.visibility = GONE
                binding.lottieAnimationView.visibility = VISIBLE
                // Mirror the animation in right-to-left layouts.
                binding.lottieAnimationView.scaleX = if (isRtl) -1F else 1F
                // A looping icon repeats forever; a repeat count of 0 plays the animation once.
                binding.lottieAnimationView.repeatCount = if (icon.loop) LottieDrawable.INFINITE else 0
                // An empty failure listener replaces Lottie's default one, so a failed load leaves
                // the view blank instead of throwing.
                binding.lottieAnimationView.setFailureListener { }

                when (icon) {
                    is OtpBannerUiModel.Icon.AnimationIcon.Local ->
                        binding.lottieAnimationView.setAnimation(icon.json)

                    is OtpBannerUiModel.Icon.AnimationIcon.Remote ->
                        binding.lottieAnimationView.setAnimationFromUrl(icon.url)
                }

                binding.lottieAnimationView.playAnimation()
            }
        }
    }

    fun setUiModel(model: OtpBannerUiModel?) {
        // For example, null hides the banner, and passing the same model again only makes the
        // banner visible, without rebinding the text, colors or icon.
        if (uiModel == model || model == null) {
            visibility = if (model == null) GONE else VISIBLE
            return
        }
        uiModel = model
        visibility = VISIBLE

        model.background?.let {
            (it as? GradientDrawable)?.cornerRadius = 8.dpToPx()
            binding.cardView.background = it
        }

        binding.title.text = context.resolveMessage(model.title)
        // Colors apply only when present, so a null keeps the color from the layout or from an
        // earlier model.
        model.primaryColor?.let { binding.title.setTextColor(it) }

        binding.subtitle.text = context.resolveMessage(model.subtitle)
        model.secondaryColor?.let { binding.subtitle.setTextColor(it) }

        setIcon(model.icon)
    }
}
