/*
 * A single input row whose text is read and written as addressDescription.
 */
package com.velrerex.android.web.v6.ui.views.newAddress

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding.TextInputRowBinding

class NewAddressDetails
@JvmOverloads
constructor(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val binding = TextInputRowBinding.inflate(LayoutInflater.from(context), this, /*attachToRoot =*/ true)

    var addressDescription: String
        set(addressDescription) {
            binding.inputField.setText(addressDescription)
        }
        get() {
            // The value is read back trimmed: after setting "  gate B " the getter returns "gate
            // B", while the field still shows the spaces.
            return binding.inputField.text.toString().trim()
        }
}
