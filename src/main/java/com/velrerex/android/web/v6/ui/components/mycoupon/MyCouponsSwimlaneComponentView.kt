/*
 * Shows a titled, horizontal coupon list that can slide in and fade, and that keeps track of a
 * selected coupon. init inflates the layout and sets the layout manager and spacing once. If the
 * hosting Context implements ApplicableCouponView, it becomes the callback. showCoupons builds a
 * new adapter on every call and picks an animation based on whether the previous list was empty.
 * Selection is stored in each ApplicableCoupon's selected flag, and clicks on the empty text go to
 * the callback through whichever attach method ran last.
 */
package com.velrerex.android.web.v6.ui.components.mycoupon

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.velrerex.android.web.R
import com.velrerex.android.web.v6.io.model.applicablecoupon.ApplicableCoupon
import app.coupon.ApplicableCouponAdapter
import app.coupons.ApplicableCouponView
import app.databinding.TitledListBinding
import app.config5.LocaleManager
import drawable.DrawableLoader
import app.widgets.SpacingDecoration

class MyCouponsSwimlaneComponentView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    lateinit var binding: TitledListBinding
    /**
     * Replaced on every showCoupons call. indexOfCoupon and selectCoupon with a real index need
     * showCoupons to have run first, because only hasSelectedCoupon and showCoupons check
     * isInitialized.
     */
    internal lateinit var adapter: ApplicableCouponAdapter
    /**
     * Passed to each new adapter when showCoupons runs, so setting it later reaches only later
     * adapters; the dispatch methods read it when each click happens.
     */
    var callback: ApplicableCouponView? = null
    init {
        initView(context)
    }

    private fun animateIn() {
        // Fades the list from a quarter opacity to full over the medium animation time; used when
        // the previous list already had items.
        val propertyValuesHolder = PropertyValuesHolder.ofFloat(ALPHA, .25F, 1F)
        ObjectAnimator.ofPropertyValuesHolder(binding.itemList, propertyValuesHolder).run {
            this.duration = this@MyCouponsSwimlaneComponentView.resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
            this.start()
        }
    }

    private fun animateOut() {
        // Fades the list out over the short time; used when an empty list replaces an empty one.
        val propertyValuesHolder = PropertyValuesHolder.ofFloat(ALPHA, 1F, 0F)
        ObjectAnimator.ofPropertyValuesHolder(binding.itemList, propertyValuesHolder).run {
            this.duration = this@MyCouponsSwimlaneComponentView.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
            this.start()
        }
    }

    private fun initView(context: Context) {
        val inflater = LayoutInflater.from(context)
        binding = TitledListBinding.inflate(inflater, this, true)

        val manager: LinearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.itemList.layoutManager =  manager
        // Added only here, so repeated showCoupons calls never stack decorations.
        val spacingDecoration = SpacingDecoration(12)
        binding.itemList.addItemDecoration(spacingDecoration)
        if (context is ApplicableCouponView) {
            callback = context
        }
    }

    private fun setupAdapter(context: Context, coupons: List<ApplicableCoupon>,
                             couponAdapterCallback: ApplicableCouponView?) {
        adapter = ApplicableCouponAdapter(couponAdapterCallback, context, coupons)
        binding.itemList.setAdapter(adapter)
    }

    private fun setListVisible(visible: Boolean) {
        binding.itemList.setVisibility(if (visible) View.VISIBLE else View.GONE)
    }

    private fun updateCouponSelection(position: Int, selected: Boolean) {
        // -1 is the not-found value from indexOfCoupon, so a missing coupon changes nothing.
        if (position != -1) {
            val coupon = adapter.items.get(position) as ApplicableCoupon
            coupon.selected = selected
            // animate follows selected, and notifyItemChanged rebinds only this row.
            coupon.animate = selected
            adapter.notifyItemChanged(position)
        }
    }

    private fun animateSlideIn(width: Float) {
        // With a width of 1080 px, Arabic starts at +1080 and other locales at -1080, and both end
        // at 0; the whole view slides while the list fades in alongside it over the same duration.
        val direction = if (LocaleManager.getInstance().isArabic) 1 else -1
        val propertyHolderCoupon = PropertyValuesHolder
                .ofFloat(View.TRANSLATION_X, direction * width, 0F)

        val couponSlide = ObjectAnimator.ofPropertyValuesHolder(
                this, propertyHolderCoupon
        )

        val propertyHolderList = PropertyValuesHolder
                .ofFloat(View.ALPHA, 0F, 1F)

        val listFadeInAnimator = ObjectAnimator.ofPropertyValuesHolder(
                binding.itemList, propertyHolderList
        )

        AnimatorSet().run {
            this.setDuration(resources.getInteger(android.R.integer.config_mediumAnimTime).toLong())
            this.playTogether(couponSlide, listFadeInAnimator)
            this.start()
        }
    }

    /**
     * Tries equals first and then falls back to a case-insensitive code match, so "SAVE10" finds
     * "save10"; returns -1 if neither finds anything.
     */
    fun indexOfCoupon(coupon: ApplicableCoupon): Int {
        var index = adapter.items.indexOf(coupon)
        if (index == -1) {
            val couponCount = adapter.items.size
            for (i in 0 until couponCount) {
                val item = adapter.items.get(i) as ApplicableCoupon
                if (item.code.equals(coupon.code, true)) {
                    index = i
                    break
                }
            }
        }
        return index
    }

    /**
     * Checks only item 0, and returns false when there is no adapter yet or the list is empty.
     */
    fun hasSelectedCoupon(): Boolean {
        if (this::adapter.isInitialized) {
            if (!adapter.items.isNullOrEmpty()) {
                val item = adapter.items.get(0) as ApplicableCoupon
                return item.selected
            }
        }
        return false
    }

    fun showCoupons(applicableCoupons: List<ApplicableCoupon>,
                    animate: Boolean) {
        // Computed before setupAdapter replaces the adapter. For example, the first call with 3
        // coupons slides in, a later call with 2 fades in, and 3 followed by 0 also takes the
        // fade-in branch, while the list is already hidden.
        val wasEmpty = !(this::adapter.isInitialized && adapter.items.size > 0)
        setupAdapter(
                context, applicableCoupons, callback
        )
        setListVisible(applicableCoupons.isNotEmpty())
        if (animate) {
            if (!wasEmpty) {
                animateIn()
                return
            }
            if (applicableCoupons.isNotEmpty()) animateSlideIn(context.resources.displayMetrics.widthPixels.toFloat())
            else animateOut()
        }
    }

    /**
     * Clears only position 0, and leaves its animate flag as it is.
     */
    fun clearSelection() {
        if (hasSelectedCoupon()) {
            val selected = adapter.items.get(0) as ApplicableCoupon
            selected.selected = false
            adapter.notifyItemChanged(0)
        }
    }

    fun setActionIconVisible(visible: Boolean) {
        // Puts the icon at the start of the empty text, and null removes it.
        val drawable: Drawable? = if (visible) DrawableLoader.getDrawable(context, R.drawable.ic_close_slim) else null
        binding.emptyText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }

    fun selectCoupon(index: Int) {
        binding.itemList.smoothScrollToPosition(index)
        updateCouponSelection(index, true)
    }

    var actionButtonText: String
        get() = binding.emptyText.text.toString()
        set(value) {
        binding.emptyText.setText(value)
    }

    var titleText: String
        get() = binding.titleText.text.toString()
        set(value) {
        binding.titleText.setText(value)
    }

    /**
     * Calls the callback's hideLoading; attachActionListener installs it.
     */
    private val closeClickListener = OnClickListener { dispatchAction() }

    /**
     * Calls the callback's showEmptyState; attachCloseListener installs it.
     */
    private val actionClickListener = OnClickListener { dispatchClose() }

    private fun dispatchClose() {
        // With no callback, the click does nothing.
        callback?.showEmptyState()
    }

    private fun dispatchAction() {
        callback?.hideLoading()
    }

    fun attachCloseListener() {
        // A view keeps a single click listener, so this replaces whatever attachActionListener
        // set.
        binding.emptyText.setOnClickListener(actionClickListener)
    }

    fun attachActionListener() {
        binding.emptyText.setOnClickListener(closeClickListener)
    }

}
