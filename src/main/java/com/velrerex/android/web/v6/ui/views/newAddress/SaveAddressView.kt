/*
 * A group of four address option cards plus a save switch. Selection is tracked only through each
 * card's selected flag, and the third option is selected at construction. selectedAddressOption
 * returns the first selected card in list order. setSelectedAddressOption selects the card whose
 * tag equals the given string and clears all the others.
 */
package com.velrerex.android.web.v6.ui.views.newAddress

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.FrameLayout
import app.databinding.AddressOptionsBinding
import app.ui.helpers.setVisibleOrGone
class SaveAddressView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val binding = AddressOptionsBinding.inflate(LayoutInflater.from(context), this, /*attachToRoot =*/ true)
    private var addressOptions: List<AddressOptionView> = listOf()

    init {
        binding.thirdOption.setSelectedState(true)
        // This list order decides which card selectedAddressOption returns when more than one card
        // is selected.
        addressOptions = listOf(
            binding.thirdOption,
            binding.fourthOption,
            binding.secondOption,
            binding.firstOption
        )
    }

    val selectedAddressOption: AddressOptionView?
        get() {
            addressOptions.forEach {
                if (it.isSelected) {
                    return it
                }
            }
            return null
        }

    fun setAddressOptionCallback(addressOptionCallback: OnClickListener) {
        addressOptions.forEach {
            // A click only reaches the callback; it does not change any card's selected flag by
            // itself.
            it.setOnClickListener(addressOptionCallback)
        }
    }

    fun setAddressOptionsSwitchCallback(addressOptionsSwitchCallback: CompoundButton.OnCheckedChangeListener) {
        binding.toggleSwitch.setOnCheckedChangeListener(addressOptionsSwitchCallback)
    }

    fun setSelectedAddressOption(addressOptionTag: String) {
        addressOptions.forEach {
            // Tags are compared with equals. A string that matches no card's tag deselects every
            // card, and the getter then returns null.
            it.setSelectedState(it.tag == addressOptionTag)
        }
    }

    fun setSaveChecked(checked: Boolean) {
        binding.toggleSwitch.isChecked = checked
    }

    fun setAddressOptionsVisibility(visible: Boolean) {
        binding.contentLayout.setVisibleOrGone(visible)
    }
}
