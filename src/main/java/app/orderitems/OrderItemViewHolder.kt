/*
 * Holds one quantity row, made of a text input, a quantity label and increase and decrease
 * buttons. Clicks and every text edit go to the listener with the holder's adapterPosition. The
 * adapter calls bind for full binds and bindNumber for flag payloads. At quantity 1 the decrease
 * button turns into a delete button, enabled only when the item allows deletion.
 */
package app.orderitems

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velrerex.dallevia.R
import com.velrerex.dallevia.common.model.DalleviaOrderItem
import app.viewbinding.QuantityControlsBinding

class OrderItemViewHolder(
    private val binding: QuantityControlsBinding,
    private val listener: OrderItemAdapter.OrderItemListener
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.increaseButton.setOnClickListener { onIncreaseClick(it) }
        binding.decreaseButton.setOnClickListener { onDecreaseClick(it) }
        // afterTextChanged also fires when updateText calls setText, so text set in code reaches
        // the listener as well; updateText skips equal text to keep this rare.
        binding.textInput.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                listener.onTextChanged(adapterPosition, s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

    private fun onIncreaseClick(view: View) {
        listener.onIncreaseClick(adapterPosition)
    }

    private fun onDecreaseClick(view: View) {
        // Reads the label that bindNumber last set. At 1 the tap is a delete, so focus leaves the
        // input first.
        val quantity = binding.quantity.text.toString().toInt()
        if (quantity == 1){
            binding.textInput.clearFocus()
        }
        listener.onDecreaseClick(adapterPosition)
    }

    private fun setItemEnabled(view: View, isEnabled: Boolean) {
        // Disabled views stay visible at 40% opacity and ignore taps.
        view.alpha = if (isEnabled) 1.0f else 0.4f
        view.isEnabled = isEnabled
    }

    fun bind(item: DalleviaOrderItem) {
        bindNumber(item)
        bindPlaceholder(item)
    }

    fun bindNumber(item: DalleviaOrderItem) {
        binding.quantity.text = "${item.number}"

        // Example: number 3 shows the decrease icon, enabled; number 1 shows the delete icon,
        // enabled only if deletionSupported is true.
        if (item.number > 1) {
            binding.decreaseButton.setImageResource(R.drawable.ic_dallevia_decrease_item)
            setItemEnabled(binding.decreaseButton, true)
        } else {
            binding.decreaseButton.setImageResource(R.drawable.ic_dallevia_delete_item)
            setItemEnabled(binding.decreaseButton, item.deletionSupported)
        }
    }

    /**
     * Sets the hint and the typed text; the text goes through updateText so that matching text is
     * not replaced.
     */
    fun bindPlaceholder(item: DalleviaOrderItem) {
        binding.textInput.hint = item.placeholder
        updateText(binding.textInput, item.text)
    }

    /**
     * Sets the text only when it differs, so the user's cursor and the text watcher are left alone
     * when a rebind carries what is already typed; the cursor then goes to the end.
     */
    private fun updateText(input: android.widget.EditText, text: CharSequence?) {
        // A null text is treated as empty, so it clears any text the input holds.
        val newText = text ?: ""
        if (input.text?.toString() != newText.toString()) {
            input.setText(newText)
            input.setSelection(input.text?.length ?: 0)
        }
    }
}
