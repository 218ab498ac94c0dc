/*
 * Lets the user search for a place by text and returns the chosen place to the calling screen,
 * either at once or after confirming it on a map. Each edit goes through a text watcher to
 * LocationSearchViewModel, whose live data then sets which panels show, the result list, the field
 * text and the clear icon. A tapped result goes back to the view model, and the PickupConfig
 * searchFirst flag decides whether the selection is returned or opened in
 * PickupLocationSelectionActivity. Injection must run before the view model or adapter is first
 * read.
 */
package com.velrerex.dallevia.feature.pickup.search.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.dallevia.featureconfig.FeatureConfig
import com.velrerex.dallevia.feature.getFeatureConfig
import com.velrerex.dallevia.feature.putFeatureConfig
import app.fwf.DalleviaVariantResolver as DalleviaFeatureResolver
import app.helpers.DistanceFormatter
import app.pickup.toLatLng
import app.location.search.EmptySearchState
import app.location.search.Idle
import app.location.search.LocationSearchViewModel
import app.location.search.SearchResults
import app.location.search.ui.setInputText
import app.location.search.model.PlaceSelection
import app.pickup.tracking.AddressScreenTracker
import app.ui.common2.observeDialog
import app.infodialog.config.CoralStyle
import app.infodialog.config.PopupIcon
import watchers.SimpleTextWatcher
import app.ui.util.UiUtils
import app.viewbinding.ActivityLocationSearchBinding
import com.google.android.libraries.places.api.net.PlacesClient
import com.velrerex.dallevia.feature.pickup.map.view.PickupLocationSelectionActivity
import dallevia.di.DalleviaDependencyProvider
import dallevia.di.dalleviaIntermediateComponent
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode.NONE
import pickup2.PickupConfig
import pickup2.PickupIntentFactory

class LocationSearchActivity : AppCompatActivity() {

    companion object {
        private const val KEY_CONFIG = "key_config"
        private const val KEY_LOCATION_RESULT = "KEY_LOCATION_RESULT"
        /**
         * Both ways of opening the map screen use this code, so onActivityResult handles their
         * results alike.
         */
        private const val REQUEST_CODE_SELECT_LOCATION_ON_MAP = 123

        /**
         * Callers start this screen with this intent because onCreate reads the feature config
         * back from it to build the injection component.
         */
        fun createIntent(
            context: Context,
            config: PickupConfig,
            dalleviaFeatureConfig: FeatureConfig,
        ) = Intent(context, LocationSearchActivity::class.java)
            .putExtra(KEY_CONFIG, config)
            .putFeatureConfig(dalleviaFeatureConfig)

        /**
         * Reads the selection stored by buildResultIntent; the extra must be present, since a
         * missing one makes the !! throw.
         */
        fun getLocationResult(data: Intent): PlaceSelection {
            //noinspection deprecation
            return data.getParcelableExtra<PlaceSelection>(KEY_LOCATION_RESULT)!!
        }

        private fun buildResultIntent(result: PlaceSelection) = Intent().apply {
            putExtra(KEY_LOCATION_RESULT, result)
        }
    }

    @Inject
    lateinit var dalleviaDependencyProvider: DalleviaDependencyProvider

    @Inject
    lateinit var featureFactory: DalleviaFeatureResolver.Factory

    @Inject
    lateinit var placesClient: PlacesClient

    @Inject
    lateinit var analyticsHelperFactory: AddressScreenTracker.AddressScreenTrackerFactory

    @Inject
    lateinit var distanceFormatter: DistanceFormatter

    /**
     * Created on first access through ViewModelFactory, which reads injected fields, so it is not
     * touched before onCreate has injected them.
     */
    private val viewModel: LocationSearchViewModel by viewModels { ViewModelFactory(this) }

    /**
     * Built lazily, after injection, because it needs the injected distanceFormatter; each tapped
     * prediction goes straight to the view model.
     */
    private val searchAdapter: SearchResultsAdapter by lazy(NONE) {
        SearchResultsAdapter(distanceFormatter) { prediction ->
            viewModel.onListItemSelected(prediction)
        }
    }

    private lateinit var binding: ActivityLocationSearchBinding

