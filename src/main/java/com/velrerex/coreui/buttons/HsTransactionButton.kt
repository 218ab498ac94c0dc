/*
 * A MaterialButton whose colours and enabled state follow two flags, transactionSuccess and
 * transactionError, as well as its own enabled state. Each flag setter and the setEnabled override
 * call updateColors. updateColors takes the first matching case in the order success, error,
 * inactive, enabled. The flags are read from XML attributes during construction and kept across
 * state restore in a Bundle that wraps the superclass state. The success and error cases disable
 * the button through super.setEnabled, so the override does not run again.
 */
package com.velrerex.coreui.buttons

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.velrerex.coreui.R

/**
 * Button that is able to indicate a successful transaction or an error that has occurred
 */
class HsTransactionButton @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) :
        MaterialButton(context, attributeSet, defStyle) {

    /**
     * When both flags are true, success wins and the button turns green and disabled.
     */
    var transactionSuccess: Boolean = false
        set(value) {
            field = value
            updateColors()
        }
    var transactionError: Boolean = false
        set(value) {
            field = value
            updateColors()
        }

    companion object {}

    init {
        applyAttributes(context, attributeSet)
        updateColors()
    }

    private fun applyAttributes(context: Context, attributeSet: AttributeSet?) {
        context
                .obtainStyledAttributes(attributeSet, R.styleable.HsTransactionButton)
                .apply {
                    // Only attributes present in the XML are visited, so any flag left out stays
                    // false.
                    for (i in 0 until indexCount) {
                        when (val attr = getIndex(i)) {
                            R.styleable.HsTransactionButton_hsTransactionSuccess -> {
                                transactionSuccess = getBoolean(attr, false)
                            }

                            R.styleable.HsTransactionButton_hsTransactionError -> {
                                transactionError = getBoolean(attr, false)
                            }
                        }
                    }
                }.recycle()
    }

    private fun updateColors() {
        when {
            transactionSuccess -> {
                setTextColor(ContextCompat.getColor(context, R.color.hsGreen))
                setBackgroundColor(ContextCompat.getColor(context, R.color.hsGreen07))
                // Calling super bypasses the override, which would otherwise call updateColors
                // again.
                super.setEnabled(false)
            }

            transactionError -> {
                setTextColor(ContextCompat.getColor(context, R.color.hsCoral))
                setBackgroundColor(ContextCompat.getColor(context, R.color.hsCoral06))
                super.setEnabled(false)
            }

            // This is reached only when both flags are false, so here it means the button is
            // plainly disabled. For example, after an error the button is disabled, so clearing
            // transactionError lands here and leaves it grey and disabled until setEnabled(true)
            // is called.
            isInactive() -> {
                setTextColor(ContextCompat.getColor(context, R.color.hsDarkMoka50))
                setBackgroundColor(ContextCompat.getColor(context, R.color.hsMoka13))
            }

            isEnabled -> {
                setTextColor(ContextCompat.getColor(context, R.color.hsWhite))
                setBackgroundColor(ContextCompat.getColor(context, R.color.hsGreen))
                super.setEnabled(true)
            }
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        var parcelState: Parcelable ?= null

        when (state) {
            is Bundle -> {
                transactionSuccess = state.getBoolean("transactionSuccess", false)
                transactionError = state.getBoolean("transactionError", false)
                // The superclass state is unwrapped from the Bundle that onSaveInstanceState
                // wrote, using the same keys.
                parcelState = state.getParcelable("superState") as Parcelable?
            }

            else -> {
                // State that is not a Bundle goes to the superclass unchanged, and the flags keep
                // their current values.
                parcelState = state
            }
        }

        super.onRestoreInstanceState(parcelState)
    }

    override fun onSaveInstanceState(): Parcelable {
        return Bundle().apply {
            putBoolean("transactionSuccess", transactionSuccess)
            putBoolean("transactionError", transactionError)
            putParcelable("superState", super.onSaveInstanceState())
        }
    }

    /**
     * Flags still take priority here, so setEnabled(true) while a flag is set ends up disabled
     * again inside updateColors.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        updateColors()
    }

    private fun isInactive(): Boolean {
        // This reduces to being disabled while the two flags are not both true.
        return (isEnabled.not() && transactionError.not()) || (isEnabled.not() && transactionSuccess.not())
    }

}
