/*
 * Shows the custom tip row of a tip list: a label that turns into an amount field when chosen, and
 * a done button that puts the typed text on the label and reports the amount. bind resets
 * visibility, label, input and buttons in that order on every rebind, and results leave only
 * through the listener. The holder keeps just its current text watcher, so a recycled holder can
 * drop the one it added before.
 */
package com.velrerex.zendatec.v2

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velrerex.zendatec.R
import app.zendatec.binding.LayoutRiderCustomTippingV2Binding
import app.helpers.KeyboardUtils
import tipping.TipOption
import tipping.TipSuggestionUiModel
import tipping.TipType

class CustomTipViewHolder(
    private val binding: LayoutRiderCustomTippingV2Binding,
    private val listener: CustomTipListener,
    private val context: Context
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Callbacks the holder reports to: a tap on the label, a confirmed amount sent as a copied
     * item, and each keystroke that parses as a number.
     */
    interface CustomTipListener {
        fun onTipSelected(option: TipOption)
        fun onItemUpdated(item: TipSuggestionUiModel)
        fun onAmountChanged(amount: Double)
    }

    /**
     * Kept across binds so setupCustomTipInput can detach the watcher it added last time.
     */
    private var amountWatcher: TextWatcher? = null

    /**
     * Recomputed on each access from the current layout direction, so a right-to-left layout gets
     * the mirrored drawable.
     */
    private val doneButtonBackground: Int
        get() = if (context.resources.configuration.layoutDirection ==
            View.LAYOUT_DIRECTION_RTL
        ) {
            R.drawable.rider_tip_widget_custom_tip_done_button_v2_rtl
        } else {
            R.drawable.rider_tip_widget_custom_tip_done_button_v2
        }

    private val textInputBackground: Int
        get() = if (context.resources.configuration.layoutDirection ==
            View.LAYOUT_DIRECTION_RTL
        ) {
            R.drawable.rider_tip_widget_custom_tip_text_input_v2_rtl
        } else {
            R.drawable.rider_tip_widget_custom_tip_text_input_v2
        }

    private fun bindButtons(item: TipSuggestionUiModel) {
        binding.customTipButtonText.setOnClickListener {
            onCustomTipClicked(item, it)
        }

        binding.doneButton.setOnClickListener {
            onCustomTipDone(item, it)
        }
        binding.doneButton.setBackgroundResource(doneButtonBackground)
    }

    /**
     * Switches the row to editing at once, as well as telling the listener the option was picked.
     */
    private fun onCustomTipClicked(item: TipSuggestionUiModel, it: View) {
        listener.onTipSelected(item.option)
        binding.customTipText.visibility = View.GONE
        binding.tipInputContainer.visibility = View.VISIBLE
    }

    private fun onCustomTipDone(item: TipSuggestionUiModel, it: View) {
        KeyboardUtils.getInstance().hideKeyboardAndClearFocusDelayed(context, binding.customTipInput)
        // The label takes the raw text plus the suffix before any parsing, so "12" shows as "12
        // SR".
        val tipInput = binding.customTipInput.text.toString()
        val customTip = tipInput + " SR"
        binding.customTipText.visibility = View.VISIBLE
        binding.tipInputContainer.visibility = View.GONE
        binding.customTipButtonText.text = customTip
        binding.customTipText.setBackgroundResource(R.drawable.rider_tip_option_enable_drawable_v2)

        // Only text that parses as a Double sends an update: "12" yields amount 12.0 with
        // isSelected true, while empty text sends nothing.
        tipInput.toDoubleOrNull()?.let {
            listener.onItemUpdated(
                item.copy(
                    tipOption = item.option.copy(amount = it),
                    isSelected = true
                )
            )
        }
    }

    private fun setupCustomTipInput(item: TipSuggestionUiModel) {
        // Expects the custom tip type; the cast throws for any other type.
        val type = item.option.type as TipType.Custom

        binding.customTipInput.apply {
            // The previous bind's watcher goes first, so neither this setText nor later typing
            // reaches it.
            amountWatcher?.let { removeTextChangedListener(it) }
            // A zero amount leaves the field empty; 5.0 is shown as "5.0".
            setText(item.option.amount.takeIf { it > 0.0 }?.toString().orEmpty())

            amountWatcher = object : TextWatcher {

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                    // do nothing
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    // do nothing
                }

                override fun afterTextChanged(editable: Editable?) {
                    // Text that doesn't parse, including an emptied field, calls nothing and
                    // leaves the done button as it was; otherwise the button is enabled only
                    // inside the type's valid range.
                    editable.toString().toDoubleOrNull()?.let { amount ->
                        listener.onAmountChanged(amount)
                        binding.doneButton.isEnabled = type.validTipRange.contains(amount)
                    }
                }
            }.also { addTextChangedListener(it) }

            setBackgroundResource(textInputBackground)
        }
    }

    private fun bindOptionLabel(item: TipSuggestionUiModel) {
        // Positive amounts show as the amount plus " SR", for example "7.5 SR"; zero or less falls
        // back to the custom tip string and the disabled background.
        binding.customTipButtonText.text = if (item.option.amount > 0.0) {
            "${item.option.amount} SR"
        } else {
            context.getString(R.string.rider_tipping_custom_tip)
        }

        binding.customTipText.setBackgroundResource(
            if (item.option.amount > 0.0) {
                R.drawable.rider_tip_option_enable_drawable_v2
            } else {
                R.drawable.rider_tip_option_disable_drawable_v2
            }
        )
    }

    private fun bindVisibility(item: TipSuggestionUiModel) {
        // The input is shown only while the custom option is selected without an amount
        val activateCustomTipEdit = item.isSelected && item.option.amount == 0.0
        binding.customTipText.visibility = if (activateCustomTipEdit) View.GONE else View.VISIBLE
        binding.tipInputContainer.visibility = if (activateCustomTipEdit) View.VISIBLE else View.GONE

        // The keyboard follows the same flag: shown for editing, otherwise hidden with focus
        // cleared, both after a delay.
        if (activateCustomTipEdit) {
            KeyboardUtils.getInstance().showKeyboardDelayed(context, binding.customTipInput)
        } else {
            KeyboardUtils.getInstance().hideKeyboardAndClearFocusDelayed(context, binding.customTipInput)
        }
    }

    /**
     * Each call rebinds all four parts from this item, so the click handlers and the watcher work
     * on the latest model.
     */
    fun bind(item: TipSuggestionUiModel) {
        bindVisibility(item)
        bindOptionLabel(item)
        setupCustomTipInput(item)
        bindButtons(item)
    }
}