    /**
     * Sends every edit to the view model as the new search term; a null editable is ignored.
     */
    private val searchTextWatcher: SimpleTextWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(editable: Editable?) {
            editable?.apply {
                viewModel.onSearchTermSet(toString())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first, before super.onCreate and before anything that reads the view
        // model or the adapter.
        dalleviaIntermediateComponent(this).getDalleviaComponentFactory()
            .create(intent.getFeatureConfig())
            .injectLocationSearch(this)

        super.onCreate(savedInstanceState)
        UiUtils.setLightStatusBar(this)
        dalleviaDependencyProvider.openOnboarding(this)
        binding = ActivityLocationSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupViews()
        observeViewModel()
    }

    private fun setupViews() {
        binding.close.setOnClickListener { onBackClicked(it) }
        binding.searchBarInputLayout.endIconDrawable
        binding.searchBar.addTextChangedListener(searchTextWatcher)
        binding.searchBar.setOnClickListener { onSearchFieldClicked(it) }
        binding.searchResults.apply {
            layoutManager = LinearLayoutManager(this@LocationSearchActivity)
            adapter = searchAdapter
        }

        binding.pinLocationOnMap.setOnClickListener { onCurrentLocationClicked(it) }
        binding.clearIcon.setOnClickListener { onClearClicked(it) }
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onSearchFieldClicked(view: View) {
        viewModel.trackScreen()
    }

    /**
     * Opens the map screen with null in place of a selection, so the user picks the spot there.
     */
    private fun onCurrentLocationClicked(view: View) {
        val config = PickupIntentFactory.parseConfig(intent)
        startActivityForResult(
            PickupLocationSelectionActivity.createIntent(
                this,
                null,
                config,
                intent.getFeatureConfig(),
            ),
            REQUEST_CODE_SELECT_LOCATION_ON_MAP,
        )
    }

    private fun onClearClicked(view: View) {
        viewModel.clearSearch()
    }

    private fun observeViewModel() {
        val config = PickupIntentFactory.parseConfig(intent)

        // Example: with searchFirst false the pin group stays hidden in every state, and under
        // EmptySearchState both emptyView and contentPanel are hidden.
        viewModel.uiStateLive.observe(this) { uiState ->
            binding.pinLocationOnMapGroup.isVisible =
                config.searchFirst && (uiState is Idle || uiState is EmptySearchState)
            binding.emptyView.isVisible =
                uiState is Idle
            binding.contentPanel.isVisible = uiState is SearchResults
            // The list is replaced only on SearchResults, so other states keep the last list in
            // the adapter while its panel is hidden.
            if (uiState is SearchResults) {
                searchAdapter.submitList(uiState.results)
            }
        }

        // In searchFirst mode the place is confirmed on the map and the map's result is forwarded
        // by onActivityResult; otherwise it is returned at once under KEY_LOCATION_RESULT.
        viewModel.selectedPlaceLive.observe(this) { selection ->
            if (config.searchFirst) {
                val intent = PickupLocationSelectionActivity.createIntent(
                    this,
                    selection,
                    config,
                    this@LocationSearchActivity.intent.getFeatureConfig(),
                )
                startActivityForResult(intent, REQUEST_CODE_SELECT_LOCATION_ON_MAP)
            } else {
                setResult(RESULT_OK, buildResultIntent(selection))
                finish()
            }
        }

        viewModel.searchTermLive.observe(this) { term ->
            binding.searchBar.apply {
                // The watcher is detached so that setting the text here is not sent back to the view model.
                removeTextChangedListener(searchTextWatcher)
                setInputText(term)
                // Puts the cursor after the last character of the new text.
                setSelection(term.length)
                addTextChangedListener(searchTextWatcher)

            }
        }

        // The clear icon shows only while the view model reports that a search can run.
        viewModel.canSearch.observe(this) { canSearch ->
            binding.clearIcon.isVisible = canSearch
        }

        observeDialog(viewModel.errorLive, CoralStyle, PopupIcon)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // An OK result from the map is passed back unchanged, intent and all; any other result
            // leaves this screen open.
            REQUEST_CODE_SELECT_LOCATION_ON_MAP -> if (resultCode == RESULT_OK) {
                setResult(RESULT_OK, data)
                finish()
            }

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Whatever class is asked for, it builds a LocationSearchViewModel from the activity's
     * injected fields; the cast to T is unchecked.
     */
    private class ViewModelFactory(private val activity: LocationSearchActivity) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The delivery type from the parsed config picks the tracker, and the repository's
            // location, converted to LatLng, becomes the drop-off point.
            val config = PickupIntentFactory.parseConfig(activity.intent)

            // getDefaultLatitude gives the order-anything delivery radius in kilometres.
            return LocationSearchViewModel.Factory.create(
                placesClient = activity.placesClient,
                analyticsHelper = activity.analyticsHelperFactory.create(config.deliveryType),
                dropOffLocation = activity.dalleviaDependencyProvider.getDalleviaRepository().location.toLatLng(),
                maxSearchDistance = activity.dalleviaDependencyProvider.getDefaultLatitude(),
            ) as T
        }
    }
}
