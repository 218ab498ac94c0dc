/*
 * Configures a TextInputLayout for CVV entry and swaps its end icon for a spinner while the code
 * is being sent; startLoading and stopLoading may be called repeatedly.
 */
package com.velrerex.payment.screens.cvv.view

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.google.android.material.textfield.TextInputLayout

/**
 * The CVV field: three digits, hidden as typed, with a spinner in place of the end icon while the
 * CVV is being sent.
 */
class CvvInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.textInputStyle,
) : TextInputLayout(context, attrs, defStyleAttr) {

    /**
     * Created on the first startLoading and reused afterwards.
     */
    private var spinner: CircularProgressDrawable? = null

    fun initialize() {
        editText?.apply {
            // The filter caps the text at three characters, so pasting 1234 keeps 123; editText is
            // null until a child field exists, and then only the counter and icon settings apply.
            filters = arrayOf(InputFilter.LengthFilter(CVV_LENGTH))
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        }
        counterMaxLength = CVV_LENGTH
        endIconMode = END_ICON_NONE
    }

    fun startLoading() {
        val drawable = spinner ?: CircularProgressDrawable(context).apply {
            setStyle(CircularProgressDrawable.DEFAULT)
        }.also { spinner = it }
        endIconMode = END_ICON_CUSTOM
        endIconDrawable = drawable
        isEndIconVisible = true
        drawable.start()
    }

    fun stopLoading() {
        spinner?.stop()
        endIconMode = END_ICON_NONE
    }

    private companion object {
        const val CVV_LENGTH = 3
    }
}
