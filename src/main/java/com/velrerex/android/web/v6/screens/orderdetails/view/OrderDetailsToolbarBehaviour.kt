/*
 * A CoordinatorLayout behaviour for OrderDetailsToolbar that forwards vertical nested scrolling of
 * a sibling view to the toolbar, so that the toolbar's background and button elevation follow the
 * content. Its Context and AttributeSet constructor lets CoordinatorLayout create it from a layout
 * attribute.
 */
package com.velrerex.android.web.v6.screens.orderdetails.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat

class OrderDetailsToolbarBehaviour(context: Context, attrs: AttributeSet?) :
    CoordinatorLayout.Behavior<OrderDetailsToolbar>(context, attrs) {

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: OrderDetailsToolbar,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        // Only the consumed distance is passed on, so the toolbar follows how far the content
        // actually moved, and overscroll past the ends is ignored.
        child.onScrolled(dyConsumed)
        super.onNestedScroll(
            coordinatorLayout,
            child,
            target,
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            type,
            consumed
        )
    }

    // Only vertical nested scrolling is followed
    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: OrderDetailsToolbar,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL
    }
}
