/*
 * A card that switches between an empty placeholder and a location's title and address. Each state
 * method clears the children and resets stroke and elevation, so the two can be called in any
 * order and any number of times. The init block starts it in the empty state.
 */
package com.velrerex.dallevia.feature.home.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.material.card.MaterialCardView
import com.velrerex.dallevia.R
import com.velrerex.dallevia.feature.pickup.map.model.PickupLocationInfo
import home.campaign.dpToPxFloat
import app.viewbinding.ViewDalleviaPickupBinding

/**
 * Takes a non-null AttributeSet, so it is built from layout XML.
 */
class PickupLocationView(context: Context, attrs: AttributeSet) : MaterialCardView(context, attrs) {
    init {
        setStrokeColor(ContextCompat.getColorStateList(context, R.color.hsYellowHungry))
        showEmptyState()
    }

    fun showEmptyState() {
        removeAllViews()

        // The empty state gets a 1 dp outline and 8 dp elevation; the filled state drops the
        // outline and uses 4 dp.
        strokeWidth = 1.dpToPxFloat(context).toInt()
        cardElevation = 8.dpToPxFloat(context)

        inflate(context, R.layout.view_dallevia_pickup_empty, this)
    }

    fun setLocationInfo(info: PickupLocationInfo) {
        removeAllViews()

        strokeWidth = 0
        cardElevation = 4.dpToPxFloat(context)

        val binding = ViewDalleviaPickupBinding.inflate(LayoutInflater.from(context), this, true)
        binding.pickupTitle.text = info.selectedPickupTitle
        binding.pickupDescription.text = info.selectedPickupAddress
        // An empty address hides the description row.
        binding.pickupDescription.isVisible = info.selectedPickupAddress.isNotEmpty()
    }
}
