/*
 * Shows every local PaymentOption as a row in a RecyclerView. It marks the one equal to
 * previouslySelectedOption with a badge and passes row taps to the listener.
 */
package com.velrerex.dallevia.feature.paymentoptions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velrerex.dallevia.feature.paymentoptions.DalleviaPaymentOptionsActivity.PaymentOption
import app.viewbinding.PaymentOptionBinding

class OptionsAdapter(
    private val previouslySelectedOption: PaymentOption,
    private val listener: OnOptionClickListener
) : RecyclerView.Adapter<OptionViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        OptionViewHolder(
            PaymentOptionBinding.inflate(LayoutInflater.from(parent.context),
                parent,
                false),
            listener
            )

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        // Because previouslySelectedOption is itself an enum value, exactly one row shows the
        // badge.
        options[position].let { option ->
            holder.bind(option, option == previouslySelectedOption)
        }
    }

    override fun getItemCount() = options.size

    /**
     * This runs at construction, before any callback, even though it is declared below the methods
     * that use it.
     */
    private val options = PaymentOption.values()

    /**
     * Declared as a fun interface so callers can pass a lambda.
     */
    fun interface OnOptionClickListener {
        fun onOptionClick(option: PaymentOption)
    }
}
