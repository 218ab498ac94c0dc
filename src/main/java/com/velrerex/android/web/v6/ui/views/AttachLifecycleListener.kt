/*
 * Adds the map view as an observer of its view-tree lifecycle the first time the watched view
 * attaches, then removes itself so this runs once.
 */
package com.velrerex.android.web.v6.ui.views

import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner

internal class AttachLifecycleListener(
    private val attachView: View,
    private val mapView: XmsMapView
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: View) {
        attachView.removeOnAttachStateChangeListener(this)
        mapView.findViewTreeLifecycleOwner()?.lifecycle?.addObserver(mapView)
    }

    override fun onViewDetachedFromWindow(view: View) {
    }
}
