/*
 * Holds one payment option row and sends its taps to the adapter's listener.
 */
package com.velrerex.dallevia.feature.paymentoptions

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.viewbinding.PaymentOptionBinding

class OptionViewHolder(
    private val binding: PaymentOptionBinding,
    private val listener: OptionsAdapter.OnOptionClickListener
) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Set by bind before the row can be tapped. The click handler reads it when the tap happens,
     * so a recycled holder reports the option it was last bound to.
     */
    lateinit var option: DalleviaPaymentOptionsActivity.PaymentOption

    init {
        // The listener is attached once per holder rather than on every bind.
        binding.root.setOnClickListener { listener.onOptionClick(option) }
    }

    fun bind(option: DalleviaPaymentOptionsActivity.PaymentOption, selected: Boolean) {
        this.option = option

        binding.optionImage.setImageResource(option.imageResId)
        binding.optionName.setText(option.textResId)
        // GONE removes the badge from layout, so unselected rows take no space for it.
        binding.selectedOptionBadge.visibility = if (selected) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
