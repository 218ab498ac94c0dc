/*
 * Lets the user choose a pickup point by panning a Google map, and returns the chosen place to the
 * caller as an activity result. The view model is built from the pickup config parsed from the
 * launching intent. It receives camera idle positions, POI taps and search results, and pushes
 * back address text, a drop-off point, button status and map events. The programmaticMove flag
 * separates camera moves made by code from moves made by the user, so only the user's moves are
 * reported as selections. Views and the button are wired in onCreate, but map callbacks and
 * view-model observers are wired only once onMapReady runs.
 */
package com.velrerex.dallevia.feature.pickup.map.view

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.velrerex.dallevia.R
import com.velrerex.dallevia.feature.pickup.map.model.PickupLocationInfo
import com.velrerex.dallevia.feature.pickup.map.model.PickupLocationOrigin
import com.velrerex.dallevia.feature.pickup.search.view.LocationSearchActivity
import app.pickup.tracking.PickupMapTracker
import pickup4.ErrorState
import pickup4.GetLocationInfoUseCase
import pickup4.Idle
import pickup4.Loading
import pickup4.LocationSelected
import pickup4.PickupDropOffLatLng
import pickup4.PickupLatLng
import pickup4.PickupLocationBase
import pickup4.PickupLocationSelectionViewModel
import dallevia.di.DalleviaDependencyProvider
import dallevia.di.dalleviaIntermediateComponent
import app.fwf.DalleviaVariantResolver
import app.dallevia.featureconfig.AbFlags
import app.dallevia.featureconfig.FeatureConfig
import app.dallevia.featureconfig.FeatureFlags
import com.velrerex.dallevia.feature.getFeatureConfig
import com.velrerex.dallevia.feature.putFeatureConfig
import pickup2.PickupConfig
import pickup2.PickupIntentFactory
import pickupresult.createResultIntent
import app.pickup.PickupDetailsState
import app.pickup.toLatLng
import app.location.search.model.PlaceSelection
import app.map2.BaseMapActivity
import app.map2.MarkerIconFactory
import app.viewbinding.ActivityPickupLocationSelectionBinding
import geo.LatLngOffset
import javax.inject.Inject
import kotlin.math.cos

