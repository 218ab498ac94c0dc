/*
 * A small button that shows one of three RedeemState looks: redeem text, a progress indicator on a
 * tinted background, or redeemed text. Assigning state switches the look through updateState, and
 * assigning the current value changes nothing. The starting state can come from an XML attribute.
 * Each click passes the current state to the caller's action and then switches the button to
 * LOADING, so the caller must set the next state.
 */
package com.velrerex.android.rewards.customview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.velrerex.android.rewards.R
import com.velrerex.android.rewards.databinding.RedeemButtonBinding
import redeem.RedeemState

class RedeemButton @JvmOverloads constructor(context: Context, attributeSet: AttributeSet?): FrameLayout(context, attributeSet) {

    var state: RedeemState = RedeemState.REDEEM
        set(value) {
            // With an equal value nothing is redrawn. For example, an XML state of 0 matches the
            // initial REDEEM, so showRedeemState never runs and the inflated layout's own look
            // stays.
            if (field == value) return
            // updateState receives the new value as a parameter, so it does not matter that the
            // field is assigned afterwards.
            updateState(value)
            field = value
        }

    /**
     * Stays null only until inflateLayout runs in init. All show functions do nothing while it is
     * null.
     */
    private var binding: RedeemButtonBinding? = null


    init {
        // Inflation must come before applyAttributes, otherwise the state setter would change
        // nothing visible.
        inflateLayout()
        attributeSet?.let { applyAttributes(context, it) }
    }

    private fun applyAttributes(context: Context, attributeSet: AttributeSet) {
        val typedArray = context.theme.obtainStyledAttributes(
            attributeSet,
            R.styleable.RedeemButton,
            0,
            0
        )
        try {
            // A missing attribute reads as 0. The values 0, 1 and 2 map to REDEEM, LOADING and
            // REDEEMED, and any other value falls back to REDEEM.
            when (typedArray.getInt(R.styleable.RedeemButton_state, 0)) {
                0 -> state = RedeemState.REDEEM
                1 -> state = RedeemState.LOADING
                2 -> state = RedeemState.REDEEMED
                else -> state = RedeemState.REDEEM
            }
        } finally {
            // Recycled in finally so the TypedArray is released even if the state setter throws.
            typedArray.recycle()
        }
    }

    private fun showLoadingState() {
        binding?.let {
            // The text is cleared so only the progress indicator shows on the tinted button.
            it.button.text = ""
            it.button.backgroundTintList = ContextCompat.getColorStateList(context, R.color.redeemed_or_loading_button)
            it.progress.visibility = VISIBLE
        }
    }

    private fun showRedeemState() {
        binding?.let {
            it.progress.visibility = GONE
            it.button.backgroundTintList = ContextCompat.getColorStateList(context, R.color.default_redeem_button)
            it.button.setTextColor(ContextCompat.getColor(context, R.color.white))
            it.button.text = context.getString(R.string.rewards_swimlane_item_action_redeem)

        }
    }

    private fun showRedeemedState() {
       binding?.let {
            it.button.text = context.getString(R.string.rewards_swimlane_item_action_redeemed)
            it.button.setTextColor(Color.WHITE)
            it.progress.visibility = GONE
           it.button.backgroundTintList = ContextCompat.getColorStateList(context, R.color.redeemed_or_loading_button)
        }
    }

    private fun updateState(state: RedeemState) {
        when(state) {
            RedeemState.REDEEM -> showRedeemState()
            RedeemState.LOADING -> showLoadingState()
            RedeemState.REDEEMED -> showRedeemedState()
        }
    }

    /**
     * Replaces any earlier listener on the inner button. The action sees the state from before the
     * click.
     */
    fun setRedeemButtonClickListener(action: (state: RedeemState) -> Unit) {
        binding?.button?.setOnClickListener {
            action(this.state)
            // After every click the button shows LOADING until the caller assigns a new state.
            this.state = RedeemState.LOADING
        }
    }

    private fun inflateLayout() {
        // Passing true attaches the inflated layout as a child of this FrameLayout.
        binding = RedeemButtonBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
