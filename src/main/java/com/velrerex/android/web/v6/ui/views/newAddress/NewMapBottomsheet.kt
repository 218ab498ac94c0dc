/*
 * A bottom-sheet panel for placing a new address. It holds two text lines, a confirm button whose
 * label follows the edit state, a details input and the save-address options. Callers configure it
 * through chainable setters that return the sheet. setCallbacks connects sheet-state changes, the
 * button and the option controls in one call. showLoading and hideLoading wrap an address lookup,
 * saving and then restoring the button's enabled state.
 */
package com.velrerex.android.web.v6.ui.views.newAddress

import com.velrerex.android.web.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.address.editing.EditState
import app.databinding.NewAddressBinding
import app.mapping.NewAddressBottomSheetCallbacks
import app.ui.helpers.setVisibleOrGone
import com.google.android.material.bottomsheet.BottomSheetBehavior

class NewMapBottomsheet @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val binding = NewAddressBinding.inflate(LayoutInflater.from(context), this, /*attachToRoot =*/ true)

    /**
     * BottomSheetBehavior.from throws if contentLayout is not a CoordinatorLayout child with a
     * bottom-sheet behavior.
     */
    var bottomSheetBehavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(binding.contentLayout)

    private fun setSaveAddressCallbacks(callbacks: NewAddressBottomSheetCallbacks) {
        binding.saveAddressView.apply {
            setAddressOptionsSwitchCallback(callbacks.addressOptionsSwitchCallback)
            setAddressOptionCallback(callbacks.addressOptionCallback)
        }
    }

    fun setCallbacks(newAddressBottomSheetCallbacks: NewAddressBottomSheetCallbacks): NewMapBottomsheet {
        // addBottomSheetCallback adds to the existing callbacks, so calling setCallbacks again
        // registers a second sheet callback. The click and switch listeners, by contrast, are
        // replaced.
        bottomSheetBehavior.addBottomSheetCallback(newAddressBottomSheetCallbacks.bottomSheetCallback)
        setConfirmButtonCallback(newAddressBottomSheetCallbacks.confirmLocationButtonClickListener)
        setSaveAddressCallbacks(newAddressBottomSheetCallbacks)
        return this
    }

    internal fun setState(state: EditState): NewMapBottomsheet {
        // Used as an expression, so the `when` must cover every EditState. Adding a new state will
        // not compile until it has a label here.
        val stateText = when (state) {
            EditState.EDITING -> context.getString(R.string.finish_editing)
            EditState.CONFIRM -> context.getString(R.string.confirm)
            EditState.NOT_COVERED -> context.getString(R.string.add_address_alert_title)
            EditState.LOADING -> context.getString(R.string.loading)
            EditState.SAVE -> context.getString(R.string.save)
        }

        // Only the label changes here. Whether the button is enabled is controlled by
        // setConfirmEnabled and the loading methods.
        binding.saveButton.text = stateText

        return this
    }

    fun setAddressDetailsDescription(addressDescription: String) {
        binding.addressDetails.addressDescription = addressDescription
    }

    fun getAddressDetailsDescription(): String {
        return binding.addressDetails.addressDescription
    }

    fun setConfirmButtonCallback(confirmLocationButtonClickListener: OnClickListener) {
        binding.saveButton.setOnClickListener(confirmLocationButtonClickListener)
    }

    fun setSelectedAddressOption(addressOptionTag: String) {
        binding.saveAddressView.setSelectedAddressOption(addressOptionTag)
    }

    fun expand() {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun collapse() {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * hideLoading restores the value saved by showLoading, so a call made while loading is
     * overwritten when loading ends.
     */
    fun setConfirmEnabled(isEnabled: Boolean): NewMapBottomsheet {
        binding.saveButton.isEnabled = isEnabled
        return this
    }

    /**
     * The loading flag and the button state captured when loading started. They are changed only
     * by showLoading and hideLoading.
     */
    private var loading = false
    private var confirmEnabledBeforeLoading = true

    /**
     * While the address under the pin is looked up, the title lines are dimmed and confirm is
     * disabled. A second call before hideLoading keeps the state saved by the first.
     */
    fun showLoading(): NewMapBottomsheet {
        if (!loading) {
            loading = true
            // Example: if the button was disabled before, false is saved here, and hideLoading
            // leaves the button disabled.
            confirmEnabledBeforeLoading = binding.saveButton.isEnabled
        }
        binding.line1Text.alpha = LOADING_ALPHA
        binding.line2Text.alpha = LOADING_ALPHA
        binding.saveButton.isEnabled = false
        return this
    }

    /**
     * Undoes showLoading, giving confirm back the enabled state it had before. Does nothing when
     * not loading.
     */
    fun hideLoading(): NewMapBottomsheet {
        if (loading) {
            loading = false
            binding.line1Text.alpha = 1f
            binding.line2Text.alpha = 1f
            binding.saveButton.isEnabled = confirmEnabledBeforeLoading
        }
        return this
    }

    private companion object {
        const val LOADING_ALPHA = 0.4f
    }

    /**
     * The subtitle goes to line1Text and the title to line2Text.
     */
    fun setSubtitle(subtitle: String?): NewMapBottomsheet {
        binding.line1Text.text = subtitle
        return this
    }

    fun setTitle(title: String?): NewMapBottomsheet {
        binding.line2Text.text = title
        return this
    }

    /**
     * Null when no option card is selected.
     */
    val selectedAddress: AddressOptionView?
        get() = binding.saveAddressView.selectedAddressOption

    fun setAddressDetailsVisibility(visible: Boolean) {
        binding.addressDetails.setVisibleOrGone(visible)
    }

    fun setAddressOptionsVisibility(visible: Boolean) {
        binding.saveAddressView.setAddressOptionsVisibility(visible)
    }

    fun setAddressSaveViewVisibility(visible: Boolean) {
        binding.saveAddressView.setVisibleOrGone(visible)
    }

    /**
     * Setting isChecked fires the switch listener installed through setCallbacks when the value
     * actually changes.
     */
    fun setSwitchToEnablesState(enabled: Boolean) {
        binding.saveAddressView.setSaveChecked(enabled)
    }
}
