/*
 * Shows a titled horizontal product list that swaps with a loading shimmer and reports each
 * finished user drag through swipeListener. Construction inflates the binding into this layout,
 * reads the title from XML attributes, then configures the RecyclerView and attaches a snap helper
 * plus a scroll listener. Callers then supply the adapter, the view-all action and swipeListener,
 * and call hideShimmer or showShimmer as the loading state changes.
 */
package com.velrerex.ixsavia.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding2.SwimlaneBinding2
import app.cart.CartSwimlaneAdapter
import com.velrerex.ixsavia.R
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Horizontal product list with a title, a "view all" button and a loading shimmer.
 * */
class SwimlaneView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Property initializers and init blocks run top to bottom, so binding and swipeHelper must
     * stay declared above init, which already uses both.
     */
    private val binding: SwimlaneBinding2 = SwimlaneBinding2.inflate(LayoutInflater.from(getContext()),this)

    /**
     * Callback to execute if the item was swiped
     * */
    var swipeListener: (() -> Unit)? = null

    private val swipeHelper = LinearSnapHelper()

    init {
        readTitleAttributes(attrs)
        setupRecyclerView()
    }

    private fun readTitleAttributes(attrs: AttributeSet?) {
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.SwimlaneView)
        // A missing title attribute yields an empty title rather than null.
        title = styledAttributes.getString(R.styleable.SwimlaneView_title) ?: ""
        styledAttributes.recycle()
    }

    /**
     * There is no backing field; the text lives in titleView, so init can set it even though it is
     * declared below.
     */
    var title : String
        set(value){
            binding.titleView.text = value
        }
        get() = binding.titleView.text.toString()

    private fun setupSwipeHelper() {
        swipeHelper.attachToRecyclerView(binding.recyclerView)
        // A swipe is reported once the list has settled on an item after the user dragged it.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Only gestures that pass through DRAGGING count: a drag then fling goes DRAGGING,
            // SETTLING, IDLE and fires once, while a programmatic scroll goes SETTLING to IDLE and
            // fires nothing.
            private var dragged = false
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) dragged = true
                if (newState == RecyclerView.SCROLL_STATE_IDLE && dragged) {
                    dragged = false
                    runSwipeCallback()
                }
            }
        })
    }

    fun setOnViewAllClickAction(action: () -> Unit) {
        binding.viewAllButton.setOnClickListener { action() }
    }

    private fun runSwipeCallback() {
        swipeListener?.invoke()
    }

    private fun setupRecyclerView() {
        binding.recyclerView.setNestedScrollingEnabled(false)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.setItemViewCacheSize(4)
        binding.recyclerView.setLayoutManager(LinearLayoutManager(binding.recyclerView.context, LinearLayoutManager.HORIZONTAL, false).apply { initialPrefetchItemCount = 6 })
        setupSwipeHelper()

    }

    /**
     * Hides the shimmer and stops its animation, then reveals the list; showShimmer does the
     * reverse, so only one of the two is visible at a time.
     */
    fun hideShimmer() {
        binding.shimmerLayout.visibility = View.GONE
        binding.shimmerLayout.stopShimmer()
        binding.recyclerView.visibility = View.VISIBLE
    }


    fun showShimmer() {
        binding.shimmerLayout.visibility = View.VISIBLE
        binding.shimmerLayout.startShimmer()
        binding.recyclerView.visibility = View.GONE
    }

    /**
     * Replacing the adapter keeps the layout manager and snap helper that init set up.
     */
    fun setProductListAdapter(adapter: CartSwimlaneAdapter) {
        binding.recyclerView.adapter = adapter
    }

    fun setTitleVisibility(visible: Boolean) {
        binding.titleView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setViewAllButtonVisibility(visible: Boolean) {
        binding.viewAllButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Dropping the listener on detach means a reattached view reports no swipes until
        // swipeListener is set again.
        swipeListener = null
    }

    companion object
}
