/*
 * Hosts a map fragment inside an inflated control panel and draws an order's vendor, delivery and
 * rider markers from a MapConfig. attach must run first: it starts loading the map with this view
 * as the ready callback, and it builds the route animator and the marker view factory. render
 * stores the config, adjusts the panel layout and height, then shows the enabled, disabled or
 * hidden state. onMapReady keeps the map and renders the stored config again, so render must
 * already have run by then. Markers are held as handles and moved in place, and the route animator
 * takes over the rider and delivery markers when it can animate.
 */
package com.velrerex.android.web.v6.ui.components.newotp.map

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.google.android.gms.maps.model.LatLng
import com.velrerex.android.web.R
import com.velrerex.android.web.v6.io.model.Order
import com.velrerex.android.web.v6.ui.components.newotp.map.routes.MapRouteAnimator
import app.databinding.ControlPanelBinding
import map.convert.GeographicLocationConverter
import app.helpers.AppUtils
import map.api.GoogleMapWrapper
import map.api.MapReadyCallback
import app.map.loadMapFragment
import map.marker.LatLngPath
import map.marker.Marker2
import map.marker.MarkerOptions2
import map.marker.MarkerTag
import app.maproute.RouteProgressSnapshot
import geo.toMarkerPosition as toLatLng2
import app.di11.MapMarker
import app.di11.MarkerViewFactory

// The control panel's views under the names this view gives them
private val ControlPanelBinding.bottomOverlay get() = topDivider
private val ControlPanelBinding.expand get() = firstButton
private val ControlPanelBinding.expandLegacy get() = secondButton
private val ControlPanelBinding.mapContainer get() = frameContainer
private val ControlPanelBinding.fade get() = thirdDivider

