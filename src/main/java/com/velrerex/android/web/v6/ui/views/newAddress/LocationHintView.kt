/*
 * A hint card with a message and an action button. setHint picks the precise-location strings or
 * the general location strings based on isPrecise, and installs the button's click listener.
 * showHintIfGPSIsDisabled calls setHint with a listener that opens the system location-source
 * settings.
 */
package com.velrerex.android.web.v6.ui.views.newAddress

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import analytics2.AddressAnalytics
import com.velrerex.android.web.R
import databinding.LocationHintBinding

class LocationHintView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val binding = LocationHintBinding.inflate(LayoutInflater.from(context), this, /*attachToRoot =*/ true)

    // Assigned from outside the class. Reading it before it is assigned throws
    // UninitializedPropertyAccessException.
    lateinit var homeLocationTracker: AddressAnalytics

    private fun setHintTexts(title: String, hint: String) {
        binding.actionButton.text = title
        binding.hintText.text = hint
    }

    fun setHint(isPrecise: Boolean, onClickListener: OnClickListener) {
        if (isPrecise) {
            val hintTitle = context.getString(R.string.precise_enable)
            val hintText = context.getString(R.string.precise_location_hint)

            setHintTexts(hintTitle, hintText)
        } else {
            val hintTitle = context.getString(R.string.enable)
            val hintText = context.getString(R.string.location_hint)

            setHintTexts(hintTitle, hintText)
        }
        // Replaces any listener set by an earlier call.
        setButtonClickListener(onClickListener)
    }

    /** Shows the precise-location hint when GPS is off although permission is granted; its button opens the location settings. */
    fun showHintIfGPSIsDisabled(gpsDisabled: Boolean) {
        // When gpsDisabled is false, the general hint is set instead, still with the settings
        // click. This method does not change the view's visibility.
        setHint(gpsDisabled) { context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)) }
    }

    private fun setButtonClickListener(listener: OnClickListener) {
        binding.actionButton.setOnClickListener(listener)
    }
}
