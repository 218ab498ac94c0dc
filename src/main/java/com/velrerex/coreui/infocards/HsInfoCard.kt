/*
 * A card view that inflates its own layout into itself and exposes chainable setters for colours,
 * paddings, an icon and text; each setter writes straight into the bound child views and returns
 * the card, so calls can be strung together in any order.
 */
package com.velrerex.coreui.infocards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import ui.viewbinding.HsInfoCardBinding
import com.velrerex.coreui.R

class HsInfoCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * ConstraintLayout when the card is constructed.
     */
    private val viewBinding: HsInfoCardBinding = HsInfoCardBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Both arguments are colour resource ids resolved through ContextCompat; passing null for
     * strokeColor leaves the card stroke untouched, while omitting it applies hsMoka13.
     */
    fun setColors(bgColor: Int, strokeColor: Int? = R.color.hsMoka13): HsInfoCard {
        strokeColor?.let {
            viewBinding.card.strokeColor = ContextCompat.getColor(context, it)
        }
        viewBinding.infoContainer.setBackgroundColor(ContextCompat.getColor(context, bgColor))
        return this
    }

    fun setContainerPadding(
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ): HsInfoCard {
        viewBinding.infoContainer.setPadding(left, top, right, bottom)
        return this
    }

    fun setIcon(
        @DrawableRes icon: Int
    ): HsInfoCard {
        // The icon is made visible here, so a card that never calls setIcon keeps whatever
        // visibility its layout declares.
        viewBinding.icon.visibility = View.VISIBLE
        viewBinding.icon.setImageResource(icon)
        viewBinding.icon.setPadding(
            viewBinding.icon.paddingLeft,
            viewBinding.icon.paddingTop,
            viewBinding.icon.paddingRight,
            viewBinding.icon.paddingBottom
        )
        return this
    }

    /**
     * Each default reads the icon's current padding, so a caller can change one side by name, for
     * example setIconPadding(top = 8), and keep the other three.
     */
    fun setIconPadding(
        left: Int = viewBinding.icon.paddingLeft,
        top: Int = viewBinding.icon.paddingTop,
        right: Int = viewBinding.icon.paddingRight,
        bottom: Int = viewBinding.icon.paddingBottom
    ): HsInfoCard {
        viewBinding.icon.setPadding(left, top, right, bottom)
        return this
    }

    fun setText(text: CharSequence): HsInfoCard {
        viewBinding.infoText.text = text
        return this
    }

    fun setTextColor(@ColorRes textColor: Int): HsInfoCard {
        viewBinding.infoText.setTextColor(ContextCompat.getColor(context, textColor))
        return this
    }

}
