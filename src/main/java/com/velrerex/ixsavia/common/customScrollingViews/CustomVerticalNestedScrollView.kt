/*
 * Extends NestedScrollView so it takes touch events from its children only when its own
 * interception check and a gesture detector built on VerticalScrollGestureListener both accept the
 * event.
 */
package com.velrerex.ixsavia.common.customScrollingViews

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.view.GestureDetectorCompat
import androidx.core.widget.NestedScrollView
import gestures.VerticalScrollGestureListener

class CustomVerticalNestedScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : NestedScrollView(context, attrs, defStyle) {

    private val touchHelper = GestureDetectorCompat(context, VerticalScrollGestureListener())

    // Intercepts only when the gesture detector also accepts the event
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // `and` is the non-short-circuit Boolean function, so the detector sees every event,
        // including those the parent rejects, and can track the whole gesture from its down event.
        return super.onInterceptTouchEvent(ev) and touchHelper.onTouchEvent(ev)
    }

}
