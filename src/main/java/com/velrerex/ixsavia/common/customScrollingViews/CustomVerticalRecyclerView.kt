/*
 * Extends RecyclerView so it takes touch events from its child items only when RecyclerView's own
 * interception check and a gesture detector built on VerticalScrollGestureListener both accept the
 * event.
 */
package com.velrerex.ixsavia.common.customScrollingViews

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.view.GestureDetectorCompat
import androidx.recyclerview.widget.RecyclerView
import gestures.VerticalScrollGestureListener

class CustomVerticalRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    private val touchHelper = GestureDetectorCompat(context, VerticalScrollGestureListener())

    // Intercepts only when the gesture detector also accepts the event
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // `and` evaluates both sides, so the detector gets every event, even those RecyclerView
        // would not intercept, and keeps a complete gesture history.
        return super.onInterceptTouchEvent(ev) and touchHelper.onTouchEvent(ev)
    }

}
