/*
 * Wraps an inflated layout holding a text input for a free-text address description, which is read
 * back with surrounding whitespace trimmed.
 */
package com.velrerex.android.web.v6.ui.views.newAddress

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import up.NewAddressDetailsViewBinding

class NewAddressDetailsView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val binding = NewAddressDetailsViewBinding.inflate(LayoutInflater.from(context), this)

    fun setAddressDescription(addressDescription: String) {
        binding.addressDescriptionInput.setText(addressDescription)
    }

    /**
     * Because of the trim, input made only of spaces reads back as an empty string.
     */
    fun getAddressDescription() = binding.addressDescriptionInput.text.toString().trim()
}
