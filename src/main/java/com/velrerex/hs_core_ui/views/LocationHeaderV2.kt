/*
 * Header that shows an address title and description next to either a location icon or a back
 * icon. setAddress writes both texts and picks the icon. setClickListeners wires the
 * change-location area and the back icon. setAddressDescription later updates the description
 * alone.
 */
package com.velrerex.hs_core_ui.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import app.ui.binding.LocationHeaderBinding
import app.ui.helpers.setVisibleOrGone
import com.velrerex.hs_core_ui.R

class LocationHeaderV2(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    private val binding = LocationHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Exactly one of the two icons is visible, and the back icon is tinted darkMoka again on every
     * call.
     */
    private fun updateIconVisibility(showBackIcon: Boolean) {
        binding.locationIcon.setVisibleOrGone(!showBackIcon)
        binding.backIcon.setVisibleOrGone(showBackIcon)
        ImageViewCompat.setImageTintList(
            binding.backIcon,
            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.darkMoka))
        )
    }

    /**
     * showBackIcon defaults to false, so a call that omits it switches back to the location icon.
     */
    fun setAddress(addressTitle: String, addressDescription: String?, showBackIcon: Boolean = false) {
        binding.addressTitle.text = addressTitle
        binding.addressDescription.text = addressDescription
        updateIconVisibility(showBackIcon)
    }

    fun setClickListeners(
        onChangeLocationListener: OnClickListener,
        onBackClickListener: OnClickListener? = null
    ) {
        binding.changeLocationView.setOnClickListener(onChangeLocationListener)
        // A null back listener, which is the default, replaces any listener set earlier.
        binding.backIcon.setOnClickListener(onBackClickListener)
    }

    fun setAddressDescription(addressDescription: String?) {
        val addressDescriptionView = binding.addressDescription
        // Null or empty input is ignored, so this cannot clear the description, and the text is
        // rewritten only when it differs from what is shown.
        if (addressDescription.isNullOrEmpty().not() && addressDescriptionView.text != addressDescription) {
            addressDescriptionView.text = addressDescription
        }
    }
}
