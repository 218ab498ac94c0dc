/*
 * Drives a bottom sheet for placing a new address: a title and subtitle, one confirm button whose
 * label follows an edit state, and two sub-views inflated from view stubs only when first touched.
 * Callers chain the returned view through the setters, register listeners once through
 * setCallbacks, and switch between the loading label and the resting label as the pin moves. The
 * button's label and its enabled flag are set separately, so a state change alone never enables or
 * disables it.
 */
package com.velrerex.android.web.v6.ui.views.newAddress

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.mapping.NewAddressBottomSheetCallbacks
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.velrerex.android.web.R
import app.address.editing.EditState as ConfirmButtonState
import viewext.setVisible
import up.NewMapBottomsheetViewBinding

class NewMapBottomsheetView(context: Context, attrs: AttributeSet?) : CoordinatorLayout(context, attrs) {
    private val binding = NewMapBottomsheetViewBinding.inflate(LayoutInflater.from(context), this)
    /**
     * The stub is inflated on first access, so the details view exists only after a caller first
     * reads or sets it; lazy keeps ViewStub.inflate from being called a second time.
     */
    private val newAddressDetailsView by lazy { binding.newAddressDetailsStub.inflate() as NewAddressDetailsView }
    /**
     * Inflated as soon as setCallbacks runs, since wiring the save callbacks touches it.
     */
    private val saveAddressView by lazy { binding.saveAddressStub.inflate() as SaveAddressView }
    /**
     * BottomSheetBehavior.from throws unless the sheet parent is a CoordinatorLayout child
     * carrying a bottom sheet behavior in its layout params.
     */
    var bottomSheetBehavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(binding.bottomsheetParent)

    fun expandSheet() {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    fun collapseSheet() {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
    }

    fun setCallbacks(callbacks: NewAddressBottomSheetCallbacks): NewMapBottomsheetView {
        // Sheet callbacks are added, not replaced, so calling setCallbacks twice reports each
        // sheet change to both registrations, while the click listener below is replaced.
        bottomSheetBehavior.addBottomSheetCallback(callbacks.bottomSheetCallback)
        setConfirmButtonCallback(callbacks.confirmLocationButtonClickListener)
        setSaveAddressCallbacks(callbacks)
        return this
    }

    private fun setSaveAddressCallbacks(callbacks: NewAddressBottomSheetCallbacks) {
        saveAddressView.setAddressOptionsSwitchCallback(callbacks.addressOptionsSwitchCallback)
        saveAddressView.setAddressOptionCallback(callbacks.addressOptionCallback)
    }

    fun setConfirmButtonEnabled(isEnabled: Boolean): NewMapBottomsheetView {
        binding.confirmLocationButton.isEnabled = isEnabled
        return this
    }

    internal fun setConfirmButtonState(state: ConfirmButtonState): NewMapBottomsheetView {
        // Each edit state maps to one string resource; NOT_COVERED, for example, shows the alert
        // title text instead of an action verb.
        val texts = when(state) {
            ConfirmButtonState.CONFIRM -> context.getString(R.string.confirm)
            ConfirmButtonState.SAVE -> context.getString(R.string.save)
            ConfirmButtonState.LOADING -> context.getString(R.string.loading)
            ConfirmButtonState.NOT_COVERED -> context.getString(R.string.add_address_alert_title)
            ConfirmButtonState.EDITING -> context.getString(R.string.finish_editing)
        }
        binding.confirmLocationButton.text = texts
        return this
    }

    fun setSubtitle(subtitle: String?): NewMapBottomsheetView {
        binding.subtitleTextView.text = subtitle
        return this
    }

    fun setTitle(title: String?): NewMapBottomsheetView {
        binding.titleTextView.text = title
        return this
    }

    /**
     * The first call inflates the details stub even when it is hiding it.
     */
    fun setAddressDetailsVisibility(isVisible: Boolean) {
        newAddressDetailsView.setVisible(isVisible)
    }

    fun setAddressOptionsVisibility(isChecked: Boolean) {
        saveAddressView.setAddressOptionsVisibility(isChecked)
    }

    fun setAddressDetailsDescription(description: String) {
        newAddressDetailsView.setAddressDescription(description)
    }

    fun getSelectedAddress() = saveAddressView.selectedAddressOption

    fun setSelectedAddressOption(tag: String) {
        saveAddressView.setSelectedAddressOption(tag)
    }

    /**
     * Reading before the details view was ever shown inflates it and returns its input's current
     * trimmed text.
     */
    fun getAddressDetailsDescription() = newAddressDetailsView.getAddressDescription()

    fun setSwitchToEnablesState(isChecked: Boolean) {
        saveAddressView.setSaveChecked(isChecked)
    }

    fun setAddressSaveViewVisibility(isVisible: Boolean) {
        saveAddressView.setVisible(isVisible)
    }

    /** While the address under the pin loads: the title says so, the address line is cleared and confirm waits. */
    fun showLoadingState(): NewMapBottomsheetView {
        setTitle(context.getString(R.string.loading))
        setSubtitle("")
        return setConfirmButtonState(ConfirmButtonState.LOADING).setConfirmButtonEnabled(false)
    }

    /** The confirm label once the pin rests: save while the sheet is expanded, else confirm. */
    fun setupConfirmButtonText(): NewMapBottomsheetView = setConfirmButtonState(
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) ConfirmButtonState.SAVE else ConfirmButtonState.CONFIRM
    )

    /** A hint about the pinned address (its area, or why it can't be used) in the title line. */
    fun showBottomAddressHint(hint: String?): NewMapBottomsheetView = setTitle(hint)

    fun setConfirmButtonCallback(confirmLocationButtonClickListener: OnClickListener) {
        binding.confirmLocationButton.setOnClickListener(confirmLocationButtonClickListener)
    }
}
