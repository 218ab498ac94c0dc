/*
 * Shows Place2 addresses in a RecyclerView, diffing submitted lists with AddressPickerDiffCallback
 * and creating one AddressPickerViewHolder per row view. Every holder gets the same edit
 * interface, callback, selected id and language flag given to the adapter. Changing any of them
 * therefore means building a new adapter.
 */
package address.picker

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import address.view.AddressItemView
import app.feedback.ui.AddressPickerCallbacks
import app.model.Place2
import viewholder.BaseViewHolder
import address.listener.EditAddressInterface

class AddressPickerAdapter(
    private val editAddressInterface: EditAddressInterface,
    private val addressPickerCallback: AddressPickerCallbacks?,
    private val selectedAddressId: Int?,
    private val isArabic: Boolean
) : ListAdapter<Place2, BaseViewHolder>(AddressPickerDiffCallback()) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    /**
     * viewType is ignored, and each call builds a fresh AddressItemView from the parent's context.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return AddressPickerViewHolder(
            addressPickerRowV3View = AddressItemView(parent.context),
            editAddressInterface = editAddressInterface,
            addressPickerCallback = addressPickerCallback,
            selectedAddressId = selectedAddressId,
            isArabic = isArabic
        )
    }
}
