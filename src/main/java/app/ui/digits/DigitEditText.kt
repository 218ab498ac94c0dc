/*
 * A one-digit numeric input cell with a focus-dependent tint. It reports events to Rx subjects,
 * keyed by its order index. Typing a digit emits the order on the filled subject. The delete key
 * emits it on the delete subject. Focus changes recompute a DigitInputState, and each draw turns
 * that state into a background tint.
 */
package app.ui.digits

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import app.R
import app.logging4.Logger
import io.reactivex.rxjava3.subjects.BehaviorSubject

class DigitEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : AppCompatEditText(
    context,
    attrs
) {

    private var deleteKeyListener: BehaviorSubject<Int>? = null
    private var filledListener: BehaviorSubject<Int>? = null

    /**
     * Stays -1 until setOrder is called, so earlier events carry -1.
     */
    private var order: Int = -1
    private var state: DigitInputState = DigitInputState.Idle

    private var focusedColor: Int = ContextCompat.getColor(context, R.color.black)
    private var unfocusedColor: Int = Color.LTGRAY

    init {
        setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom)
        // The length filter limits the field to one character and the key listener allows only
        // digits 0 to 9.
        filters = arrayOf(InputFilter.LengthFilter(1))
        gravity = Gravity.CENTER
        textAlignment = TEXT_ALIGNMENT_CENTER
        isFocusable = true
        isFocusableInTouchMode = true
        keyListener = DigitsKeyListener.getInstance("0123456789")
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                Logger.d("beforeTextChanged is called")
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                Logger.d("onTextChanged is called")
            }
            override fun afterTextChanged(editable: Editable?) {
                // Fires only for non-empty text, so clearInput's setText("") sends no filled
                // event.
                if (editable.toString().isNotEmpty()) notifyFilled()
            }
        })
    }

    private fun applyTint(@ColorInt c: Int) {
        ColorStateList.valueOf(c).also {
            ViewCompat.setBackgroundTintList(this@DigitEditText, it)
        }
    }

    /**
     * Idle gets the unfocused gray. Each other state gets the focused color.
     */
    private fun drawTint(canvas: Canvas) {
        if (state is DigitInputState.Idle) {
            applyTint(unfocusedColor)
        }

        val filledOrFocusedState = listOf<DigitInputState>(
            DigitInputState.FocusedEmpty,
            DigitInputState.FocusedFilled,
            DigitInputState.UnfocusedFilled
        )

        if (filledOrFocusedState.contains(state)) {
            applyTint(focusedColor)
        }
    }

    /**
     * Picks one of four states from two flags, focus and emptiness. For example, unfocused with a
     * digit gives UnfocusedFilled.
     */
    private fun updateState(focused: Boolean) {
        state = if (focused)
            if (isEmpty) DigitInputState.FocusedEmpty else DigitInputState.FocusedFilled
        else
            if (isEmpty) DigitInputState.Idle else DigitInputState.UnfocusedFilled
    }

    /**
     * Returns this view so the setters can be chained.
     */
    fun setOnDeleteKeyListener(delKeyPressed: BehaviorSubject<Int>) =
        run {
            this@DigitEditText.deleteKeyListener = delKeyPressed
            this@DigitEditText
        }

    fun setOnFilledListener(filledItem: BehaviorSubject<Int>) =
        run {
            this@DigitEditText.filledListener = filledItem
            this@DigitEditText
        }

    fun clearInput() {
        state = DigitInputState.Idle
        setText("")
        invalidate()
    }

    override fun onFocusChanged(
        focused: Boolean,
        direction: Int,
        previouslyFocusedRect: Rect?
    ) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        setSelection(text.toString().length)
        // Selecting all lets a newly typed digit replace the current one despite the one-character
        // limit.
        selectAll()
        updateState(focused)
        invalidate()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            // Emits this cell's order and returns true, so the base class never handles the delete
            // key.
            KeyEvent.KEYCODE_DEL -> deleteKeyListener?.onNext(order).let { true }
            else -> super.onKeyDown(keyCode, event)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawTint(canvas)
    }

    fun notifyFilled() {
        filledListener?.onNext(order)
    }

    /**
     * Throws if text is null.
     */
    val isEmpty: Boolean get() = text?.isEmpty()!!

    fun setOrder(mOrder: Int) =
        run {
            order = mOrder
            this
        }
}
