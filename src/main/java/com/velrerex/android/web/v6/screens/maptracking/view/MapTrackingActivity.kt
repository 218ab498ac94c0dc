/*
 * Shows a map screen that tracks one delivery order: onCreate reads the order JSON, the pick-up,
 * delivery and rider positions and optional status and rider models from the extras that newIntent
 * writes, and passes them to MapTrackingViewModel. Each uiModel emission then runs directions,
 * order status, rider views, the bottom sheet and map state in that order. The map step either
 * hands the full rider route to MapRouteAnimator or places the vendor, rider and delivery pins
 * itself, and it refits the camera through fitMarkersAfter when the pin count grows. The map
 * arrives later in onMapReady, so map work is skipped until then. The markers map and
 * selectedMarker are shared by both map paths, and several view-model states and a broadcast close
 * the screen.
 */
package com.velrerex.android.web.v6.screens.maptracking.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import chat.ChatSessionApi
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.velrerex.android.web.R
import com.velrerex.android.web.v6.io.model.Order
import com.velrerex.android.web.v6.ui.components.newotp.map.CameraFocusMode
import com.velrerex.android.web.v6.ui.components.newotp.map.MapConfig
import com.velrerex.android.web.v6.ui.components.newotp.map.routes.MapRouteAnimator
import com.velrerex.hs_core.utils.jsonhandler.toJsonOrNull
import com.velrerex.postorder.components.ordertracking.orderstatus.OrderStatus
import com.velrerex.rider.RiderComponentParams
import com.velrerex.rider.v2.RiderComponentFragmentV2
import app.constants.ErrorCodes
import contact.options.ContactOption
import app.databinding.OrderTrackingBinding2
import app.payment3.PaymentComponentLookup
import app.driver.tracking.DriverCallTracker
import app.chat4.DriverInfoUiModel
import javax.inject.Inject
import map.marker.LatLngPath
import map.marker.Marker2
import map.marker.MarkerOptions2
import map.api.GoogleMapWrapper
import map.api.MapReadyCallback
import app.map.initMaps
import app.map.loadMapFragment
import maputils.adjustForDrawer
import geo.toMarkerPosition
import app.maproute.RouteProgressSnapshot
import app.di11.MapMarker
import app.di11.MapTrackingViewModel
import app.di11.MarkerViewFactory
import app.config5.AppUtils
import app.config5.LocaleManager
import app.config5.LatLngInterpolator
import app.config5.MarkerAnimator
import app.ui.helpers.setVisibleOrGone
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.client.android.core.ui.screens.tracking.map.nativemap.MapTrackingView
import app.client.android.core.ui.screens.tracking.map.webmap.WebMapTrackingView
import butterknife.ButterKnife
import com.velrerex.hs_core.utils.jsonhandler.fromJsonOrNull
import core.Router
/**
 * It is passed as this to loadMapFragment in initMapFragment, and onMapReady stores the map
 * wrapper it receives.
 */
open class MapTrackingActivity : BaseActivity(), MapReadyCallback {

    // The map tracking children's views, bound by MapTrackingActivity_ViewBinding in init()
    @JvmField var toolbar: Toolbar? = null
    @JvmField var txtRestName: TextView? = null
    @JvmField var ordMinutesLeft: TextView? = null
    @JvmField var minUnit: TextView? = null
    @JvmField var ordDeliveredBy: TextView? = null

    /**
     * Exposes the base activity's dialogs to the tracking children under the Router type.
     */
    val messageDisplay: Router get() = dialogs

    fun hideLoading() = dialogs.hideLoading()

    /**
     * Joins type and name with a slash, so screenType "order" and screenName "map" are sent as
     * "order/map".
     */
    fun trackScreen(screenName: String, screenType: String) = hungerEvent.trackScreen("$screenType/$screenName")

