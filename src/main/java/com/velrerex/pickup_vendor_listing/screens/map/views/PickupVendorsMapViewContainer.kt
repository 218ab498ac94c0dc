/*
 * Wraps a map view in a frame layout and forwards the lifecycle of the nearest view-tree lifecycle
 * owner to it. At construction it initialises maps, inflates the shared map layout and loads the
 * map with this view as the ready callback, which stores the map in mapState. Observer
 * registration waits for window attachment because the owner is found through the view tree, and a
 * detach listener removes the observer again. Each lifecycle event then maps to the matching
 * create, start, resume, pause, stop or destroy call on the map view.
 */
package com.velrerex.pickup_vendor_listing.screens.map.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope

import map.api.MapReadyCallback
import map.api.GoogleMapWrapper

import com.velrerex.pickup_vendor_listing.R

import kotlinx.coroutines.flow.MutableStateFlow

import app.map.createMapView
import app.map.destroyMapView
import app.map.initMaps
import app.map.loadMapView
import app.map.pauseMapView
import app.map.resumeMapView
import app.map.startMapView
import app.map.stopMapView

class PickupVendorsMapViewContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), MapReadyCallback, LifecycleEventObserver {

    private lateinit var mapView: View
    /**
     * Null until onMapReady supplies the loaded map.
     */
    private val mapState = MutableStateFlow<GoogleMapWrapper?>(null)

    init {
        inflateMapView()
        registerLifecycleObserver()
    }

    /**
     * Looked up on every access, so it is null until the view is attached under a lifecycle owner.
     */
    private val viewLifecycleOwner: LifecycleOwner?
        get() = findViewTreeLifecycleOwner()

    private val lifecycle: Lifecycle?
        get() = viewLifecycleOwner?.lifecycle

    private val lifecycleScope: LifecycleCoroutineScope?
        get() = viewLifecycleOwner?.lifecycleScope

    // Follows the lifecycle of the view tree owner so the map view receives its lifecycle calls.
    private fun registerLifecycleObserver() {
        // A late observer still catches up, because addObserver replays missed events: for
        // example, a RESUMED owner delivers ON_CREATE, ON_START and ON_RESUME in order.
        if (ViewCompat.isAttachedToWindow(this)) {
            lifecycle?.addObserver(this)
        } else {
            addOnAttachStateChangeListener(
                object : OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        // The listener removes itself first, so the observer is added only on the
                        // first attach.
                        removeOnAttachStateChangeListener(this)
                        lifecycle?.addObserver(this@PickupVendorsMapViewContainer)
                    }

                    override fun onViewDetachedFromWindow(v: View) {
                    }
                },
            )
        }
        if (!ViewCompat.isAttachedToWindow(this)) {
            lifecycle?.removeObserver(this)
        }
            addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
                override fun onViewDetachedFromWindow(view: View) {
                    // Detaching removes both this listener and the observer, so no further
                    // lifecycle calls reach the map view from that owner.
                    removeOnAttachStateChangeListener(this)
                    lifecycle?.removeObserver(this@PickupVendorsMapViewContainer)
                }

                override fun onViewAttachedToWindow(view: View) {

                }
            })
    }

    private fun inflateMapView() {
        context.initMaps()
        mapView = LayoutInflater.from(context)
            .inflate(R.layout.map_view_common, this, true)
            .findViewById<View>(R.id.mapView)

        // Registers this view as the MapReadyCallback, so onMapReady fills mapState.
        mapView.loadMapView(this)
    }

    override fun onMapReady(map: GoogleMapWrapper) {
        mapState.value = map
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                mapView.createMapView()
            }
            Lifecycle.Event.ON_START -> {
                mapView.startMapView()
            }
            Lifecycle.Event.ON_RESUME -> {
                mapView.resumeMapView()
            }
            Lifecycle.Event.ON_PAUSE -> {
                mapView.pauseMapView()
            }
            Lifecycle.Event.ON_STOP -> {
                mapView.stopMapView()
            }
            Lifecycle.Event.ON_DESTROY -> {
                mapView.destroyMapView()
            }

            else -> {}
        }
    }
}
