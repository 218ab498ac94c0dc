package com.velrerex.coreui.controls

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.R as MaterialR
import com.google.android.material.textfield.TextInputLayout

/**
 * The design system's text input container: a Material [TextInputLayout] in the outlined box style,
 * with the hint shown above the field and the error line reserved below it.
 */
open class HsTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = MaterialR.attr.textInputStyle,
) : TextInputLayout(context, attrs, defStyleAttr) {

    init {
        isHintEnabled = true
    }

    override fun setError(errorText: CharSequence?) {
        isErrorEnabled = !errorText.isNullOrEmpty()
        super.setError(errorText)
    }
}