class MapView @JvmOverloads constructor(
    context: Context,
    var attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) :
    FrameLayout(context, attributeSet, defStyle), MapReadyCallback {

    /**
     * Stays null until onMapReady, so every map call before then is a no-op through the safe
     * calls, and isMapUnavailable reports true.
     */
    private var map: GoogleMapWrapper? = null

    private var callbacks: Callbacks? = null

    /**
     * Set only by render; onMapReady reads it, so reading it before the first render throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var uiModel: MapConfig
    /**
     * Handles to markers already on the map; an update moves an existing handle instead of adding
     * a second marker, and clearMap drops all three.
     */
    private var vendorMarker: Marker2? = null
    private var deliveryMarker: Marker2? = null
    private var riderMarker: Marker2? = null
    /**
     * Stays null if attach finds no lifecycle owner, and then canAnimate in showEnabled is always
     * false.
     */
    private var routeAnimator: MapRouteAnimator? = null
    private lateinit var pinBitmapFactory: MarkerViewFactory

    private var isFirstUpdate = true
    private val screenHeight: Int = context.resources.displayMetrics.heightPixels

    /**
     * Padding for fitCameraToRoute; setTopInset replaces it with the inset, so the 8dp start value
     * is discarded rather than added to.
     */
    private var cameraPaddingPx = AppUtils.dpToPx(context, 8f).toInt()
    private val baseMarginPx = AppUtils.dpToPx(context, 20f).toInt()
    /**
     * Added to topInset each time the route animator asks for camera padding.
     */
    private val cameraBasePaddingPx = AppUtils.dpToPx(context, 18f).toInt()
    private var topInset = AppUtils.dpToPx(context, 20f).toInt()

    private val binding: ControlPanelBinding =
        ControlPanelBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setFadeVisible(isVisible = true)
        binding.expandLegacy.apply {
            setImageResource(R.drawable.ic_expand)
            isClickable = false
        }
        // Starts the panel at 30% of screen height, for example 600 px on a 2000 px screen, until
        // a render picks another height.
        setMapHeight(30)
    }

    /**
     * Switches between two layouts. With rounded corners, the overlay and expand button show, and
     * the map sits under the overlay. Otherwise the legacy button shows, and the map sits under
     * secondDivider on the background color.
     */
    private fun updateUiAdjustments(
        showRoundedCornersBottom: Boolean,
        mapHeightMode: MapHeightMode
    ) {
        with(binding) {
            bottomOverlay.visibility = if (showRoundedCornersBottom) VISIBLE else GONE
            expand.visibility = if (showRoundedCornersBottom) VISIBLE else GONE
            expandLegacy.visibility = if (!showRoundedCornersBottom) VISIBLE else GONE

            if (showRoundedCornersBottom) {
                contentLayout.setBackgroundColor(Color.TRANSPARENT)
                mapContainer.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    topToBottom = binding.bottomOverlay.id
                }

                // Under Default, the height is the dimension plus the overlay's current height, so
                // that the map keeps its full dimension below the overlay.
                if (mapHeightMode is MapHeightMode.Default) {
                    contentLayout.layoutParams.height =
                        resources.getDimensionPixelSize(R.dimen.map_height_top) +
                                bottomOverlay.height
                }
            } else {
                contentLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorBackground
                    )
                )
                mapContainer.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    topToBottom = binding.secondDivider.id
                }
                // The fixed percent height is only applied in the square-corner layout.
                if (mapHeightMode is MapHeightMode.Fixed) {
                    setMapHeight(mapHeightMode.percent)
                }
            }
        }
    }

    private fun fitCameraToRoute(
        vendorLoc: LatLng?,
        deliveryLocation: LatLng?,
    ) {
        // listOfNotNull drops missing points, so a null delivery leaves a one-point path and two
        // nulls leave an empty one.
        val points = listOfNotNull(vendorLoc?.toLatLng2(), deliveryLocation?.toLatLng2()).toTypedArray()
        map?.fitBounds(
            path = LatLngPath(*points),
            padding = cameraPaddingPx
        )
    }

    /**
     * A null marker removes the old one. An existing marker is only moved, so its icon stays as
     * first created. If the map is not ready, addMapMarker yields null and the marker is created
     * on a later call.
     */
    private fun updateDeliveryMarker(
        marker: MapMarker?
    ) {
        if (marker == null) {
            deliveryMarker?.remove()
            deliveryMarker = null
            return
        }
        deliveryMarker = deliveryMarker?.apply {
            setPosition(marker.position.toLatLng2())
        } ?: addMapMarker(
            pinBitmapFactory.createMarkerView(
                marker = marker
            ),
            marker.position
        )
    }

    /**
     * Returns null when the map is not ready yet.
     */
    private fun addMapMarker(
        bitmapDescriptor: MarkerTag,
        atLocation: LatLng,
        rotation: Float = 0.0f
    ): Marker2? {
        return map?.addMarker(
            MarkerOptions2(
                icon = bitmapDescriptor,
                position = atLocation.toLatLng2(),
                rotation = rotation
            )
        )
    }

    private fun updateVendorMarker(marker: MapMarker) {
        vendorMarker = vendorMarker?.apply {
            setPosition(marker.position.toLatLng2())
        } ?: addMapMarker(
            pinBitmapFactory.createMarkerView(
                marker = marker
            ),
            marker.position
        )
    }

    /**
     * Same reuse rule as the delivery marker, but a moved marker also takes the new rotation.
     */
    private fun updateRiderMarker(
        marker: MapMarker.BadgeMarker?,
        rotation: Float = 0.0f,
    ) {
        if (marker == null) {
            removeRiderMarker()
            return
        }
        riderMarker = riderMarker?.apply {
            setPosition(marker.position.toLatLng2())
            setRotation(rotation)
        } ?: addMapMarker(
            pinBitmapFactory.createMarkerView(
                marker = marker
            ), marker.position,
            rotation
        )
    }

    /**
     * map.clear removes the drawn markers, so the handles are nulled too; otherwise later updates
     * would move markers that are no longer shown. The handles are nulled even when the map is
     * null.
     */
    private fun clearMap() {
        map?.clear()
        vendorMarker = null
        deliveryMarker = null
        riderMarker = null
    }

    /**
     * Reports positions from the config the listener captured, not from the marker handles.
     */
    private fun notifyCallbacks(currentUI: MapConfig.Enabled) {
        callbacks?.onMarkerTapped(
            vendorLatLng = currentUI.vendorMarker.position,
            deliveryLocation = currentUI.deliveryMarker?.position,
            riderLatLng = currentUI.riderMarker?.position,
            order = currentUI.order,
        )
    }

    private fun removeRiderMarker() {
        riderMarker?.remove()
        riderMarker = null
    }

    /**
     * Shows the fade overlay over the map and turns off the expand controls, then moves the camera
     * to the config's location at INITIAL_FAR_ZOOM and resets the route animator.
     */
    private fun showDisabled(model: MapConfig.Disabled) = with(binding) {
        visibility = VISIBLE
        setFadeVisible(isVisible = true)
        bottomDivider.isClickable = false
        expandLegacy.setImageResource(R.drawable.ic_expand)
        expandLegacy.isClickable = false
        expand.isEnabled = false
        map?.animateCamera(
            GeographicLocationConverter.toLatLng2(model.mapLocation),
            INITIAL_FAR_ZOOM
        )
        routeAnimator?.reset()
        // Gives the with block, and so the function, a Unit result.
        Unit
    }

    private fun showEnabled(currentUI: MapConfig.Enabled) = with(binding) {
        visibility = VISIBLE
        setFadeVisible(isVisible = false)

        val rider = currentUI.riderMarker
        val delivery = currentUI.deliveryMarker

        // Each listener captures this config, so every enabled render replaces them and taps
        // report the latest order.
        binding.expandLegacy.apply {
            setImageResource(R.drawable.ic_collapse)
            setOnClickListener {
                notifyCallbacks(currentUI)
            }
        }
        binding.bottomDivider.setOnClickListener {
            notifyCallbacks(currentUI)
        }
        expand.setOnClickListener { notifyCallbacks(currentUI) }
        expand.isEnabled = true

        val routePoints = currentUI.route ?: emptyList()

        // Animation needs both rider and delivery, plus the animator's consent. The target is the
        // last route point, or the rider's own position when the route is empty or null.
        val canAnimate = rider != null &&
                delivery != null &&
                routeAnimator?.canAnimate(
                    routePoints,
                    routePoints.lastOrNull()
                        ?: rider.position.toLatLng2()) == true

        if (canAnimate) {
            updateVendorMarker(currentUI.vendorMarker)
            // While the animator runs, the separate delivery and rider markers are removed, and
            // both markers go to the animator in the snapshot; only the vendor marker stays as a
            // handle here.
            deliveryMarker?.remove()
            deliveryMarker = null
            riderMarker?.remove()
            riderMarker = null
            routeAnimator?.onRouteProgress(
                RouteProgressSnapshot(
                    routePoints,
                    routePoints.lastOrNull() ?: rider.position.toLatLng2(),
                    rider,
                    delivery,
                )
            )
            return@with
        }

        // Read before reset, and then passed as the rider marker's rotation under FitRoute.
        val fallbackProgress = routeAnimator?.progress ?: 0f

        routeAnimator?.reset()
        updateVendorMarker(currentUI.vendorMarker)
        updateDeliveryMarker(currentUI.deliveryMarker)

        // Default fits the camera to vendor and delivery; FitRoute fits it to rider and delivery,
        // so the vendor can fall outside the view.
        if (currentUI.cameraFocusMode == CameraFocusMode.Default) {
            updateRiderMarker(currentUI.riderMarker)
            fitCameraToRoute(
                vendorLoc = currentUI.vendorMarker.position,
                deliveryLocation = currentUI.deliveryMarker?.position
            )
        } else if (currentUI.cameraFocusMode == CameraFocusMode.FitRoute) {
            updateRiderMarker(currentUI.riderMarker, fallbackProgress)
            fitCameraToRoute(
                vendorLoc = currentUI.riderMarker?.position,
                deliveryLocation = currentUI.deliveryMarker?.position
            )
        }

        Unit
    }

    /**
     * When visible, the fade gets a click listener that makes it consume taps, so the map under it
     * gets none; when hidden, the listener is removed.
     */
    private fun setFadeVisible(isVisible: Boolean) {
        binding.fade.run {
            visibility = if (isVisible) VISIBLE else GONE

            setOnClickListener(
                if (isVisible) View.OnClickListener(::onFadeClick) else null
            )
        }
    }

    private fun onFadeClick(view: View) {
        // Consume the click without performing any action
    }

    /**
     * The show branches set the view visible again after resetAndHide hid it; Hidden leaves it
     * gone.
     */
    fun render(mapUiModel: MapConfig) {
        uiModel = mapUiModel
        if (!isFirstUpdate){
            resetAndHide()
        }

        updateUiAdjustments(
            showRoundedCornersBottom = uiModel.showRoundedCornersBottom,
            mapHeightMode = uiModel.mapHeightMode
        )

        // Applied only once the map exists; onMapReady renders again, so a style given earlier
        // still takes effect.
        uiModel.mapStyle?.let {
            map?.setMapStyle(context, it)
        }

        when (mapUiModel) {
            is MapConfig.Enabled -> showEnabled(mapUiModel)
            is MapConfig.Disabled -> showDisabled(mapUiModel)
            MapConfig.Hidden -> hideView()
        }
    }

    /** True until [attach] has bound the map's factories, which must happen once before rendering. */
    fun needsSetup(): Boolean = !::pinBitmapFactory.isInitialized

    fun attach(
        fragmentManager: FragmentManager,
        mapRouteAnimatorFactory: MapRouteAnimator.Factory,
        pinBitmapFactoryFactory: MarkerViewFactory.Factory,
    ) {
        // Passes this view as the ready callback, so onMapReady runs once the fragment's map is
        // loaded; nothing loads if R.id.mapFragment is not found.
        fragmentManager.findFragmentById(R.id.mapFragment)?.loadMapFragment(this)
        findViewTreeLifecycleOwner()?.let { lifecycleOwner ->
            routeAnimator = mapRouteAnimatorFactory.create(
                context = context,
                getMap = { map },
                lifecycleOwner = lifecycleOwner,
                updateVisibilityDelegate = ::setVisibility,
                getCameraPaddingPx = { cameraBasePaddingPx+ topInset },
            )
        }
        // Setting this makes needsSetup return false.
        this.pinBitmapFactory = pinBitmapFactoryFactory.create(context)
    }

    override fun onMapReady(map: GoogleMapWrapper) {
        this.map = map
        // Fixed mode pushes the map's focus down by half the panel height. For example, 30% of a
        // 2000 px screen is 600 px, giving 300 px top padding and 64 px at the sides.
        if (uiModel.mapHeightMode is MapHeightMode.Fixed) {
            val sizeScreenPercent = (uiModel.mapHeightMode as MapHeightMode.Fixed).percent
            val sizeScreenFraction = sizeScreenPercent / (100.0)
            val sizeScreenInPixels = screenHeight * sizeScreenFraction
            this.map?.setPadding(64, (sizeScreenInPixels/2).toInt(), 64, 0)
        }
        render(uiModel)
    }

    fun setCallbacks(callbacks: Callbacks) {
        this.callbacks = callbacks
    }

    /**
     * The inset becomes the whole camera padding, and the expand button's top margin becomes 20dp
     * plus the inset; its other margins are kept.
     */
    fun setTopInset(topInsetPx: Int) {
        topInset = topInsetPx
        cameraPaddingPx = topInsetPx
            binding.expand.updateLayoutParams<ConstraintLayout.LayoutParams> {
                val currentLeft = leftMargin
                val currentRight = rightMargin
                val currentBottom = bottomMargin
                setMargins(currentLeft, baseMarginPx + topInsetPx, currentRight, currentBottom)
            }
    }

    interface Callbacks {
        fun onMarkerTapped(
            vendorLatLng: LatLng, deliveryLocation: LatLng?,
            riderLatLng: LatLng?, order: Order,
        )
    }

    /**
     * The height is a percent of the full display height, truncated to whole pixels: 25% of 2001
     * px gives 500 px.
     */
    private fun setMapHeight(sizePercent: Int) = with(binding) {
        val sizeFraction = sizePercent / (100.0)
        val sizeInPixels = screenHeight * sizeFraction
        contentLayout.layoutParams.height = sizeInPixels.toInt()
    }

    private fun hideView() {
        visibility = GONE
    }
    /**
     * Unlike hideView, this also drops every marker, so the next show rebuilds them.
     */
    private fun resetAndHide() {
        clearMap()
        visibility = GONE
    }

    private companion object {
        /**
         * Zoom used when the disabled state centers the camera on its location.
         */
        const val INITIAL_FAR_ZOOM = 15f
    }

    val isMapUnavailable: Boolean
        get() = map == null
}
