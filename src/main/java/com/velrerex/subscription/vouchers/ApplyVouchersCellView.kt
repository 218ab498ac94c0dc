/*
 * Voucher entry cell that switches between an input mode, an applied-voucher mode and an error
 * message. setupVoucherInput must be called to show the input and attach the text watcher and the
 * editor, focus and click listeners; the view itself is the TextWatcher. The container's stroke
 * color follows the state: yellow while focused or typing, a neutral color after focus is lost or
 * the keyboard action ends editing, and the error color in setErrorMode. setRemoveAction turns the
 * applied label into a remove button that runs the caller's callback.
 */
package com.velrerex.subscription.vouchers

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ui.helpers.setTextColorRes
import com.velrerex.subscription.R
import subscription.binding.ApplyVouchersCellBinding

class ApplyVouchersCellView @JvmOverloads constructor(
    context: Context,
    var attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle), TextWatcher {

    private val binding = ApplyVouchersCellBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Current raw input text, untrimmed; it is empty when nothing has been typed.
     */
    val voucherCode: String
        get() = binding.voucherInput.text.toString()

    private fun setupInputListeners() {
        binding.voucherInput.setOnEditorActionListener { textView, actionId, event ->
            onEditorAction(textView, actionId, event)
        }

        binding.voucherInput.setOnFocusChangeListener { view, hasFocus ->
            onFocusChange(view, hasFocus)
        }
    }

    private fun onEditorAction(
        textView: TextView?,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        // Done, or an action with no specific id, ends editing. Returning false lets the default
        // editor handling still run.
        if ((actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_DONE)) {
            binding.voucherInput.clearFocus()
            updateStrokeColor(hasFocus = false)
        }
        return false
    }

    private fun onFocusChange(view: View?, hasFocus: Boolean) {
        updateStrokeColor(hasFocus = hasFocus)
    }

    fun setupVoucherInput() {
        binding.appliedVoucherGroup.visibility = View.GONE
        binding.errorMessage.visibility = View.GONE
        binding.voucherInput.visibility = View.VISIBLE

        // The view registers itself, so onTextChanged below drives the clear button and the stroke
        // color.
        binding.voucherInput.addTextChangedListener(this)
        setupInputListeners()

        binding.voucherInput.setOnClickListener { onInputClick(it) }
        binding.voucherInputClear.setOnClickListener { onClearClick(it) }
    }

    private fun onActionClick(
        action: () -> Unit,
        view: View
    ) {
        action()
    }

    private fun onInputClick(view: View) {
        updateStrokeColor(hasFocus = true)
    }

    private fun onClearClick(view: View) {
        // Clearing fires onTextChanged with empty text, which hides the clear button. Requesting
        // focus keeps the field ready for a new code.
        binding.voucherInput.text.clear()
        binding.voucherInput.requestFocus()
    }

    private fun updateStrokeColor(hasFocus: Boolean) {
        if (hasFocus) {
            binding.vouchersCellViewContainer.strokeColor =
                ContextCompat.getColor(context, R.color.hsYellowHungry)
        } else {
            binding.vouchersCellViewContainer.strokeColor =
                ContextCompat.getColor(context, R.color.moka13)
        }
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(value: CharSequence?, start: Int, before: Int, count: Int) {
        // A null or empty value hides the clear button. Any change, even a deletion, paints the
        // focused stroke.
        val hasValue = value?.isNotEmpty() == true
        binding.voucherInputClear.visibility = if (hasValue) View.VISIBLE else View.GONE

        updateStrokeColor(hasFocus = true)
    }

    override fun afterTextChanged(editable: Editable?) {
    }

    fun setRemoveAction(action: () -> Unit) {
        binding.appliedText.text = context.getString(R.string.remove_button)
        binding.checkMark.visibility = View.GONE

        // Replaces the applied label's text and color and hides the check mark. The given action
        // runs on each tap of that label.
        binding.appliedText.setTextColorRes(R.color.FeedbackErrorPrimary)
        binding.appliedText.setOnClickListener { onActionClick(action, it) }
    }

    fun showAppliedVoucher(
        title: String,
        subtitle: String?,
        appliedText: String?
    ) {
        binding.errorMessage.visibility = View.GONE
        binding.appliedVoucherGroup.visibility = View.VISIBLE
        binding.voucherInput.visibility = View.GONE
        binding.voucherInputClear.visibility = View.GONE

        // A null or empty appliedText keeps whatever label text is already set, such as the remove
        // label from setRemoveAction.
        if (!appliedText.isNullOrEmpty()) {
            binding.appliedText.text = appliedText
        }
        binding.title.text = title
        binding.subtitle.text = subtitle
        // An empty but non-null subtitle still leaves the subtitle view visible.
        binding.subtitle.visibility = if (subtitle != null) View.VISIBLE else View.GONE
    }

    fun setErrorMode(
        errorText: String
    ) {
        binding.errorMessage.visibility = View.VISIBLE
        binding.voucherInputClear.visibility = View.GONE

        // The error color is set directly. The next call to updateStrokeColor, from a focus
        // change, tap or text change, replaces it.
        binding.vouchersCellViewContainer.strokeColor =
            ContextCompat.getColor(context, R.color.FeedbackErrorPrimary)
        binding.errorMessage.text = errorText
        binding.voucherInput.clearFocus()
    }

    fun clearInput() {
        binding.voucherInput.text.clear()
    }
}
