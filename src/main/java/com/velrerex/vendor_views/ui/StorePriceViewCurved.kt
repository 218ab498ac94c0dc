/*
 * Curved in-store price label that fills the TooltipItemView contract by loading an icon, setting
 * its text and switching its root between visible and gone.
 */
package com.velrerex.vendor_views.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.common.TooltipItemView
import app.ui.helpers.setVisibleOrGone
import app.vendor.binding.StorePriceViewCurvedBinding
import productcard.loadImage
import com.velrerex.vendor_views.R

class StorePriceViewCurved(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs),
    TooltipItemView {

    private val binding = StorePriceViewCurvedBinding.inflate(LayoutInflater.from(context), this, true)

    override fun setIcon(url: String) {
        // url is a non-null type here, so this block always runs: the icon is made visible and
        // loaded with the in-store price background as its placeholder.
        url?.let {
            binding.icon.setVisibleOrGone(true)
            binding.icon.loadImage(it, placeHolder = R.drawable.bg_in_store_price)
        }
    }

    override fun setText(text: String) {
        binding.text.text = text
    }

    /**
     * false marks the root as gone, so it takes no layout space.
     */
    override fun setVisibility(visible: Boolean) {
        binding.root.setVisibleOrGone(visible)
    }
}
