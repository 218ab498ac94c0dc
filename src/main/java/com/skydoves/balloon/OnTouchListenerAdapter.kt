package com.skydoves.balloon

import android.view.MotionEvent
import android.view.View

/**
 * Adapts a Kotlin lambda to View.OnTouchListener; its result becomes the consumed flag.
 */
internal class OnTouchListenerAdapter(private val function: (View, MotionEvent) -> Boolean)
    : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean 
        = function(view, event)
}