    /**
     * For the map tracking children, once their layout is set: binds its views, shows the order of
     * the intent and hands it to the child to track (a screen without one closes).
     */
    fun init() {
        ButterKnife.bind(this)
        setupToolbar(toolbar, getString(R.string.order_tracking))
        // The order is parsed back from the JSON that newIntent stored under KEY_ORDER. A missing
        // extra or JSON that fails to parse gives null, and finish() ends the screen before any
        // header text is set.
        val order = intent.extras?.getString(KEY_ORDER)?.fromJsonOrNull(Order::class.java) ?: return finish()
        txtRestName?.text = order.pickupName
        // The formatted estimate supplies both the number and its unit, and both texts are set to
        // null when deliveryEstimationTimeFormatted is null.
        ordMinutesLeft?.text = order.deliveryEstimationTimeFormatted?.value
        minUnit?.text = order.deliveryEstimationTimeFormatted?.unit
        ordDeliveredBy?.text = order.driver?.name
        // Only the two tracking child types are handed the order, and any other subclass only gets
        // the header texts.
        when (this) {
            is MapTrackingView -> trackOrder(order)
            is WebMapTrackingView -> trackOrder(order)
        }
    }

    /**
     * Null until onMapReady stores it, and every reader uses a safe call, so updates that come
     * earlier skip all map work.
     */
    private var map: GoogleMapWrapper? = null
    /**
     * Set by the inject call in onCreate, so neither these fields nor the lazy members built from
     * them may be read before it.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var mapRouteAnimatorFactory: MapRouteAnimator.Factory
    @Inject lateinit var pinBitmapFactoryFactory: MarkerViewFactory.Factory

    /**
     * Built on first access, which in onCreate comes after inject. The wrapper forwards to the
     * injected factory, so the lateinit field is read only at that point.
     */
    private val viewModel: MapTrackingViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelFactory.create(modelClass)
        }
    }
    /**
     * Posts chat notifications, and its listener is cleared in onDestroy.
     */
    @Inject lateinit var chatKit: ChatSessionApi

    /**
     * Set in onCreate before the observers are registered, and every render method reads it.
     */
    private lateinit var binding: OrderTrackingBinding2

    /**
     * Stays null until the first Shown status, and updateSheetPeek does nothing while it is null.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>? = null

    /**
     * Every pin drawn by this screen, keyed by its map handle, with the model it came from.
     * fitMarkersAfter uses the size of this map to decide whether to refit the camera.
     */
    private val markers = mutableMapOf<Marker2, MapMarker>()
    /**
     * The rider pin handle, kept so later updates animate it instead of redrawing it. It is reset
     * to null wherever markers is cleared.
     */
    private var selectedMarker: Marker2? = null

    /**
     * Lazy, so the instance registered in onResume is the same one unregistered in onPause. Any
     * broadcast it receives closes the screen.
     */
    private val trackingReceiver by lazy {
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                finish()
            }
        }
    }

    /**
     * The lambdas read map, the padding and the drawer flag each time they are called. map arrives
     * later in onMapReady.
     */
    private val routeAnimator: MapRouteAnimator by lazy {
        // The visibility lambda lets the animator show or hide the map container, and
        // fitMarkersAfter reads that same visibility to choose between animating and moving the
        // camera.
        mapRouteAnimatorFactory.create(
            this,
            { map },
            this,
            { binding.mapContainer.visibility = it },
            { resources.getDimensionPixelSize(R.dimen.map_padding) },
            { adjustForDrawer(it, viewModel.isFixPinsBehindDrawerEnabled()) }
        )
    }

    /**
     * Lazy, so the injected factory is used only after onCreate has injected it.
     */
    private val pinBitmapFactory: MarkerViewFactory by lazy {
        pinBitmapFactoryFactory.create(this)
    }

    /**
     * Each pin is removed from the map before the map is emptied, so no handle is dropped while
     * its pin is still drawn.
     */
    private fun clearMarkers(markers: MutableMap<Marker2, MapMarker>) {
        markers.forEach { marker, _ -> marker.remove() }
        markers.clear()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Map setup runs before the layout that holds the map fragment is inflated.
        initMaps()
        // Preset, so the caller gets ErrorCodes.NOTIFY when the screen closes unless a later
        // setResult replaces it.
        setResult(ErrorCodes.NOTIFY)
        // Injection has to happen before viewModel, chatKit or the factories are touched below.
        PaymentComponentLookup.getPaymentComponent(this).inject(this)
        binding = OrderTrackingBinding2.inflate(layoutInflater)
        setContentView(binding.root)
        logEvent(
            "order_tracking_map",
            "order_tracking_map"
        )
        // Loading starts before onMapReady can have run, so early renders skip their map steps
        // through the null map.
        readIntentExtras()
        initMapFragment()

        binding.btnClose.setOnClickListener { finish() }

        // The order matters: renderOrderStatus sets the visibility that updateSheetPeek reads,
        // handleOrderStatus creates the sheet, and handleMapState runs last because it may close
        // the screen.
        viewModel.uiModel.observe(this) { uiModel ->
            renderDirections(uiModel)
            renderOrderStatus(uiModel)
            renderRiderViews(uiModel)
            handleOrderStatus(uiModel)
            handleMapState(uiModel.mapUiModel)
        }

        // OpenChat posts a notification and Idle closes the screen, and other events are ignored.
        viewModel.events.observe(this) { event ->
            when {
                event is MapTrackingViewModel.ViewEvent.OpenChat -> showChatNotification(event)
                event == MapTrackingViewModel.ViewEvent.Idle -> finish()
            }
        }
    }

    private fun setupBottomSheet(view: LinearLayout) {
        // Starts expanded. The behavior is kept in bottomSheetBehavior, so the sheet is attached
        // only once.
        bottomSheetBehavior = BottomSheetBehavior.from(view).also {
            it?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun readIntentExtras() {
        val rawOrder = intent.extras?.getString(KEY_ORDER)
        // Each location may be absent, and the nullable casts keep a missing key as null.
        val riderLocation = intent.extras?.getParcelable(KEY_RIDER_LOCATION) as LatLng?
        val deliveryLocation = intent.extras?.getParcelable(KEY_DELIVERY_LOCATION) as LatLng?
        val pickUpLocation = intent.extras?.getParcelable(KEY_PICKUP_LOCATION) as LatLng?
        val otpOrderStatusUiModel = intent.extras?.getParcelable<OrderStatus>(KEY_ORDER_TRACKING_UI_MODEL)
        val legacyDriverInfoUiModel = intent.extras?.getParcelable<DriverInfoUiModel>(KEY_LEGACY_DRIVER_UI_MODEL)
        val riderComponentParams = intent.extras?.getParcelable<RiderComponentParams>(KEY_RIDER_PARAMS)

        // A missing order string or pick-up location makes !! throw, as does any error from
        // loadOrderDetails. In each case the screen closes instead of tracking.
        try {
            viewModel.loadOrderDetails(
                rawOrder!!,
                riderLocation,
                deliveryLocation,
                pickUpLocation!!,
                otpOrderStatusUiModel,
                legacyDriverInfoUiModel,
                riderComponentParams
            )
        } catch (t: Throwable) {
            finish()
        }
    }

    private fun handleOrderStatus(uiModel: MapTrackingViewModel.UiModel) {
        val otpUiModel = uiModel.otpOrderStatusUiModel
        when (otpUiModel){
            is OrderStatus.Shown -> {
                // The sheet is attached to the tracking container on the first Shown status, and
                // Hidden leaves an existing sheet unchanged.
                if (bottomSheetBehavior == null) setupBottomSheet(binding.trackingContainer)
                updateSheetPeek(otpUiModel.eta != null)
            }
            OrderStatus.Hidden -> Unit
        }
    }

    private fun renderRiderViews(uiModel: MapTrackingViewModel.UiModel) {
        val riderParams = uiModel.riderParams
        // The redesign flag chooses which driver block is shown: the card that holds the rider
        // fragment and riderView, or the legacy driverInfoView. The other block is hidden.
        if (uiModel.isOtpRedesignEnabled) {
            binding.driverInfoView.visibility = View.GONE
            binding.card.visibility = if (riderParams != null) View.VISIBLE else View.GONE

            if (riderParams != null) {
                // OrderArgs are rendered by the fragment inside fragmentContainer and
                // UiModelParams by the inline riderView, and each case hides the other host.
                when (riderParams) {
                    is RiderComponentParams.OrderArgs -> {
                        binding.riderView.setVisibleOrGone(false)
                        binding.fragmentContainer.setVisibleOrGone(true)
                        binding.fragmentContainer
                            .getFragment<RiderComponentFragmentV2>()
                            .render(params = riderParams)
                    }
                    is RiderComponentParams.UiModelParams -> {
                        binding.riderView.setVisibleOrGone(true)
                        binding.riderView.bind(riderParams.uiModel)
                    }
                }
            }

            // Callbacks are set again on every emission and replace the previous listener. Both
            // the chat and the call action record the contact option first, and trackingParams are
            // not used.
            binding.riderView.setCallbacks(object : DriverCallTracker {
                override fun trackEvents(trackingParams: Array<Pair<String, Any>>) {
                    viewModel.trackContactOption(ContactOption.CHAT)
                    viewModel.showDriverChat()
                }

                override fun callDriver(driverNumber: String, trackingParams: Array<Pair<String, Any>>) {
                    viewModel.trackContactOption(ContactOption.CALL)
                    AppUtils.getInstance()
                        .dialPhone(
                            this@MapTrackingActivity,
                            AppUtils.getInstance().formatPhoneNumber(driverNumber)
                        )
                }
            })
        } else {
            binding.card.visibility = View.GONE
            binding.driverInfoView.visibility = if (uiModel.legacyDriverInfoUiModel != null) View.VISIBLE else View.GONE
            uiModel.legacyDriverInfoUiModel?.let { binding.driverInfoView.bindUiModel(it) }

            // Same chat and call handling as in the redesign branch, attached to the legacy view.
            binding.driverInfoView.setCallbacks(object : DriverCallTracker {
                override fun trackEvents(trackingParams: Array<Pair<String, Any>>) {
                    viewModel.trackContactOption(ContactOption.CHAT)
                    viewModel.showDriverChat()
                }

                override fun callDriver(driverNumber: String, trackingParams: Array<Pair<String, Any>>) {
                    viewModel.trackContactOption(ContactOption.CALL)
                    AppUtils.getInstance()
                        .dialPhone(
                            this@MapTrackingActivity,
                            AppUtils.getInstance().formatPhoneNumber(driverNumber)
                        )
                }
            })
        }
    }

    private fun renderDirections(uiModel: MapTrackingViewModel.UiModel) {
        // The button shows only when a pick-up exists, and its listener uses the uiModel captured
        // at this render.
        binding.getDirections.visibility = if (uiModel.pickUp != null) View.VISIBLE else View.GONE
        binding.getDirections.setOnClickListener {
            uiModel.pickUp?.let {
                val lat: Double = it.vendorLocation.latitude
                val lng: Double = it.vendorLocation.longitude
                val label = Uri.encode(it.branchName)
                // Builds a geo URI that queries the vendor coordinates and puts the URI-encoded
                // branch name in parentheses as the label, so 52.5, 13.4 and "Main St" become
                // geo:0,0?q=52.5,13.4(Main%20St).
                val strUri = "geo:0,0?q=$lat,$lng($label)"
                // A chooser lets the user pick the app that opens the location.
                startActivity(Intent.createChooser(Intent(Intent.ACTION_VIEW, Uri.parse(strUri)), "Open with"))
            }
        }
    }

    private fun renderOrderStatus(uiModel: MapTrackingViewModel.UiModel) {
        // The two status views are exclusive: the expanded view is shown for the redesign, the
        // header otherwise.
        binding.expandedOrderStatusView.visibility = if (uiModel.isOtpRedesignEnabled) View.VISIBLE else View.GONE
        binding.otpHeaderView.visibility = if (uiModel.isOtpRedesignEnabled) View.GONE else View.VISIBLE
        if (uiModel.isOtpRedesignEnabled) {
            binding.expandedOrderStatusView.bind(uiModel.otpOrderStatusUiModel)
            val otpStatusUiModel = uiModel.otpOrderStatusUiModel as? OrderStatus.Shown
            // Peek is recalculated here too, but this has no effect until handleOrderStatus has
            // created the sheet.
            updateSheetPeek(otpStatusUiModel?.eta != null)
        } else {
            binding.otpHeaderView.render(uiModel.otpOrderStatusUiModel)
        }
    }

    private fun handleMapState(uiModel: MapConfig) {
        // The style is applied on every update whatever the config kind, once a map exists.
        uiModel.mapStyle?.let { map?.setMapStyle(this, it) }
        when (uiModel) {
            is MapConfig.Disabled -> {
                // Disabled stops the route animation and shows the stacked order info instead of
                // pins.
                routeAnimator.reset()
                binding.stackedOrderInfo.root.visibility = View.VISIBLE
            }

            is MapConfig.Enabled -> {
                binding.stackedOrderInfo.root.visibility = View.GONE

                val vendor = uiModel.vendorMarker
                val riderLocation = uiModel.riderMarker
                val customerLocation = uiModel.deliveryMarker
                val path = uiModel.route ?: emptyList()

                // The animated path needs both the rider and delivery models, and an animator that
                // accepts the route from its first point, or from the rider position when the
                // route is empty.
                if (riderLocation != null && customerLocation != null) {
                    if (routeAnimator.canAnimate(path, path.firstOrNull() ?: riderLocation.position.toMarkerPosition())) {
                        // The animator is handed the rider and destination, so markers is reduced
                        // to the new vendor pin and the old rider handle is dropped.
                        clearMarkers(markers)
                        selectedMarker = null
                        map?.let {
                            val position = uiModel.vendorMarker.position.toMarkerPosition()
                            val icon = pinBitmapFactory.createMarkerView(uiModel.vendorMarker)
                            val vendorMarker = it.addMarker(MarkerOptions2(icon, position))
                            if (vendorMarker != null) {
                                markers[vendorMarker] = uiModel.vendorMarker
                            }
                        }
                        routeAnimator.onRouteProgress(
                            RouteProgressSnapshot(
                                route = path,
                                riderPosition = path.firstOrNull() ?: riderLocation.position.toMarkerPosition(),
                                riderMarker = riderLocation,
                                destinationMarker = customerLocation
                            )
                        )
                        // Returning here skips the static pin placement below.
                        return
                    }
                }

                // Progress is read before reset and passed as the rotation of a rider pin created
                // in FitRoute mode.
                val progress = routeAnimator.progress
                routeAnimator.reset()

                // FitRoute starts from an empty map, so the rider pin is recreated, the count
                // grows and the camera refits.
                if (uiModel.cameraFocusMode == CameraFocusMode.FitRoute) {
                    clearMarkers(markers)
                    selectedMarker = null
                    uiModel.riderMarker?.let { addOrMoveMarker(it, progress) }
                } else {
                    // An existing rider pin is only moved here, and addMarker replaces the vendor
                    // and delivery pins. The marker count stays the same, so the camera is not refit.
                    uiModel.riderMarker?.let { addOrMoveMarker(it) }
                }

                // Vendor and delivery pins go in after the rider, and each add replaces the
                // earlier pin of the same kind.
                addMarker(vendor)
                uiModel.deliveryMarker?.let { addMarker(it) }
            }

            // Hidden closes the screen.
            MapConfig.Hidden -> finish()
        }
    }

    private fun storeMarker(
        marker: Marker2,
        mapMarker: MapMarker
    ) {
        markers[marker] = mapMarker
    }

    private fun showChatNotification(event: MapTrackingViewModel.ViewEvent.OpenChat) {
        // The notification is titled with the rider's name and keyed by the order; tapping it
        // opens the chat.
        chatKit.showNotification(
            this,
            event.dhChat,
            event.riderName ?: getString(R.string.rider),
            getString(R.string.application_name_customer),
            event.orderId,
            event.orderId.toString()
        )
    }

    /* Update the bottomsheet peek height based on current bottom sheet content */
    private fun updateSheetPeek(hasEta: Boolean) {
        // There is nothing to size until the sheet exists.
        bottomSheetBehavior ?: return
        // The peek covers the whole expanded status view plus the drag holder and three top
        // margins, each counted as 0 when it is not a margin param. Heights of 200 and 24 with
        // margins of 8, 16 and 12 give 260 px.
        if (binding.expandedOrderStatusView.isVisible) {
            bottomSheetBehavior?.peekHeight =
                binding.expandedOrderStatusView.height +
                        binding.dragHolder.height +
                        ((binding.dragHolder.layoutParams as? MarginLayoutParams)?.topMargin ?: 0) +
                        ((binding.expandedOrderStatusView.layoutParams as? MarginLayoutParams)?.topMargin ?: 0) +
                        ((binding.driverInfoView.layoutParams as? MarginLayoutParams)?.topMargin ?: 0)
        } else {
            // In the legacy header, an ETA makes the bottom part and the driver margin count, and
            // without one only the top part counts.
            bottomSheetBehavior?.peekHeight =
                if (hasEta) {
                    binding.otpHeaderView.bottomView.height +
                            binding.dragHolder.height +
                            ((binding.dragHolder.layoutParams as? MarginLayoutParams)?.topMargin ?: 0) +
                            ((binding.otpHeaderView.layoutParams as? MarginLayoutParams)?.topMargin ?: 0) +
                            ((binding.driverInfoView.layoutParams as? MarginLayoutParams)?.topMargin ?: 0)
                } else {
                    binding.otpHeaderView.topView.height +
                            binding.dragHolder.height +
                            ((binding.dragHolder.layoutParams as? MarginLayoutParams)?.topMargin ?: 0) +
                            ((binding.otpHeaderView.layoutParams as? MarginLayoutParams)?.topMargin ?: 0)
                }
        }
    }

    private fun addMarker(mapMarker: MapMarker) {
        fitMarkersAfter {
            val googleMap = map
            googleMap?.let {
                // The pin of the same kind from an earlier update (vendor or delivery) is taken off
                // first, so pins don't pile up and only a pin of a new kind refits the camera.
                markers.filterValues { shown -> shown.javaClass == mapMarker.javaClass }.keys.forEach { old -> old.remove(); markers.remove(old) }
                val position = mapMarker.position.toMarkerPosition()
                val icon = pinBitmapFactory.createMarkerView(mapMarker)
                // A null handle stores nothing, so the count does not change and no refit happens.
                val markerInstance = it.addMarker(MarkerOptions2(icon, position))
                markerInstance?.let { mark -> storeMarker(mark, mapMarker) }
            }
        }
    }

    private fun addOrMoveMarker(
        mapMarker: MapMarker.BadgeMarker,
        rotation: Float = 0f
    ) {
        fitMarkersAfter {
            // The first call creates the rider pin with the given rotation. Later calls slide the
            // same handle linearly to the new position, ignore rotation and add nothing, so no
            // refit happens.
            if (selectedMarker == null) {
                selectedMarker = map?.let {
                    val position = mapMarker.position.toMarkerPosition()
                    val icon = pinBitmapFactory.createMarkerView(mapMarker)
                    it.addMarker(MarkerOptions2(icon, position, rotation))
                        ?.also { mark -> storeMarker(mark, mapMarker) }
                }
            } else {
                MarkerAnimator.animateMarker(
                    selectedMarker!!,
                    mapMarker.position,
                    LatLngInterpolator.LinearLatLngInterpolator()
                )
            }

        }
    }

    // Runs the action and refits the camera when it added new markers
    private fun fitMarkersAfter(action: () -> Unit) {
        // Only growth triggers a refit. Replacing a pin inside action keeps the count the same,
        // for example 3 before and 3 after, while a first pin raises it from 0 to 1.
        val markerSizeBefore = markers.size
        action()
        val markerSizeAfter = markers.size
        if (markers.isNotEmpty() && markerSizeBefore < markerSizeAfter) {
            val latLngs = markers.keys.map { it.getPosition() }
            // The bounds cover every pin position, shifted by adjustForDrawer when the view model
            // enables the fix for pins behind the drawer.
            val off = adjustForDrawer(latLngs, viewModel.isFixPinsBehindDrawerEnabled()).toTypedArray()
            val offp = LatLngPath(*off)
            val padding = resources.getDimensionPixelSize(R.dimen.map_padding)

            // A visible map animates to the new bounds. A hidden one jumps there and is then
            // shown, so it first appears already framed.
            if (binding.mapContainer.visibility == View.VISIBLE) {
                map?.animateCamera(offp, padding)
            } else {
                map?.moveCamera(offp, padding)
                binding.mapContainer.visibility = View.VISIBLE
            }
        }
    }

    private fun initMapFragment() {
        // The map is loaded only when the layout holds the map fragment; otherwise map stays null
        // and all map work is skipped.
        val fragment = supportFragmentManager.findFragmentById(R.id.map_fragment)
        if (fragment != null) {
            fragment.loadMapFragment(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the chat listener when the screen is destroyed.
        chatKit.setChatListener(null)
    }

    override fun onMapReady(map: GoogleMapWrapper) {
        // Storing the wrapper lets later updates reach the map.
        this.map = map
        map?.run {
            uiSettings.setMapToolbarEnabled(false)
            uiSettings.setAllGesturesEnabled(true)
            setBuildingsEnabled(false)
            setIndoorEnabled(false)
            // The click listener returns true, which consumes marker taps.
            setOnMarkerClickListener { true }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume, so the receiver is active only while the screen
        // is resumed.
        unregisterReceiver(trackingReceiver)
    }

    override fun onResume() {
        super.onResume()
        // The locale is applied again on every resume.
        LocaleManager.getInstance().applyLocale(this)
        // Registers for ACTION_MAIN as not exported, and any broadcast it receives closes the
        // screen.
        ContextCompat.registerReceiver(this, trackingReceiver, IntentFilter(Intent.ACTION_MAIN), ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    /**
     * The keys are shared by newIntent and the read side, so renaming one side leaves the other
     * reading nothing.
     */
    companion object {
        private const val KEY_PICKUP_LOCATION = "KEY_PICKUP_LOCATION"
        private const val KEY_DELIVERY_LOCATION = "KEY_DELIVERY_LOCATION"
        private const val KEY_RIDER_LOCATION = "KEY_RIDER_LOCATION"
        private const val KEY_ORDER = "KEY_ORDER"
        private const val KEY_ORDER_TRACKING_UI_MODEL = "KEY_ORDER_TRACKING_UI_MODEL"
        private const val KEY_LEGACY_DRIVER_UI_MODEL = "KEY_LEGACY_DRIVER_UI_MODEL"
        private const val KEY_RIDER_PARAMS = "KEY_RIDER_PARAMS"

        @JvmStatic
        fun newIntent(
            context: Context,
            order: Order,
            pickupLocation: LatLng,
            deliveryLocation: LatLng?,
            riderLocation: LatLng?,
            otpOrderStatusUiModel: OrderStatus?,
            legacyDriverInfoUiModel: DriverInfoUiModel?,
            riderParams: RiderComponentParams?
        ) = Intent(context, MapTrackingActivity::class.java).apply {
            // Nullable values are stored as null parcelables and read back as null.
            putExtras(
                Bundle().apply {
                    putParcelable(KEY_PICKUP_LOCATION, pickupLocation)
                    putParcelable(KEY_DELIVERY_LOCATION, deliveryLocation)
                    putParcelable(KEY_RIDER_LOCATION, riderLocation)
                    // The order travels as JSON because init and readIntentExtras parse it back. A
                    // null result from toJsonOrNull leaves no order to read, and the screen
                    // closes.
                    putString(KEY_ORDER, order.toJsonOrNull())
                    putParcelable(KEY_ORDER_TRACKING_UI_MODEL, otpOrderStatusUiModel)
                    putParcelable(KEY_LEGACY_DRIVER_UI_MODEL, legacyDriverInfoUiModel)
                    putParcelable(KEY_RIDER_PARAMS, riderParams)
                }
            )
        }
    }
}
