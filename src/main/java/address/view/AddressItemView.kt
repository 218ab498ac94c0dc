/*
 * Renders one saved address as a row and wires its taps. bind fills the name, note and type icon,
 * then passes two click lambdas to bindActions. A row tap goes to selectAddress, and an
 * edit-button tap goes to showPopupMenu anchored on that button. Both paths report through the
 * EditAddressInterface and optional AddressPickerCallbacks given to bind. The "old_style" type
 * changes the label, the edit button's visibility and whether a deletion runs.
 */
package address.view

import addresspicker.binding.AddressPickerRowBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.PopupMenu
import app.checkout.model.AddressLabel
import app.feedback.ui.AddressPickerCallbacks
import app.model.Place2
import app.ui.helpers.setVisibleOrGone
import app.ui.util.ImageLoader
import com.velrerex.address_bottom_sheet.R
import address.listener.EditAddressInterface

class AddressItemView(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * Inflated with attachToParent true, so the row layout becomes this FrameLayout's child
     * without a separate addView.
     */
    private val binding: AddressPickerRowBinding =
        AddressPickerRowBinding.inflate(LayoutInflater.from(context), this, true)


    private fun bindActions(
        specificAddress: Place2?,
        selectAddressListener: View.OnClickListener,
        editListener: View.OnClickListener
    ): AddressItemView {
        // The edit button stays visible unless the type is exactly "old_style"; a null type still
        // shows it.
        setEditButton(specificAddress?.specificType != "old_style", editListener)
        binding.root.setOnClickListener(selectAddressListener)
        return this
    }

    private fun getAddressText(address: Place2?, isArabic: Boolean): String {
        // A typed address shows its label, e.g. "home" gives AddressLabel.labelForType("home",
        // isArabic), while "old_style" shows the city name; a null type or city yields an empty
        // string.
        return if (address?.specificType != "old_style") {
            address?.specificType?.let { AddressLabel.labelForType(it, isArabic) } ?: ""
        } else address?.city?.name ?: ""
    }

    private fun getAddressIconRes(type: String?): Int {
        return when (type) {
            "camp" -> R.drawable.camp_address_type
            "home" -> R.drawable.home_address_type
            "work" -> R.drawable.work_address_type
            "hangout" -> R.drawable.hangout_address_type
            // A null type falls back to the home icon, while any unlisted string, "old_style"
            // included, gets the pin icon.
            null -> R.drawable.home_address_type
            else -> R.drawable.pin_check_ic
        }
    }

    private fun selectAddress(
        place: Place2,
        listener: EditAddressInterface,
        callback: AddressPickerCallbacks?
    ) {
        // Any type other than "old_style", null included, first asks the listener to delete the
        // active address; after that the callback clears loading and receives the place.
        if (place?.specificType != "old_style") {
            listener.deleteActiveAddress()
        }
        callback?.run {
            setLoadingVisible(false)
            onAddressSelected(place)
        }
    }

    private fun setEditButton(visible: Boolean, listener: OnClickListener) {
        binding.editButton.setOnClickListener(listener)
        binding.editButton.setVisibleOrGone(visible)
    }

    private fun showPopupMenu(view: View, place: Place2, listener: EditAddressInterface) {
        PopupMenu(context, view).apply {
            menuInflater.inflate(R.menu.address_pop_menu, menu)
            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.edit -> listener.editAddress(place)
                    R.id.delete -> listener.deleteAddress(place)
                }
                // Returning true consumes every menu click, even ids other than edit and delete,
                // which do nothing.
                true
            }
            show()
        }
    }

    /**
     * Exactly one of the two icons is visible at a time.
     */
    private fun setAddressIconVisibility(showSelected: Boolean) {
        binding.selectedAddressIcon.setVisibleOrGone(showSelected)
        binding.addressIcon.setVisibleOrGone(!showSelected)
    }

    fun bind(
        specificAddress: Place2,
        showSelectedAddressIcon: Boolean,
        editAddressInterface: EditAddressInterface,
        addressPickerCallback: AddressPickerCallbacks?,
        isArabic: Boolean
    ): AddressItemView {
        binding.addressName.text = getAddressText(specificAddress, isArabic)
        binding.addressDescription.text = specificAddress.note
        ImageLoader.getInstance().requestFor(context, getAddressIconRes(specificAddress.specificType))
            .into(binding.addressIcon)
        setAddressIconVisibility(showSelectedAddressIcon)
        // The edit lambda receives the clicked view, so the popup menu anchors to the edit button.
        return bindActions(
            specificAddress,
            { selectAddress(specificAddress, editAddressInterface, addressPickerCallback) },
            { showPopupMenu(it, specificAddress, editAddressInterface) }
        )
    }
}
