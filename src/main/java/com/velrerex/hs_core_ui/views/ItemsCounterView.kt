/*
 * A quantity stepper with add and remove buttons and a count label. The buttons only forward taps
 * to the TooltipActionListener, add as the primary action and remove as the secondary one, and
 * never change the count themselves. The caller must push the new count back through setCount.
 * configure sets the limits and the disabled state, and refreshState redraws the text, visibility,
 * icon and enabled states from these fields.
 */
package com.velrerex.hs_core_ui.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.ui.binding.ItemCounterBinding
import app.ui.common.TooltipActionListener
import app.ui.helpers.getColorCompat
import com.velrerex.hs_core_ui.R

class ItemsCounterView(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private var count = 0
    private var minCount = 0
    private var maxCount = Int.MAX_VALUE
    private var quantityListener: TooltipActionListener? = null
    /**
     * When this is true, the count text and the remove button are hidden. It is tracked alongside
     * count rather than derived from it on each refresh.
     */
    private var isEmpty = true
    private var isDisabled = false

    private val inflater = LayoutInflater.from(context)
    private val binding = ItemCounterBinding.inflate(inflater, this, true)

    /**
     * Click listeners are attached only here, and onFinishInflate runs when the view is inflated
     * from XML, so an instance built in code gets none.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.run {
            addButton.setOnClickListener {
                onAddClicked(it)
            }
            removeButton.setOnClickListener {
                onRemoveClicked(it)
            }
        }
    }

    private fun onAddClicked(view: View) {
        quantityListener?.onPrimaryAction()
    }

    private fun onRemoveClicked(view: View) {
        quantityListener?.onSecondaryAction()
    }

    private fun refreshState(animate: Boolean, isDisabled: Boolean) {
        val countStr = if (isEmpty) "" else count.toString()
        binding.expandedCounterText.text = countStr

        val removeVisibility = if (isEmpty) View.GONE else View.VISIBLE
        binding.removeButton.visibility = removeVisibility

        val counterVisibility = if (isEmpty) View.GONE else View.VISIBLE
        binding.expandedCounterText.visibility = counterVisibility

        // A count of exactly 1 shows the trash icon, and any other count, 0 included, shows the
        // minus icon.
        val removeIcon = if (count == 1) {
            R.drawable.basket_trash_icon
        } else {
            R.drawable.basket_minus_icon
        }
        binding.removeButton.setImageResource(removeIcon)

        // Either way the add button ends at full scale.
        if (animate) {
            binding.addButton.animate().scaleX(1f).scaleY(1f).start()
        } else {
            binding.addButton.scaleX = 1f
            binding.addButton.scaleY = 1f
        }

        // Example: with maxCount 5, a count of 5 disables add. An empty counter keeps add enabled
        // unless isDisabled is set.
        val enableAdd = (isEmpty || count < maxCount) && !isDisabled
        setAddButtonEnabled(enableAdd)

        // isDisabled does not affect remove. With minCount 0, a count of 1 leaves remove enabled.
        val enableRemove = minCount < count
        binding.removeButton.isEnabled = enableRemove
    }

    private fun setAddButtonEnabled(enabled: Boolean) {
        binding.addButton.isEnabled = enabled
        val colorRes = if (enabled) R.color.hsYellowHungry else getDisabledColor()
        val color = context.getColorCompat(colorRes)
        binding.addButton.backgroundTintList = ColorStateList.valueOf(color)
    }

    fun setCount(value: Int) {
        // isEmpty updates even when the count is unchanged. The refresh runs only on a change,
        // animates, and keeps the disabled state from configure.
        isEmpty = value == 0
        if (value != count) {
            count = value
            refreshState(true, isDisabled)
        }
    }

    fun getCount(): Int = count

    fun setQuantityChangeListener(listener: TooltipActionListener?) {
        quantityListener = listener
    }

    fun configure(
        items: Int, maxCount: Int = Int.MAX_VALUE, minCount: Int = 0, isDisabled: Boolean = false
    ) {
        // A negative count throws IllegalArgumentException, but maxCount and minCount are not
        // checked.
        require(items >= 0) { "items count must not be negative" }

        count = items
        this.maxCount = maxCount
        this.minCount = minCount
        this.isDisabled = isDisabled
        isEmpty = items == 0
        // Redraws without animation, unlike the refresh in setCount.
        refreshState(false, isDisabled)
    }

    private fun getDisabledColor(): Int = R.color.hsMoka13
}
