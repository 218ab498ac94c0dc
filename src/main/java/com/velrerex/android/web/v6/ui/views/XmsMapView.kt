/*
 * Embeds a map in a FrameLayout and calls the map view's create, start, resume, pause, stop and
 * destroy steps as the lifecycle of the view tree's LifecycleOwner moves. The init block observes
 * that lifecycle at once if the view is already attached, or through AttachLifecycleListener on
 * first attach. It also always registers DetachLifecycleListener so observing stops on detach.
 * Callers must call inflateMapView before bindArgs and before any lifecycle event arrives, since
 * both use the lateinit mapView. bindArgs stores the coordinate and zoom, then starts the load
 * with this view as callback, and onMapReady places a static camera and a pin marker there.
 */
package com.velrerex.android.web.v6.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.velrerex.android.web.R
import map.api.GoogleMapWrapper
import map.api.MapReadyCallback
import map.marker.LatLng2
import map.marker.MarkerOptions2
import app.map.MarkerIconFactory
import app.map.createMapView
import app.map.destroyMapView
import app.map.initMaps
import app.map.loadMapView
import app.map.pauseMapView
import app.map.resumeMapView
import app.map.startMapView
import app.map.stopMapView

open class XmsMapView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), MapReadyCallback, LifecycleEventObserver {

    /**
     * Set by bindArgs just before the map load starts, so it is in place when onMapReady reads it.
     */
    private lateinit var args: Args
    /**
     * Child found inside the inflated wgt_map_pin layout; only inflateMapView assigns it.
     */
    private lateinit var mapView: View

    data class Args(val coordinate: LatLng, val zoomLevel: Float) {
        data class LatLng(val latitude: Double, val longitude: Double) {
            fun toXmsLatLng() = LatLng2(latitude, longitude)
        }
    }

    init {
        // Observe the lifecycle once attached, and stop observing once detached.
        if (ViewCompat.isAttachedToWindow(this)) {
            findViewTreeLifecycleOwner()?.lifecycle?.addObserver(this)
        } else {
            addOnAttachStateChangeListener(AttachLifecycleListener(this, this))
        }

        if (!ViewCompat.isAttachedToWindow(this)) {
            findViewTreeLifecycleOwner()?.lifecycle?.removeObserver(this)
        }
        // Registered in every case, so a later detach stops the lifecycle forwarding.
        addOnAttachStateChangeListener(DetachLifecycleListener(this, this))
    }

    fun inflateMapView(context: Context, rootView: ViewGroup) {
        context.initMaps()
        // With a non-null root, the layout is attached to rootView and rootView is returned, so
        // the id lookup searches rootView.
        mapView = View.inflate(context, R.layout.wgt_map_pin, rootView).findViewById(R.id.mapView)
    }

    fun bindArgs(args: Args) {
        this.args = args
        // This view is the ready callback, so onMapReady runs with args already set.
        mapView.loadMapView(this)
    }

    override fun onMapReady(map: GoogleMapWrapper) {
        map.moveCamera(args.coordinate.toXmsLatLng(), args.zoomLevel)
        val settings = map.uiSettings
        // All gestures are off, so the map stays fixed on the pinned coordinate.
        settings.setAllGesturesEnabled(false)
        map.addMarker(
            MarkerOptions2(
                icon = MarkerIconFactory.fromVectorResource(
                    context,
                    R.drawable.ic_map_pin
                ),
                position = args.coordinate.toXmsLatLng()
            )
        )
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> mapView.createMapView()
            Lifecycle.Event.ON_START -> mapView.startMapView()
            Lifecycle.Event.ON_RESUME -> mapView.resumeMapView()
            Lifecycle.Event.ON_PAUSE -> mapView.pauseMapView()
            Lifecycle.Event.ON_STOP -> mapView.stopMapView()
            Lifecycle.Event.ON_DESTROY -> mapView.destroyMapView()
            else -> { /* Do nothing */ }
        }
    }
}
