/*
 * Shows a product quantity as a compact pill that expands into minus, count and plus controls, and
 * collapses back after a pause unless it is fixed size. Taps never change the count: they report
 * increments and decrements to the listener, and the shown number changes only when setQuantity is
 * called. refreshViews turns the collapsed flag, the count and its bounds into icons, backgrounds
 * and visibility. A coroutine job in the view tree's lifecycle scope performs the delayed
 * collapse.
 */
package com.velrerex.ixsavia.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.velrerex.ixsavia.R
import com.velrerex.ixsavia.databinding.ProductTileCounterBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import listener.QuantityChangeListener
import androidx.core.content.ContextCompat
import kotlinx.coroutines.launch

class ProductTileCounter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.itemsCounterStyle
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = ProductTileCounterBinding.inflate(LayoutInflater.from(context), this)
    private var minCount = 0
    private var maxCount = Int.MAX_VALUE
    private var count = 0
    /**
     * Starts collapsed; fixedSize views are expanded in onFinishInflate and stay expanded, because
     * setQuantity and the delayed collapse only ever collapse non-fixed counters.
     */
    private var collapsed = true
    private var collapseJob: Job? = null
    private var fixedSize = false
    private var quantityChangeListener: QuantityChangeListener? = null

    init {

        context.obtainStyledAttributes(attrs, R.styleable.ProductTileCounter).apply {
            fixedSize = getBoolean(R.styleable.ItemsCounter_fixedSize, false)
            recycle()
        }

        // Keeps the container's layout transitions from animating its ancestors when the controls
        // appear or vanish.
        binding.counterContainer.layoutTransition.setAnimateParentHierarchy(false)
    }

    // Collapses the counter again after 3 seconds without interaction.
    private fun collapseCounterAfterDelay() {
        collapseJob?.cancel()
        // With no lifecycle owner in the view tree the job is null and the counter stays expanded;
        // cancelling first restarts the timer on each tap.
        collapseJob = this
            .findViewTreeLifecycleOwner()
            ?.lifecycleScope
            ?.launch {
                delay(3000)
                collapsed = true
                refreshViews()
            }
    }

    private fun onAddClick() {
        // A collapsed counter with items only expands on the first tap: at count 2 the first tap
        // shows 2 expanded and a second tap requests an increment, while at count 0 the first tap
        // requests it at once.
        if (collapsed && count > 0) {
            collapsed = false
        } else {
            collapsed = false
            quantityChangeListener?.onIncrement()
        }
        refreshViews()
        if (!fixedSize) {
            collapseCounterAfterDelay()
        }
    }

    private fun onRemoveClick() {
        // No refresh here: the shown count waits for setQuantity.
        quantityChangeListener?.onDecrement()
        if (!fixedSize) {
            collapseCounterAfterDelay()
        }
    }

    private fun refreshViews() {
        setMinusCounterIcon(count)
        binding.textViewQuantityCollapsed.setText(if (collapsed) count.toString() else "")
        binding.textViewQuantityExpanded.setText(if (collapsed.not()) count.toString() else "")
        if (collapsed)
            if (count > 0) {
                binding.counterContainer.setBackgroundResource(R.drawable.qc_yellow_counter_shape)
            } else {
                binding.counterContainer.setBackgroundResource(R.drawable.qc_white_counter_shape)
            }
        else {
            binding.counterContainer.setBackgroundResource(R.drawable.qc_yellow_counter_shape)
        }

        if (collapsed && count > 0) {
            binding.textViewQuantityCollapsed.visibility = View.VISIBLE
            binding.imageViewAdd.setImageDrawable(null)
        } else {
            binding.textViewQuantityCollapsed.visibility = View.GONE
            binding.imageViewAdd.setImageResource(R.drawable.ic_add_black_16dp)
        }

        binding.imageViewRemove.visibility = if (collapsed) View.GONE else View.VISIBLE
        binding.clickableAreaAdd.visibility = if (collapsed) View.GONE else View.VISIBLE
        binding.clickableAreaRemove.visibility = if (collapsed) View.GONE else View.VISIBLE
        binding.textViewQuantityExpanded.visibility = if (collapsed) View.GONE else View.VISIBLE

        // Add looks enabled whenever collapsed, since that tap may only expand; remove is enabled
        // only above the minimum, so minQuantity 1 with count 1 disables it.
        setAddButtonEnabled(collapsed || count < maxCount)
        binding.imageViewRemove.isEnabled = minCount < count
    }

    private fun resetState() {
        binding.imageViewAdd.scaleX = 1f
        binding.imageViewAdd.scaleY = 1f

        collapsed = false
        refreshViews()
    }

    /**
     * Enabling only swaps a grey tint on the icon; the click listeners stay attached either way.
     */
    private fun setAddButtonEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            binding.imageViewAdd.clearColorFilter()
        } else {
            binding.imageViewAdd.setColorFilter(ContextCompat.getColor(context, R.color.NeutralStrokeSecondary))
        }
    }

    private fun setMinusCounterIcon(currentCount: Int) {
        // At exactly one item the minus becomes a trash icon, since one decrement from 1 reaches
        // zero.
        val drawable = if (currentCount == 1) {
            R.drawable.ic_product_counter_trash
        } else {
            R.drawable.ic_product_counter_minus
        }

        binding.imageViewRemove.setImageResource(drawable)
    }

    fun setQuantity(count: Int, maxCount: Int = Int.MAX_VALUE, minQuantity: Int = 0) {
        // Zero is allowed; maxCount and minQuantity fall back to no limit and zero on every call
        // that omits them.
        if (count < 0) throw IllegalArgumentException("items count must not be negative")
        this.count = count
        this.maxCount = maxCount
        this.minCount = minQuantity
        if (!fixedSize && count == 0) {
            collapsed = true
        }

        refreshViews()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Fixed-size counters start expanded, with the add icon at normal scale.
        if (fixedSize) {
            resetState()
        }

        binding.imageViewAdd.setOnClickListener {
            onAddClick()
        }

        binding.clickableAreaAdd.setOnClickListener {
            onAddClick()
        }

        binding.imageViewRemove.setOnClickListener {
            onRemoveClick()
        }

        binding.clickableAreaRemove.setOnClickListener {
            onRemoveClick()
        }
    }

    fun setQuantityChangeListener(listener: QuantityChangeListener) {
        this.quantityChangeListener = listener
    }
}
