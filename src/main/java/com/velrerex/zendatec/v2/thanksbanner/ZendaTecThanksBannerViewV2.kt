/*
 * Shows a thanks banner with a check icon, a title and a body text taken from string resources, or
 * hides it when given no model. render keeps the last model and returns early on an equal one, so
 * repeated calls with the same data skip the rebind.
 */
package com.velrerex.zendatec.v2.thanksbanner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.velrerex.zendatec.R
import app.zendatec.binding.LayoutZendaTecThanksBannerV2Binding

class ZendaTecThanksBannerViewV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding =
        LayoutZendaTecThanksBannerV2Binding.inflate(LayoutInflater.from(context), this)

    /**
     * Starts as null, so a first render(null) stops at the equality check and leaves visibility as
     * inflated.
     */
    private var uiModel: ThanksBannerUiModel? = null

    fun render(uiModel: ThanksBannerUiModel?) {
        // A model equal by title and description skips the rebind. Null hides the banner.
        if (this.uiModel == uiModel) return
        this.uiModel = uiModel
        if (uiModel == null) {
            binding.root.visibility = View.GONE
            return
        } else {
            binding.root.visibility = View.VISIBLE
        }

        binding.checkImage.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.check_circled_rider_tip_thanks_banner_v2
            )
        )

        binding.titleText.setText(uiModel.titleRes)
        binding.bodyText.setText(uiModel.descriptionRes)
    }

    /**
     * Holds string resource ids; as a data class, its equality decides the early return in render.
     */
    data class ThanksBannerUiModel(@StringRes val titleRes: Int, @StringRes val descriptionRes: Int)
}
