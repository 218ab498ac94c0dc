/*
 * A NestedScrollView whose touch scrolling can be switched off. While it is disabled, both touch
 * hooks return false without calling the parent class, so the events are not consumed by this
 * view.
 */
package com.velrerex.hs_core_ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class HsNestedScrollView(
    context: Context,
    attrs: AttributeSet?
) : NestedScrollView(context, attrs) {

    private var scrollEnabled = true

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // The short-circuit means NestedScrollView never sees these events while scrolling is
        // disabled.
        return scrollEnabled && super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return scrollEnabled && super.onTouchEvent(ev)
    }

    fun setScrollable(scrollable: Boolean) {
        // Takes effect from the next touch event.
        scrollEnabled = scrollable
    }
}
