/*
 * Inflates the pickup banner layout and attaches it as this frame layout's child when the view is
 * constructed, so it needs no other setup.
 */
package com.velrerex.pickup_vendor_listing.screens.listing.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.velrerex.pickup_vendor_listing.databinding.PickupBannerBinding

class PickupBannerView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    init {
        PickupBannerBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
