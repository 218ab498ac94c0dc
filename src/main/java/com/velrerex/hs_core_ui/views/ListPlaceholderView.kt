/*
 * Shows an empty-list placeholder made of an icon, a label and an optional browse button. The
 * layout is inflated and attached first. The init block then reads the styled attributes and
 * passes them through the same public setters that callers use later, so XML setup and code setup
 * behave alike.
 */
package com.velrerex.hs_core_ui.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.binding.ListingPlaceholderBinding
import app.ui.helpers.setVisibleOrGone
import com.velrerex.hs_core_ui.R
import home.campaign.ImageLoaderProvider

class ListPlaceholderView(
    context: Context,
    var attrs: AttributeSet?
) : FrameLayout(context, attrs) {
    /**
     * Declared before the init block so the inflated children exist when applyAttributes runs,
     * because property initializers and init blocks run in source order.
     */
    private val binding = ListingPlaceholderBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        applyAttributes()
    }

    private fun applyAttributes() {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.ListPlaceholderView
        )
        // A missing label attribute gives null, which leaves the description empty.
        val label = typedArray.getString(R.styleable.ListPlaceholderView_ph_label)
        setLabel(label)
        // The icon attribute is required
        val icon = typedArray.getDrawable(R.styleable.ListPlaceholderView_ph_icon)
        setIcon(icon!!)
        // Without the attribute the browse button stays hidden.
        val showBrowseBtn = typedArray.getBoolean(R.styleable.ListPlaceholderView_ph_show_browse_btn, false)
        setBrowseButtonVisible(showBrowseBtn)
        typedArray.recycle()
    }

    /**
     * Returns this so the call can be chained with setLabel.
     */
    fun setIcon(image: Drawable): ListPlaceholderView {
        ImageLoaderProvider.getInstance().load(context, image).into(binding.placeholderImage)
        return this
    }

    fun setButtonClickListener(click: () -> Unit) {
        binding.browseRestaurantButton.setOnClickListener { click.invoke() }
    }

    fun setButtonTitle(title: String) {
        binding.browseRestaurantButton.setPrimaryLabelValue(title)
    }

    fun setLabel(desc: String?): ListPlaceholderView {
        binding.descriptionView.text = desc
        return this
    }

    fun setBrowseButtonVisible(visible: Boolean) {
        binding.browseRestaurantButton.setVisibleOrGone(visible)
    }
}
