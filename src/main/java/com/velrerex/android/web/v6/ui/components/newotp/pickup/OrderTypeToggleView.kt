/*
 * A pill-shaped two-option toggle for choosing delivery or pickup. Init reads the size style,
 * builds the rounded and optionally bordered background, and starts with a HiddenDeliveryOption
 * config that leaves both options unset. setConfig with a PickupOrDeliveryOption wires up both
 * CheckedTextViews and checks delivery. Taps are only reported to the listener; the checked state
 * changes only through setSelectedDeliveryOption, so the listener's owner must call it to move the
 * selection.
 */
package com.velrerex.android.web.v6.ui.components.newotp.pickup

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckedTextView
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import app.checkout2.DeliveryOption
import app.checkout2.HiddenDeliveryOption
import app.checkout2.PickupOrDeliveryOption
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.velrerex.android.web.R
import app.databinding.CheckedOptionsBinding
import app.ui.helpers.dpToPx
import viewutils.processStyle
import kotlin.math.roundToInt

class OrderTypeToggleView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {


    /**
     * Set in init from toggleSize before any shape is built; later read by setupOption and
     * onMeasure.
     */
    private lateinit var sizes: Sizes
    private val binding: CheckedOptionsBinding
    private var config: DeliveryOption

    interface OrderTypeListener {
        fun onTypeSelected(type: Int)
    }

    var listener: OrderTypeListener? = null


    init {
        binding = CheckedOptionsBinding.inflate(LayoutInflater.from(context), this)


        processStyle(attrs, R.styleable.OrderTypeToggleView) {
            val style = getInt(R.styleable.OrderTypeToggleView_toggleSize, 0)
            // toggleSize 1 gives 32dp items, 12dp padding and a 2dp border, 36dp in total; any
            // other value gives 28dp items, 8dp padding and no border, 28dp in total.
            sizes = if (style == 1) {
                Sizes(32, 12, 2)
            } else {
                Sizes(28, 8, 0)
            }
        }


        // The corner radius is half the total height, so both ends of the background are fully
        // rounded.
        val bgShape = createItemShape(sizes.totalHeight)
        val bg = MaterialShapeDrawable(bgShape)
        bg.setFillColor(ResourcesCompat.getColorStateList(resources, R.color.hsDarkMoka05, null))

        if (sizes.border > 0) {
            bg.setStroke(sizes.border.dpToPx(), ResourcesCompat.getColor(resources, R.color.hsWhite, null))
        }
        background = bg

        // Padding by the border width keeps the items inside the stroke, e.g. 2dp on every side
        // for toggleSize 1.
        if (sizes.border > 0) {
            val borderPx = sizes.border.dpToPx().roundToInt()
            setPadding(borderPx, borderPx, borderPx, borderPx)
        }

        config = HiddenDeliveryOption
    }

    private fun createCheckedTextColor(): ColorStateList {
        // Checked maps to hsYellowHungry and unchecked to transparent, so only the selected option
        // shows a fill.
        val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf(-android.R.attr.state_checked))
        val colors = intArrayOf(ResourcesCompat.getColor(resources, R.color.hsYellowHungry, null), Color.TRANSPARENT)
        return ColorStateList(states, colors)
    }

    private fun createItemShape(height: Int): ShapeAppearanceModel {
        return ShapeAppearanceModel.Builder()
            .setAllCorners(CornerFamily.ROUNDED, height.dpToPx() / 2f)
            .build()
    }

    private fun setupOption(view: CheckedTextView, drawableResource: Int, type: Int) {
        val itemBgShape = createItemShape(sizes.itemHeight)
        val itemBgDrawable = MaterialShapeDrawable(itemBgShape)
        itemBgDrawable.fillColor = createCheckedTextColor()
        view.background = itemBgDrawable

        // Icons are a fixed 16dp square at the start edge, whatever the toggle size.
        val iconSizePx = 16.dpToPx().roundToInt()
        val drawable = VectorDrawableCompat.create(resources, drawableResource, null)
        drawable?.setBounds(0, 0, iconSizePx, iconSizePx)
        view.setCompoundDrawablesRelative(drawable, null, null, null)

        view.setOnClickListener { this@OrderTypeToggleView.onOptionClick(view, type, it) }

        val px = sizes.itemPadding.dpToPx().roundToInt()
        view.setPadding(px, 0, px, 0)
    }

    private fun onOptionClick(button: CheckedTextView, type: Int, view: View) {
        // Tapping the option that is already checked reports nothing, and this handler never
        // changes the checked state itself.
        if (!button.isChecked) {
            listener?.onTypeSelected(type)
        }
    }

    /**
     * Height is forced to exactly totalHeight in pixels whatever the parent asks, e.g. 36dp for
     * toggleSize 1; width follows the parent's spec.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            widthMeasureSpec,
            View.MeasureSpec.makeMeasureSpec(sizes.totalHeight.dpToPx().roundToInt(), View.MeasureSpec.EXACTLY)
        )
    }

    private data class Sizes(val itemHeight: Int, val itemPadding: Int, val border: Int) {
        val totalHeight: Int = itemHeight + (border * 2)
    }

    fun setConfig(config: DeliveryOption) {
        this.config = config
        // Any other DeliveryOption is stored but leaves the options as they were, and later
        // selection calls then do nothing.
        if (config is PickupOrDeliveryOption) {
            setupOption(binding.first, R.drawable.ic_car_outline, (config as PickupOrDeliveryOption).optionDelivery)
            setupOption(binding.second, R.drawable.ic_cart_outline, (config as PickupOrDeliveryOption).optionPickup)

            // Delivery starts checked each time a pickup-or-delivery config is applied.
            setSelectedDeliveryOption(config.optionDelivery)
        }
    }

    fun setSelectedDeliveryOption(selectedOption: Int) {
        (config as? PickupOrDeliveryOption)?.let {
            binding.first.isChecked = selectedOption == it.optionDelivery
            binding.second.isChecked = selectedOption == it.optionPickup
        }
    }

}
