/*
 * Shows a horizontal swimlane of coupons with a title and one action button. The constructor
 * inflates the layout, sets a horizontal layout manager and adopts the context as callback when it
 * implements MyCouponsCallback. setCoupons builds a new adapter on every call and picks an
 * animation from the previous and new list sizes. The selection helpers change flags on coupon
 * objects in the adapter list and then notify that position. Most adapter-reading methods need
 * setCoupons to have run first, because the adapter is lateinit. isFirstCouponSelected and
 * clearFirstSelection check for this.
 */
package com.velrerex.android.web.v6.ui.components.mycoupon

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.velrerex.android.web.v6.io.model.applicablecoupon.ApplicableCoupon
import compat.ResourceDrawables
import databinding.MyCouponsSwimlaneBinding
import extensions.RecyclerViewVisibility
import callbacks.MyCouponsCallback
import decorations.SpacingDecoration
import adapters.CouponsAdapter
import locale.LayoutDirectionProvider

/**
 * Shows a horizontal list of coupons with a title and an action button.
 */
class MyCouponsSwimlaneComponent : FrameLayout{
    /**
     * This is assigned in initView during construction, so it is ready as soon as the view exists.
     */
    lateinit var binding: MyCouponsSwimlaneBinding
    /**
     * Both listeners are built once and only check the callback when clicked, so a later change to
     * callback still takes effect.
     */
    private val secondaryClickListener: OnClickListener = OnClickListener { notifySecondaryClick() }
    private val primaryClickListener: OnClickListener = OnClickListener { notifyPrimaryClick() }

    /**
     * This is replaced on every setCoupons call, and setupAdapter is the only place that sets it.
     */
    lateinit var adapter: CouponsAdapter

    /**
     * The adapter gets the value held when setCoupons runs, so a later change reaches the adapter
     * only on the next setCoupons.
     */
    var callback: MyCouponsCallback? = null
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    /**
     * This starts at 0.25 instead of 0, so a list swapped in for an earlier one softens in instead
     * of blinking from blank.
     */
    private fun fadeIn() {
        val values = PropertyValuesHolder.ofFloat(ALPHA, 0.25f, 1f)
        val animator = ObjectAnimator.ofPropertyValuesHolder(binding.recyclerView, values)
        animator.duration = resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
        animator.start()
    }

    private fun fadeOut() {
        val values = PropertyValuesHolder.ofFloat(ALPHA, 1f, 0f)
        val animator = ObjectAnimator.ofPropertyValuesHolder(binding.recyclerView, values)
        animator.duration = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
        animator.start()
    }

    private fun initView(context: Context) {
        binding = MyCouponsSwimlaneBinding.inflate(LayoutInflater.from(context), this, true)
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // The decoration is added once here rather than in setCoupons, so spacing does not pile up
        // as adapters are replaced.
        binding.recyclerView.addItemDecoration(SpacingDecoration(12))
        if (context is MyCouponsCallback) {
            callback = context
        }
    }

    private fun setupAdapter(context: Context, coupons: List<ApplicableCoupon>, callback: MyCouponsCallback?) {
        adapter = CouponsAdapter(callback, context, coupons)
        binding.recyclerView.adapter = adapter
    }

    private fun updateCouponSelection(
        position: Int,
        selected: Boolean,
    ) {
        // -1 is the not-found result from indexOfCoupon, and it is skipped. Each entry is cast to
        // ApplicableCoupon.
        if (position != -1) {
            val coupon = adapter.dataList[position] as ApplicableCoupon
            coupon.isHighlighted = selected
            adapter.notifyItemChanged(position)
        }
    }

    private fun slideIn(screenWidth: Float) {
        // In LTR the multiplier is -1, so with a 1080 px width the view starts at -1080 and slides
        // right to 0. In RTL it enters from the right.
        val multiplier = if (LayoutDirectionProvider.instance().isRtl()) 1 else -1
        val slideIn = PropertyValuesHolder.ofFloat(TRANSLATION_X, multiplier * screenWidth, 0f)
        val containerAnimator = ObjectAnimator.ofPropertyValuesHolder(this, slideIn)

        val fadeIn = PropertyValuesHolder.ofFloat(ALPHA, 0f, 1f)
        val couponsAnimator = ObjectAnimator.ofPropertyValuesHolder(binding.recyclerView, fadeIn)
        val animatorSet = AnimatorSet()
        // The duration set on the AnimatorSet applies to both the slide and the fade.
        animatorSet.duration = resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
        animatorSet.playTogether(containerAnimator, couponsAnimator)
        animatorSet.start()
    }

