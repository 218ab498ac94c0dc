/*
 * Renders a pressable banner with a title, a subtitle and an icon that is either a static drawable
 * or a looping or one-shot Lottie animation. At construction, XML attributes seed the initial
 * texts and drawable. Later `bind` calls replace them with the model's resolved messages and icon.
 * The last bound model is remembered, so binding an equal model again only adjusts visibility and
 * does not reset texts or restart an animation.
 */
package com.velrerex.android.web.v6.ui.components.newotp.orderdetailsbanner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import bannermodel.OrderDetailsBannerModel
import com.velrerex.android.web.R
import databinding.OrderDetailsBannerBinding
import app.ui.helpers.resolveMessage
import viewutils.processStyle

class OrderDetailsBannerView(
    context: Context,
    attrs: AttributeSet?,
) :
    ConstraintLayout(context, attrs) {

    /**
     * Last non-null model applied. `bind` compares against it with `!=` (equals) to skip
     * re-rendering, and it is kept even after a null bind hides the view.
     */
    private var model: OrderDetailsBannerModel? = null
    private val binding: OrderDetailsBannerBinding
    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = OrderDetailsBannerBinding.inflate(layoutInflater, this)

        setBackgroundResource(R.drawable.bg_white_rounded8_pressable)

        processStyle(
            attrs,
            R.styleable.OrderDetailsBannerView,
        ) {
            setTitle(getString(R.styleable.OrderDetailsBannerView_odbv_title))
            setSubtitle(getString(R.styleable.OrderDetailsBannerView_odbv_subtitle))

            // A missing image attribute yields -1, which `setIcon` treats as "keep the current
            // drawable".
            val iconId = getResourceId(R.styleable.OrderDetailsBannerView_odbv_image, -1)
            setIcon(OrderDetailsBannerModel.BannerIcon.ResourceBannerIcon(iconId))
        }
    }

    private fun setIcon(icon: OrderDetailsBannerModel.BannerIcon) {
        when (icon) {
        is OrderDetailsBannerModel.BannerIcon.ResourceBannerIcon -> {
            // -1 means no icon was set, so the current one is kept
            if (icon.resId != -1) {
                binding.image.isVisible = true
                binding.lottieAnimationView.isVisible = false
                binding.image.setImageDrawable(context.getDrawable(icon.resId))
            }
        }
        is OrderDetailsBannerModel.BannerIcon.AnimationBannerIcon -> {
            binding.image.isVisible = false
            binding.lottieAnimationView.isVisible = true
            // When `loop` is false the repeat count is 0, so the animation plays once.
            binding.lottieAnimationView.repeatCount = if (icon.loop) Animation.INFINITE else 0
            binding.lottieAnimationView.setAnimation(icon.animation)
            binding.lottieAnimationView.playAnimation()
        }
        }
    }

    fun bind(model: OrderDetailsBannerModel?) {
        // Example: binding model A twice renders on the first call only; the second goes to the
        // else branch and just stays visible. Binding null hides the view, and binding A again
        // afterwards only shows it, because the old texts are still set.
        if (this.model != model && model != null) {
            this.model = model
            isVisible = true
            setTitle(context.resolveMessage(model.title))
            setSubtitle(context.resolveMessage(model.subtitle))
            setIcon(model.icon)
        } else {
            isVisible = model != null
        }
    }

    private fun setSubtitle(subtitle: String?) {
        binding.subtitle.text = subtitle
    }

    private fun setTitle(title: String?) {
        binding.title.text = title
    }
}
