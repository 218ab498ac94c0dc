/*
 * The first time the watched view detaches, removes itself and stops the map view from observing
 * its view-tree lifecycle; attach events are ignored.
 */
package com.velrerex.android.web.v6.ui.views

import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner

internal class DetachLifecycleListener(
    private val attachView: View,
    private val mapView: XmsMapView
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: View) {
    }

    override fun onViewDetachedFromWindow(view: View) {
        attachView.removeOnAttachStateChangeListener(this)
        mapView.findViewTreeLifecycleOwner()?.lifecycle?.removeObserver(mapView)
    }
}
