/*
 * A FrameLayout that inflates a text field inside a frame and a separate info row beneath it. The
 * init block wires the focus, editor-action, key, click and touch handlers, then applies the XML
 * attributes. Showing the keyboard focuses the field, and hiding it clears focus, so both paths
 * pass through onFocusChange. That method swaps the frame background and reports to the single
 * InputListener, which also receives the text when the keyboard's done action fires.
 */
package com.velrerex.coreui.controls

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.velrerex.coreui.R
import ui.viewbinding.HsMultilineInputBoxBinding

/**
 * A multiline input box with a hint and an optional info text below it.
 */
class HsMultilineInputBox @JvmOverloads constructor(
    context: Context,
    private val attributeSet: AttributeSet? = null,
    private val defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {

    /**
     * attachToRoot is true, so the inflated views become children of this FrameLayout.
     */
    private val binding: HsMultilineInputBoxBinding = HsMultilineInputBoxBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Stays null until setListener is called, so earlier focus or submit events reach nobody
     * because of the safe calls.
     */
    private var listener: InputListener? = null

    init {
        setupFocusListener()
        setupEditorListeners()
        binding.inputFrame.setOnClickListener { binding.inputText.showKeyboard() }
        binding.inputLayout.setOnClickListener { binding.inputText.showKeyboard() }
        binding.inputText.setRawInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
        binding.inputText.setupTouchListener()
        applyAttributes()
    }

    private fun TextInputEditText.setupTouchListener() {
        setOnTouchListener { view, motionEvent ->
            onTouch(view, motionEvent)
        }
    }

    /**
     * On down, the parent, such as a scroll container, is stopped from taking the gesture, so the
     * field can scroll its own lines; on up it is released. Returning false lets the field's own
     * touch handling, such as cursor placement, still run.
     */
    private fun onTouch(view: View, motionEvent: MotionEvent?): Boolean {
        when (motionEvent?.action) {
            MotionEvent.ACTION_DOWN -> {
                // Disallow parent to intercept touch event
                view.parent.requestDisallowInterceptTouchEvent(true)
                // Reports the touch as a click, as the accessibility convention for views with
                // touch listeners expects.
                view.performClick()
            }
            MotionEvent.ACTION_UP -> {
                // Allow parent to intercept touch event
                view.parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return false
    }

    private fun setupFocusListener() {
        binding.inputText.setOnFocusChangeListener { _, hasFocus -> onFocusChange(hasFocus) }
    }

    private fun moveCursorToEnd() {
        // A null text gives 0. For example, "abc" puts the cursor at index 3.
        binding.inputText.setSelection(binding.inputText.text?.length ?: 0)
    }

    private fun TextInputEditText.hideKeyboard() {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
        // Clearing focus fires onFocusChange(false), which resets the background and notifies the
        // listener.
        clearFocus()
    }

    private fun TextInputEditText.showKeyboard() {
        // Focus is requested before the soft input is shown, so the keyboard has a focused view to
        // attach to; this also fires onFocusChange(true).
        requestFocus()
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun onFocusChange(hasFocus: Boolean) {
        val backgroundRes = if (hasFocus) {
            moveCursorToEnd()
            R.drawable.hs_multiline_input_box_focused_background
        } else {
            R.drawable.hs_multiline_input_box_normal_background
        }

        binding.inputFrame.setBackgroundResource(backgroundRes)
        listener?.onFocusChanged(hasFocus)

    }

    private fun setupEditorListeners() {
        binding.inputText.setOnEditorActionListener { v, actionId, event ->
            onEditorAction(binding.inputText, v, actionId, event)
        }

        binding.inputText.setOnKeyListener { v, keyCode, event ->
            onKey(binding.inputText, v, keyCode, event)
        }
    }

    private fun onEditorAction(inputText: TextInputEditText, v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Only the done action is consumed. The listener gets onInputSubmitted before hideKeyboard
        // triggers onFocusChanged(false).
        return if (actionId == EditorInfo.IME_ACTION_DONE) {
            listener?.onInputSubmitted(inputText.text.toString())
            inputText.hideKeyboard()
            true
        } else {
            false
        }
    }

    private fun onKey(inputText: TextInputEditText, v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // The event's action is not checked, so both the down and the up of the back key are
        // consumed while the field is focused. When the field is unfocused, false lets the key
        // propagate.
        return if (keyCode == KeyEvent.KEYCODE_BACK && inputText.isFocused) {
            inputText.hideKeyboard()
            true
        } else {
            false
        }
    }

    private fun applyAttributes() {
        // Attributes are read once at construction, and the array is recycled at the end of this
        // method.
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.HsMultilineInputBox, defStyle, 0)

        binding.inputLayout.apply {
            val hintText = typedArray.getText(R.styleable.HsMultilineInputBox_hsInputHintText)
            // The XML hint goes on the inner field, while setHintText writes the layout's hint.
            binding.inputText.hint = hintText
            isHintEnabled = true
        }

        binding.inputInfo.apply {
            val infoText = typedArray.getText(R.styleable.HsMultilineInputBox_hsInputInfoText)
            // A null or empty info text uses GONE, so the row takes no space.
            val shouldShow = infoText?.isNotEmpty() == true
            visibility = if (shouldShow) View.VISIBLE else View.GONE
            text = infoText
        }

        typedArray.recycle()
    }

    fun setHintText(hint: String) {
        binding.inputLayout.hint = hint
    }

    fun getInputText(): String = binding.inputText.text.toString()

    fun setInput(input: String) {
        binding.inputText.setText(input)
    }

    fun setInputInfoText(info: String) {
        binding.inputInfo.text = info
        // Mirrors applyAttributes: an empty string hides the row.
        binding.inputInfo.visibility = if (info.isNotEmpty()) View.VISIBLE else View.GONE
    }

    fun setListener(listener: InputListener) {
        this.listener = listener
    }

    interface InputListener {
        fun onFocusChanged(hasFocus: Boolean)

        fun onInputSubmitted(input: String)
    }
}