class PickupLocationSelectionActivity :
    BaseMapActivity<ActivityPickupLocationSelectionBinding>() {

    @Inject
    lateinit var dalleviaDependencyProvider: DalleviaDependencyProvider

    @Inject
    lateinit var analyticsHelperFactory: PickupMapTracker.PickupMapTrackerFactory

    @Inject
    lateinit var getLocationInfoUseCase: GetLocationInfoUseCase

    @Inject
    lateinit var flagCheckerFactory: DalleviaVariantResolver.Factory

    /**
     * Evaluated once, on its first read in drawCircle. NONE mode skips locking, so it must be read
     * from a single thread.
     */
    private val allowPickupDeliveryAreaOverlay by lazy(LazyThreadSafetyMode.NONE) {
        flagCheckerFactory.create("order_anything_map", "address")
            .isAbTestEnabled(FeatureFlags::getAllowPickupDeliveryAreaOverlay, AbFlags::isAllowPickupDeliveryAreaOverlayAB)
    }

    private val viewModel: PickupLocationSelectionViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The factory reads the config from the intent. When searchFirst is set, a
                // PlaceSelection passed under KEY_SEARCH_RESULT is handed to the new view model at
                // once. If that extra is absent, nothing is handed over.
                val config = PickupIntentFactory.parseConfig(intent)
                return PickupLocationSelectionViewModel(
                    dalleviaDependencyProvider.getDalleviaRepository(),
                    config,
                    analyticsHelperFactory.create(config.deliveryType),
                    getLocationInfoUseCase,
                ).also { viewModel ->
                    if (config.searchFirst) {
                        @Suppress("DEPRECATION")
                        intent.getParcelableExtra<PlaceSelection>(KEY_SEARCH_RESULT)?.let { viewModel.onSearchResultSelected(it) }
                    }
                } as T
            }
        }
    }

    // Set while the camera is moved by code, so the move is not reported as a user selection
    private var programmaticMove = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to come before every use of the lateinit fields below, including the lazy
        // view-model factory. The component is built from the feature config carried in the
        // intent.
        dalleviaIntermediateComponent(this).getDalleviaComponentFactory().create(intent.getFeatureConfig()).injectPickupLocation(this)

        dalleviaDependencyProvider.openOnboarding(this)

        super.onCreate(savedInstanceState)

        setupViews()
        observeButtonState()
    }

    override fun onMapReady(map: GoogleMap) {
        super.onMapReady(map)

        // Returning true consumes marker taps, so Google Maps skips its default behaviour of
        // centring the camera on the marker and opening an info window.
        map.setOnMarkerClickListener { true }

        updateDropOffPadding()

        observeViewModel()

        map.setMinZoomPreference(10f)

        // Any move start that is not flagged as programmatic tells the view model the origin is
        // now the map. The reason argument is ignored.
        map.setOnCameraMoveStartedListener { reason ->
            if (programmaticMove.not()) {
                viewModel.onMapOriginSelected()
            }
        }

        // The flag is read before it is cleared, so a code-driven move is never reported. Gestures
        // switched off by animateToLocation are switched back on here.
        map.setOnCameraIdleListener {
            if (programmaticMove.not()) {
                val target = map.cameraPosition.target
                viewModel.onMapLocationChanged(target)
            }
            programmaticMove = false
            map.uiSettings.isAllGesturesEnabled = true
        }

        // The my-location layer needs a location permission, because Google Maps throws
        // SecurityException without one. The built-in button is hidden, and the findMyLocation
        // view is used instead.
        if (hasLocationPermission()) {
            map.isMyLocationEnabled = true
            map.uiSettings.isMyLocationButtonEnabled = false
            map.setOnMyLocationClickListener {
                // Uses the default programmatic=false, so the idle callback reports the tapped
                // position as the user's selection.
                animateToLocation(LatLng(it.latitude, it.longitude))
            }
        }

        map.setOnPoiClickListener {
            viewModel.onPoiSelected(it)
        }
        drawCircle()
    }

    private fun drawCircle() {
        if (allowPickupDeliveryAreaOverlay) {
            map.setLatLngBoundsForCameraTarget(buildBounds())
            val color = ResourcesCompat.getColor(resources, R.color.hsDarkMoka50, null)
            // The radius is in metres: the provider value times 1000, so 5 gives 5000 m. A fill
            // alpha of 25 out of 255 is roughly 10% opacity.
            map.addCircle(
                CircleOptions()
                    .center(dalleviaDependencyProvider.getDalleviaRepository().location.toLatLng())
                    .radius(dalleviaDependencyProvider.getDefaultLatitude() * 1000.toDouble())
                    .strokeWidth(1f)
                    .strokeColor(ResourcesCompat.getColor(resources, R.color.hsDarkMoka, null))
                    .fillColor(ColorUtils.setAlphaComponent(color, 25))
            )
        }
    }

    // Camera bounds given by the north-east and south-west corners around the delivery area centre
    // (getDefaultLatitude gives the delivery radius in kilometres)
    private fun buildBounds(): LatLngBounds {
        val center = dalleviaDependencyProvider.getDalleviaRepository().location.toLatLng()
        val radius = dalleviaDependencyProvider.getDefaultLatitude()
        // Dividing by cos 45° puts each diagonal corner 2·radius km north-south and east-west of
        // the centre. For example, radius 5 gives 10000 / 0.7071 ≈ 14142 m along the diagonal,
        // which is 10 km on each axis, twice the circle's radius.
        val distanceFromCenter = radius * 2000 / cos(Math.toRadians(45.0))
        val northEast = LatLngOffset.destination(center, distanceFromCenter, 45.0 /* angle */)
        val southWest = LatLngOffset.destination(center, distanceFromCenter, 225.0)
        // LatLngBounds takes the south-west corner first.
        return LatLngBounds(southWest, northEast)
    }

    override fun createChildBinding(parent: ViewGroup): ActivityPickupLocationSelectionBinding {
        return ActivityPickupLocationSelectionBinding.inflate(layoutInflater, parent, true)
    }

    override val titleResId: Int = R.string.dallevia_pickup_location_title

    private fun setupViews() {
        with(childBinding) {
            confirmButton.setOnClickListener { viewModel.onConfirmClicked() }

            // Parsed again from the same intent, so it matches the config the view model was built
            // with.
            val config = PickupIntentFactory.parseConfig(intent)

            if (config.searchFirst) {
                // INVISIBLE, not GONE, keeps the bar's layout space, so searchBar.bottom still
                // gives a top padding in updateDropOffPadding.
                searchBar.visibility = View.INVISIBLE
            } else {
                searchBar.setOnClickListener { onSearchFieldClicked(config) }
            }

            if (hasLocationPermission()) {
                findMyLocation.setOnClickListener { onCurrentLocationClicked() }
            } else {
                findMyLocation.visibility = View.GONE
            }
        }
    }

    private fun onSearchFieldClicked(config: PickupConfig) {
        viewModel.onSearchFieldTapped()
        // The result comes back through onActivityResult under REQUEST_CODE_LOCATION_SEARCH.
        startActivityForResult(
            LocationSearchActivity.createIntent(this, config, intent.getFeatureConfig()),
            REQUEST_CODE_LOCATION_SEARCH
        )
    }

    private fun onCurrentLocationClicked() {
        // myLocation is null until the map has a fix, and then the tap does nothing.
        map.myLocation?.let {
            animateToLocation(LatLng(it.latitude, it.longitude))
        }
    }

    private fun observeViewModel() {
        // Each emission updates the card text, recomputes the padding against the card's new
        // layout, and adds another marker via addMarker.
        viewModel.dropOffPoint.observe(this) {
            with(childBinding) {
                dropOffLocationName.text = it.address
                dropOffLocationDescription.text = it.storeName
                updateDropOffPadding()
                map.addMarker(buildDropOffMarker(it))
            }
        }

        viewModel.address.observe(this) {
            with(childBinding) {
                pickupLocationName.text = it.name
                pickupLocationDescription.text = it.description
            }
        }

        viewModel.mapState.observe(this) {
            // Only a non-null value from getContentIfNotHandled is acted on.
            it.getContentIfNotHandled()?.let {
                when (it) {
                    is PickupLatLng -> {
                        // The camera jumps at zoom 15 and is flagged programmatic, so the idle
                        // callback does not echo the position back to the view model.
                        moveCameraTo(it.coordinates, programmatic = true)
                    }

                    is PickupDropOffLatLng -> {
                        animateToLocation(it.coordinates, programmatic = true)
                    }

                    is LocationSelected -> {
                        // Ends the screen at once with RESULT_OK.
                        finishWithResult(it.locationInfo, it.origin)
                    }

                    else -> null
                }
            }
        }
    }

    private fun observeButtonState() {
        viewModel.status.observe(this) {
            updateButton(it)
        }
    }

    private fun updateButton(state: PickupLocationBase) {
        // Idle gives an enabled button and Loading a disabled one, both with the confirm text.
        if (state == Idle || state == Loading) {
            val enabled = state is Idle
            val clickable = true
            val text = getString(R.string.dallevia_pickup_location_confirm)
            val textColor = R.drawable.hs_button_background_color
            val textColorState = R.drawable.hs_button_text_color
            applyButtonState(enabled, clickable, text, textColor, textColorState)
        } else if (state is ErrorState) {
            val enabled = true
            val clickable = false
            // An empty message falls back to the not-covered text.
            val message = state.message.ifEmpty { getString(R.string.dallevia_message_area_not_covered) }
            val textColor = R.drawable.hs_button_background_bloody_red
            val textColorState = android.R.color.white
            applyButtonState(enabled, clickable, message, textColor, textColorState)
        }
    }

    private fun applyButtonState(
        enabled: Boolean,
        clickable: Boolean,
        text: String,
        bgRes: Int,
        textColorRes: Int,
    ) {
        childBinding.confirmButton.also { button ->
            button.isEnabled = enabled
            button.isClickable = clickable
            button.text = text
            // The drawable-named resources are resolved as colour state lists, so the tint follows
            // the enabled state.
            ViewCompat.setBackgroundTintList(button, AppCompatResources.getColorStateList(this, bgRes))
            button.setTextColor(AppCompatResources.getColorStateList(this, textColorRes))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_LOCATION_SEARCH) {
            // A cancelled search, or one with no data, resets the view model's state instead of
            // leaving it mid-flow.
            if (resultCode == Activity.RESULT_OK && data != null) {
                val locationResult = LocationSearchActivity.getLocationResult(data)
                viewModel.onSearchResultSelected(locationResult)
            } else {
                viewModel.resetState()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Either the fine or the coarse grant is enough.
     */
    private fun hasLocationPermission() =
        ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

    private fun animateToLocation(latLng: LatLng, programmatic: Boolean = false) {
        // Gestures stay off until the camera-idle listener turns them back on, so the user can't
        // interrupt the animation.
        map.uiSettings.isAllGesturesEnabled = false
        this.programmaticMove = programmatic

        map.animateCamera(CameraUpdateFactory.newLatLng(latLng))
    }

    private fun moveCameraTo(latLng: LatLng, programmatic: Boolean) {
        // Unlike animateToLocation, gestures stay enabled, and the camera always lands at zoom 15.
        this.programmaticMove = programmatic

        map.moveCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition.fromLatLngZoom(latLng, 15f)
            )
        )
    }

    private fun updateDropOffPadding() {
        val infoCard = childBinding.infoCard
        // Padding needs real view positions, so it is applied now only if the card is laid out
        // with no pending layout.
        if (ViewCompat.isLaidOut(infoCard) && !infoCard.isLayoutRequested) {
            val target = map.cameraPosition.target
            // The top padding is the search bar's bottom edge, and the bottom padding is the part
            // below the card's top edge. For example, root height 2000 and card top 1500 give a
            // bottom padding of 500. Moving to the old target re-centres that same point inside
            // the new padding, flagged so it is not reported.
            map.setPadding(0, childBinding.searchBar.bottom, 0, childBinding.root.height - childBinding.infoCard.top)
            moveCameraTo(target, programmatic = true)
        } else {
            infoCard.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    // The listener removes itself first, so it runs for one layout pass only.
                    v.removeOnLayoutChangeListener(this)
                    val target = map.cameraPosition.target
                    map.setPadding(0, childBinding.searchBar.bottom, 0, childBinding.root.height - childBinding.infoCard.top)
                    moveCameraTo(target, programmatic = true)
                }
            })
        }
    }

    private fun buildDropOffMarker(dropOffPoint: PickupDetailsState): MarkerOptions {
        // An anchor of (0.5, 1) puts the bottom centre of the icon on the position.
        return MarkerOptions()
            .icon(
                MarkerIconFactory.createMarkerIcon(this, R.drawable.ic_dallevia_drop_off_location_marker)
            )
            .anchor(0.5f, 1f)
            .position(dropOffPoint.location.toLatLng())
    }

    private fun finishWithResult(
        info: PickupLocationInfo,
        origin: PickupLocationOrigin,
    ) {
        // The result intent is built from the location info and its origin.
        setResult(Activity.RESULT_OK, createResultIntent(info, origin))
        finish()
    }

    companion object {

        /**
         * Has to match the check in onActivityResult.
         */
        private const val REQUEST_CODE_LOCATION_SEARCH = 12
        private const val KEY_CONFIG = "key_config"
        private const val KEY_SEARCH_RESULT = "key_search_result"

        fun createIntent(
            context: Context,
            searchResult: PlaceSelection?,
            config: PickupConfig,
            dalleviaFeatureConfig: FeatureConfig,
        ) = Intent(context, PickupLocationSelectionActivity::class.java).apply {
            putExtra(KEY_CONFIG, config)
            // May be null. The view-model factory reads it back only when the config has
            // searchFirst set.
            putExtra(KEY_SEARCH_RESULT, searchResult)
        }.putFeatureConfig(dalleviaFeatureConfig)
    }
}