    /**
     * This first tries equals, then falls back to a case-insensitive couponCode match, so "SAVE10"
     * finds "save10". It returns -1 when neither matches.
     */
    fun indexOfCoupon(coupon: ApplicableCoupon): Int {
        var index = adapter.dataList.indexOf(coupon)
        if (index == -1) {
            val count = adapter.dataList.size
            for (i in 0 until count) {
                val appliedCoupon = adapter.dataList[i] as ApplicableCoupon
                if (appliedCoupon.couponCode.equals(coupon.couponCode, true)) {
                    index = i
                    break
                }
            }
        }
        return index
    }

    fun isFirstCouponSelected(): Boolean {
        return if (this::adapter.isInitialized && !adapter.dataList.isNullOrEmpty()) {
            (adapter.dataList[0] as ApplicableCoupon).isSelected
        } else {
            false
        }
    }

    fun setCoupons(coupons: List<ApplicableCoupon>, animate: Boolean) {
        // This must be read before setupAdapter replaces the adapter, otherwise it would reflect
        // the new list.
        val hadCoupons = this::adapter.isInitialized && adapter.dataList.size > 0
        val context = context
        setupAdapter(context, coupons, callback)

        setRecyclerVisible(coupons.isNotEmpty())
        // A list that already had coupons fades in. A list that was empty and now has coupons
        // slides in. An empty list that stays empty fades out.
        if (animate) {
            if (hadCoupons) {
                fadeIn()
            } else if (coupons.isNotEmpty()) {
                val screenWidth = context.resources.displayMetrics.widthPixels.toFloat()
                slideIn(screenWidth)
            } else {
                fadeOut()
            }
        }
    }

    /**
     * Index 0 is touched only after the guard confirms the adapter exists and the list has items.
     */
    fun clearFirstSelection() {
        if (isFirstCouponSelected()) {
            val coupon1 = adapter.dataList[0] as ApplicableCoupon
            coupon1.isSelected = false
            adapter.notifyItemChanged(0)
        }
    }

    fun setActionButtonIcon(shouldShowIcon: Boolean) {
        // The icon goes at the start of the button, and null removes any icon set before.
        val icon = if (shouldShowIcon) ResourceDrawables.getDrawable(context, com.velrerex.android.web.v6.R.drawable.vec_coupons_green) else null
        binding.viewAllCoupon.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
    }

    fun scrollToPosition(position: Int) {
        binding.recyclerView.scrollToPosition(position)
        // Besides scrolling, this marks the coupon at that position as highlighted, unless the
        // position is -1.
        updateCouponSelection(position, true)
    }

    private fun notifyPrimaryClick() {
        if (callback != null) {
            callback!!.onPrimaryClick()
        }
    }

    private fun setRecyclerVisible(visible: Boolean) {
        RecyclerViewVisibility.setVisible(binding.recyclerView, visible)
    }

    private fun notifySecondaryClick() {
        if (callback != null) {
            callback!!.onSecondaryClick()
        }
    }

    /**
     * This and bindSecondaryClick share one listener slot on the action button, so whichever is
     * called last decides which callback a click reaches.
     */
    fun bindPrimaryClick() {
        binding.viewAllCoupon.setOnClickListener(primaryClickListener)
    }

    fun bindSecondaryClick() {
        binding.viewAllCoupon.setOnClickListener(secondaryClickListener)
    }

    fun getActionButtonText(): String {
        return binding.viewAllCoupon.text.toString()
    }

    fun getTitleText(): String {
        return binding.swimlaneTitle.text.toString()
    }

    fun setActionButtonText(text: String) {
        binding.viewAllCoupon.text = text
    }

    fun setTitleText(title: String) {
        binding.swimlaneTitle.text = title
    }

}
