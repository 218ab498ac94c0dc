/*
 * Binds one Place2 into an AddressItemView, passing through the adapter's listeners and language
 * flag and deciding whether the row shows the selected-address icon.
 */
package address.picker

import address.view.AddressItemView
import app.feedback.ui.AddressPickerCallbacks
import app.model.Place2
import viewholder.BaseViewHolder
import address.listener.EditAddressInterface

class AddressPickerViewHolder(
    private val addressPickerRowV3View: AddressItemView,
    private val editAddressInterface: EditAddressInterface,
    private val addressPickerCallback: AddressPickerCallbacks?,
    private val selectedAddressId: Int?,
    private val isArabic: Boolean
) : BaseViewHolder(addressPickerRowV3View) {

    override fun bind(data: Any?, position: Int) {
        // Throws if the item is null or not a Place2; after this line data is smart-cast.
        data as Place2
        // The icon needs an id match: a selection of 7 marks only the place with id 7, and a null
        // selection marks none.
        addressPickerRowV3View.bind(
            specificAddress = data,
            showSelectedAddressIcon = selectedAddressId != null && selectedAddressId == data.id,
            editAddressInterface = editAddressInterface,
            addressPickerCallback = addressPickerCallback,
            isArabic = isArabic,
        )
    }
}
