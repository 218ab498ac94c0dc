package com.velrerex.android.web.v6.ui.views

import android.view.View
import androidx.lifecycle.ViewTreeLifecycleOwner

internal class AttachLifecycleListener(
    private val attachView: View,
    private val mapView: XmsMapView
) : View.OnAttachStateChangeListener {
    /**
     * This runs once. It removes itself, so later attaches add no second observer.
     */
    override fun onViewAttachedToWindow(view: View) {
        attachView.removeOnAttachStateChangeListener(this)
        ViewTreeLifecycleOwner.get(mapView)?.lifecycle?.addObserver(mapView)
    }

    override fun onViewDetachedFromWindow(view: View) {
    }
}
