/*
 * Compact quantity stepper that shows an item count and passes add and remove taps to a listener.
 * It never changes its own count: counts arrive only through setCounts, and each change of state
 * is redrawn by refreshCounter. It starts collapsed, showing only the count on the add button. A
 * tap expands it to show the remove button and the count beside them, and a coroutine in the view
 * tree's lifecycle scope collapses it again after a delay. With the fixedSize attribute, it
 * expands once after inflation and never collapses on a timer.
 */
package com.velrerex.ixsavia.common.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.ui.util2.setRemoveIcon
import com.velrerex.ixsavia.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui.binding2.ItemsCounterBiggerBinding

internal class ItemsCounter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.itemsCounterStyle,
) : FrameLayout(context, attrs, defStyleAttr) {

  interface QuantityChangeListener {
    fun onAdd()
    fun onRemove()
  }

  private val binding = ItemsCounterBiggerBinding.inflate(LayoutInflater.from(context), this)

  private var itemsCount = 0
  private var maxCount: Int = Integer.MAX_VALUE
  private var minCount: Int = 0
  /**
   * When true, only the add button is shown, carrying the count when it is above zero.
   */
  private var collapsed = true
  /**
   * Read from the fixedSize styled attribute; when true, the timed collapse and the collapse on
   * zero are skipped.
   */
  private var fixedSize = false
  private var quantityChangeListener: QuantityChangeListener? = null
  /**
   * Holds the pending collapse so a later tap can cancel it and restart the timer.
   */
  private var collapseJob: Job? = null

  init {
    val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ItemsCounter)
    fixedSize = typedArray.getBoolean(R.styleable.ItemsCounter_fixedSize, false)
    typedArray.recycle()

    // Keeps the counter layout's change animations from also animating its parent views.
    binding.counterLayout.layoutTransition.setAnimateParentHierarchy(false)
  }

  private fun collapseCounterAfterDelay() {
    // Cancels any earlier timer so the delay counts from the latest tap. If no lifecycle owner is
    // found, no job starts and the counter stays expanded.
    collapseJob?.cancel()
    collapseJob = findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
      delay(COLLAPSE_DELAY_MS)
      collapsed = true
      refreshCounter()
    }
  }

  private fun onAddButtonClicked(view: View) {
    // The first tap on a collapsed counter with items only expands it and does not report an add.
    // For example, a count of 2 expands on the first tap and calls onAdd on the second. At count 0
    // the first tap both expands and calls onAdd.
    if (collapsed && itemsCount > 0) {
      collapsed = false
    } else {
      collapsed = false
      quantityChangeListener?.onAdd()
    }
    refreshCounter()
    if (!fixedSize) {
      collapseCounterAfterDelay()
    }
  }

  /**
   * Greyed out at count 0, or when minCount is 1 and the count is at most 1; for example, min 1
   * and count 1 gives the inactive color.
   */
  private val removeButtonColor: Int
    get() = if ((minCount == 1 && itemsCount <= 1) || itemsCount == 0) R.color.ixsaviaColorButtonInactive else R.color.ixsaviaColorPrimary

  private val disabledColor: Int
    get() = R.color.ixsaviaColorButtonInactive

  private fun onRemoveButtonClicked(view: View) {
    // The shown count stays as it is until the listener's owner calls setCounts.
    quantityChangeListener?.onRemove()
    if (!fixedSize) {
      collapseCounterAfterDelay()
    }
  }

  private fun refreshCounter() {
    binding.tvCounterCollapsed.text = if (collapsed) itemsCount.toString() else ""
    binding.tvCounterExpanded.text = if (!collapsed) itemsCount.toString() else ""
    binding.btnRemove.backgroundTintList = ContextCompat.getColorStateList(context, removeButtonColor)

    if (collapsed && itemsCount > 0) {
      binding.tvCounterCollapsed.visibility = View.VISIBLE
      binding.btnAdd.setImageDrawable(null)
    } else {
      binding.tvCounterCollapsed.visibility = View.GONE
      binding.btnAdd.setImageResource(R.drawable.ic_add_black_16dp)
    }

    binding.btnRemove.visibility = if (collapsed) View.GONE else View.VISIBLE
    binding.tvCounterExpanded.visibility = if (collapsed) View.GONE else View.VISIBLE
    binding.btnRemove.setRemoveIcon(itemsCount)
    // A collapsed add button stays enabled even at the maximum, because its first tap only
    // expands. When expanded with max 5 and count 5, it is disabled.
    val enabled = collapsed || itemsCount < maxCount
    setAddButtonEnabled(enabled)
    // With minCount 1, the remove button is enabled only for counts of 2 or more.
    binding.btnRemove.isEnabled = minCount < itemsCount
  }

  /**
   * Updates the counter state.
   *
   * @param count is the current count number.
   * @param maxCount count below which the add button is enabled while expanded.
   * @param minCount count above which the remove button is enabled.
   */
  fun setCounts(count: Int, maxCount: Int = Integer.MAX_VALUE, minCount: Int = 0) {
    require(count >= 0) { "items count must not be negative" }
    this.itemsCount = count
    this.maxCount = maxCount
    this.minCount = minCount
    // A non-fixed counter collapses as soon as its count drops to zero, without waiting for the
    // timer.
    if (!fixedSize && count == 0) {
      collapsed = true
    }
    refreshCounter()
  }

  /**
   * Runs only from onFinishInflate for fixed-size counters: it restores normal scale and leaves
   * the counter expanded.
   */
  private fun resetAddButtonScale() {
    binding.btnAdd.scaleX = 1f
    binding.btnAdd.scaleY = 1f
    collapsed = false
    refreshCounter()
  }

  private fun setAddButtonEnabled(enabled: Boolean) {
    binding.btnAdd.isEnabled = enabled
    val color = if (enabled) R.color.ixsaviaColorPrimary else disabledColor
    binding.btnAdd.backgroundTintList = ColorStateList.valueOf(
      ContextCompat.getColor(
        context,
        color
      )
    )
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    if (fixedSize) {
      resetAddButtonScale()
    }
    // Click listeners are attached only after inflation finishes.
    binding.btnAdd.setOnClickListener(::onAddButtonClicked)
    binding.btnRemove.setOnClickListener(::onRemoveButtonClicked)
  }

  fun setQuantityChangeListener(listener: QuantityChangeListener) {
    quantityChangeListener = listener
  }

  companion object {
    /**
     * Idle time in milliseconds before an expanded, non-fixed counter collapses.
     */
    private const val COLLAPSE_DELAY_MS = 3000L
  }
}
