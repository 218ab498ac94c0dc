/*
 * Shows an alert banner whose content is picked by a state string, matched against HomeEmptyState
 * values. showState is the only public entry point. It shows a single-line alert for the
 * out-of-range state, a two-line alert with a title and description for shrinkage and location
 * problems, and hides the whole view for any other string. Each alert first sets which text views
 * are visible, then sets the icon and whether the enable button shows.
 */
package com.velrerex.address_bottom_sheet.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import addresspicker.binding.AddressBottomSheetAlertBinding
import com.velrerex.address_bottom_sheet.R
import analytics.params.HomeEmptyState

class AddressBottomSheetAlertView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val binding: AddressBottomSheetAlertBinding =
        AddressBottomSheetAlertBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The single-line and double-line text views exclude each other: true shows only the single
     * description, and false shows the title and the double-line description.
     */
    private fun showSingleLineAlert(show: Boolean) {
        binding.singleLineAlertDescription.isVisible = show
        binding.doubleLineAlertTitle.isVisible = !show
        binding.doubleLineAlertDescription.isVisible = !show
    }

    private fun setIconAndButton(@DrawableRes iconRes: Int, isEnableButtonVisible: Boolean) {
        binding.alertIcon.setImageDrawable(ContextCompat.getDrawable(context, iconRes))
        // The drawable is loaded through the view's own context, so it resolves against the
        // current theme and configuration.
        binding.enableButton.isVisible = isEnableButtonVisible
    }

    private fun showDoubleLineAlert(
        @StringRes title: Int,
        @StringRes description: Int,
        @DrawableRes iconRes: Int,
        isEnableButtonVisible: Boolean
    ) {
        // This hides the single-line view first, so text left over from an earlier out-of-range
        // state does not stay visible under the two-line alert.
        showSingleLineAlert(false)
        binding.doubleLineAlertTitle.text = context.getString(title)
        binding.doubleLineAlertDescription.text = context.getString(description)
        setIconAndButton(iconRes, isEnableButtonVisible)
    }

    private fun showOutOfRangeAlert() {
        showSingleLineAlert(true)
        setIconAndButton(R.drawable.ic_out_of_range_alert, false)
        binding.singleLineAlertDescription.text =
            context.getString(R.string.addresses_bottom_sheet_out_of_range_message)
    }

    /**
     * Among the shown alerts, only this one makes the enable button visible and attaches a click
     * listener to it.
     */
    private fun showLocationOffAlert(listener: View.OnClickListener) {
        showDoubleLineAlert(
            R.string.addresses_bottom_sheet_location_off_message,
            R.string.addresses_bottom_sheet_location_off_description,
            R.drawable.ic_location_issues_alert,
            true
        )
        binding.enableButton.setOnClickListener(listener)
    }

    private fun showShrinkageAlert() {
        showDoubleLineAlert(
            R.string.addresses_bottom_sheet_shrinkage_message,
            R.string.addresses_bottom_sheet_shrinkage_description,
            R.drawable.ic_location_issues_alert,
            false
        )
    }

    /**
     * Unauthorised and not-enabled share one alert. For example, a state equal to
     * LOCATION_NOT_ENABLED's value shows the location-off message, and the enable button is wired
     * to enableLocationListener. The other branches never use that listener.
     */
    fun showState(state: String, enableLocationListener: View.OnClickListener) {
        when {
            state == HomeEmptyState.LOCATION_NOT_COVERED.value -> showOutOfRangeAlert()
            state == HomeEmptyState.SHRINKAGE.value -> showShrinkageAlert()
            state == HomeEmptyState.LOCATION_UNAUTHORISED.value ||
                    state == HomeEmptyState.LOCATION_NOT_ENABLED.value ->
                showLocationOffAlert(enableLocationListener)
            else -> binding.root.isGone = true
        }
    }
}
