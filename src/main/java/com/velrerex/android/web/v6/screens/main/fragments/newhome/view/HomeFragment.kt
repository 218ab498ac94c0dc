/*
 * Runs the home screen. It settles a delivery location from a saved address, a GPS fix or the
 * address picker, has the activity-scoped HomeViewModel load home modules and the wallet, and
 * draws the result as dynamic cards plus child segments hosted in layout containers. Results come
 * back through the view model's LiveData; many observers reset the value to null once they have
 * acted, so it is handled only once. Child fragments talk to this one through FragmentResult
 * request keys in both directions. refreshData is the central reload path, and the binding and
 * other view-scoped objects live only between onCreateView and onDestroyView.
 */
package com.velrerex.android.web.v6.screens.main.fragments.newhome.view

import app.model.Place2 as UserAddress
import app.feedback.ui.AddressPickerCallbacks
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.basket3.BasketDialogLauncher as BasketEntryPointInteractor
import basketflags.BasketFwfHelper
import com.braze.Braze
import com.facebook.shimmer.ShimmerFrameLayout
import com.velrerex.android.web.R
import com.velrerex.android.web.hungeractivities.MainActivity
import com.velrerex.android.web.v6.io.model.Delivery
import com.velrerex.android.web.v6.io.model.mapVendor as populateFrom
import com.velrerex.android.web.v6.screens.abstraction.BaseFragment
import com.velrerex.android.web.v6.screens.address.view.XmsNewAddressActivity
import com.velrerex.android.web.v6.screens.main.fragments.newhome.daldaria.DaldaRiaFragment
import com.velrerex.android.web.v6.screens.preorder.MenuNavigationFactory as MenuActivityFactory
import com.velrerex.android.web.v6.screens.settings.activities.SettingsActivity
import com.velrerex.android.web.v6.ui.views.homeWallet.HomeWalletViewV2
import com.velrerex.coreui.popups.HsPopupDialogFragment
import com.velrerex.hs_core.data.constants.PerformanceDomain
import com.velrerex.hs_core.exceptions.HomeEmptyBasketAddressException
import com.velrerex.hs_core.model.HomeModuleDeeplink
import com.velrerex.hs_core.model.VendorGtm
import com.velrerex.hs_core.model.ui_model.UIHomeModule
import com.velrerex.net.HomeModule
import com.velrerex.net.HomeResponse
import com.velrerex.net.Wallet
import com.velrerex.net.vendor.asTypeString
import com.velrerex.qc_talnebex.tracking.SupermarketsTabEventTracker
import app.synetor.SyneTorBundle
import databinding.FragmentHomeBinding
import app.deeplink.DeepLinkRouter
import app.dallevia.nav.LauncherIntent
import app.homefragment.getHomeComponentFactory
import errors.ErrorReporter
import events.HungerEvent
import app.ui.helpers.buildShimmer
import extensions.setClickEnabled
import app.ui.helpers.setVisibleOrGone as setVisibility
import app.flags.RemoteFlags as FwfHelper
import app.checkout.model.Locations as GeoAddress
import app.banner.ColorAdapter as HeaderColorAdapter
import app.callbacks.HomeView as HomeContract
import app.callbacks.DynamicHomeCardLayouter as HomePainter
import app.card.ProductCardView as HomeCard
import app.home.isHomeModuleEnabled as isRedirectable
import app.home2.RedirectionType as AddressPickerRedirection
import app.home2.HomeCampaignsSegmentModule as CampaignSegmentConfig
import app.home2.HomeFragmentNavigator as HomeFragmentManager
import app.home2.HomeFragmentManagerProvider
import app.home2.FeatureFlagHolder as HomeMemoryLeaksFlagHolder
import app.home2.HomeRedirectionHandler as HomeNavigator
import app.home2.HomeSegmentTag as HomeSegmentType
import app.home2.HomeSegmentRefresher as HomeSegmentsInitialization
import app.home2.HomeLiveOrderSegmentModule as LiveOrderSegmentConfig
import app.home2.HomeRecommendedUpdateSegmentModule as RecommendedUpdateSegmentConfig
import app.home3.HomeViewModel
import app.vendor.ui.VendorUiData
import app.home3.ImpressionsViewModel as SharedImpressionsViewModel
import featureflags.ImpressionTrackingFwfHelper
import javax.inject.Inject
import app.extensions.observeNonNull
import analytics.params.HomeEmptyState as HomeSubState
import app.location.base.LocationManager
import location.LocationOrigin
import location.LocationScreen
import app.location.LocationManagerFactory
import analytics2.AddressAnalytics as HomeLocationTracker
import logging.AppLogger
import app.intent.MenuIntentFactory
import app.config5.IntentFactory
import app.performance.PerformanceTracker as PerfMonManager
import preferences.AppPreference
import app.network.api.Result2 as Resource
import app.tracing.ScreenTrace
import app.home2.ContentCardParams as ContentCardSegmentConfig
import app.home2.CuisinesParams as CuisinesSegmentConfig
import app.home2.DisplayAdsParams as DisplayAdsSegmentConfig
import app.home2.HomeJokerSegmentModule as JokerSegmentConfig
import app.home2.MealsSwimlanesParams as MealsSwimlanesSegmentConfig
import app.home2.HomeRewardsGameSegmentModule as RewardsGameBannerSegmentConfig
import app.home2.HomeSwimlaneSegmentModule as SwimlanesSegmentConfig
import app.analytics3.EventTracker
import app.performance2.AppBootTracer as HomePerformanceTracer
import app.performance2.PerformanceTraceKey as PerformanceTrace
import app.performance2.PerformanceTraceManager
import app.swimlane.view.SwimlaneItem as UiSwimlaneItem
import app.vendor.ui.VendorUiData as UiVendor
import supermarket.tab.SupermarketTabOrigin as VerticalSource
import app.provider.WalletIntentFactory as WalletHelper
import walletbanner.UiHomeWalletBanner
import app.wallet2.HomeWalletTooltip as UiHomeWalletTooltip

/**
 * Home screen fragment that reacts to location callbacks, swipe-to-refresh and wallet view
 * callbacks. It exposes its HomeFragmentManager to the injector and segment configs through
 * HomeFragmentManagerProvider.
 */
@ScreenTrace(screenName = "MainActivity", screenType = "home", trace = "screen")
class HomeFragment :
    BaseFragment(), LocationManager.LocationManagerListener,
    HomeContract,
    SwipeRefreshLayout.OnRefreshListener,
    HomeWalletViewV2.Callbacks,
    HomeFragmentManagerProvider {

    /**
     * Resolved on first use, so the view model is only read once an event is actually tracked.
     */
    private val hungerEvent: HungerEvent by lazy { viewModel.hungerEvent }
    /**
     * Created in onViewCreated and nulled in onDestroyView. All calls go through ?. so a location
     * callback that arrives without a view does nothing with it.
     */
    private var locationManager: LocationManager? = null

    /**
     * Throws once _binding is null, that is before onCreateView or after onDestroyView. Code that
     * can run outside that window checks _binding or isAdded first.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentHomeBinding? = null

    /**
     * Set only through createInstance and handed to homeNavigator in onViewCreated. onDestroyView
     * clears it, so a later view creation finds it null and skips the hand-over.
     */
    private var addressPickerCallbacks: AddressPickerCallbacks? = null
    /**
     * Shared with the host activity and built by the injected factory. Injection happens in
     * onAttach, before this lazy delegate is first read.
     */
    private val viewModel: HomeViewModel by activityViewModels { viewModelFactory }

    /**
     * Activity-scoped as well. This fragment only uses it to report scrolling when impression
     * tracking is enabled.
     */
    private val sharedImpressionsViewModel: SharedImpressionsViewModel by activityViewModels()

    /**
     * Wraps childFragmentManager and is created in onViewCreated. Segment configs receive it
     * unless the memory-leak flag holder is enabled, and the injector reads it through a lambda.
     */
    internal var homeFragmentManager: HomeFragmentManager? = null

    /**
     * Builds and lays out the dynamic home cards. While it is null after onDestroyView, fillHome
     * and getDynamicHomeCards produce nothing.
     */
    private var homePainter: HomePainter? = null

    @Inject
    lateinit var impressionTrackingFwfHelper: ImpressionTrackingFwfHelper

    @Inject
    lateinit var locationManagerFactory: LocationManagerFactory

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var menuActivityFactory: MenuActivityFactory

    @Inject
    internal lateinit var basketFwfHelper: BasketFwfHelper

    @Inject
    lateinit var supermarketsTabEventTracker: SupermarketsTabEventTracker

    /**
     * When enabled, canPassHomeFragmentManager returns false and every segment config gets null
     * instead of homeFragmentManager.
     */
    @Inject
    lateinit var homeMemoryLeaksFlagHolder: HomeMemoryLeaksFlagHolder

    @Inject
    internal lateinit var performanceTraceManager: PerformanceTraceManager

    @Inject
    lateinit var homePerformanceTracer: HomePerformanceTracer

    /**
     * Starts the screen trace in onViewCreated, stops it after a successful home response or
     * whenever an empty landing page is rendered, and starts the listing traces in openVertical.
     */
    @Inject
    lateinit var firebasePerfMonManager: PerfMonManager

    @Inject
    lateinit var perfMonManager: PerfMonManager

    /**
     * Builds each home segment from its config. The results go to the matching viewModel setters,
     * and Joker, rewards game and recommended update are also refreshed from onResume and
     * updateAppRecommended.
     */
    @Inject
    lateinit var homeSegmentsInitialization: HomeSegmentsInitialization

    /**
     * Shows the basket entry point inside basketEntryPointContainer at the end of every
     * initHomeSegments call.
     */
    @Inject
    internal lateinit var basketEntryPointInteractor: BasketEntryPointInteractor

    @Inject
    lateinit var errorReporter: ErrorReporter

    @Inject
    lateinit var walletHelper: WalletHelper

    @Inject
    lateinit var fwfHelper: FwfHelper

    @Inject
    lateinit var appPreference: AppPreference

    /**
     * Runs the address picker flow, deep-link launches, search module display and home refresh
     * requests for this fragment. It also stores the cuisine query between a picker round trip and
     * openCuisineSearch.
     */
    @Inject
    lateinit var homeNavigator: HomeNavigator

    @Inject
    lateinit var homeLocationTracker: HomeLocationTracker

    /**
     * Only onTransitionChange does any work. The other callbacks are required by the interface and
     * left empty.
     */
    private val motionListener = object : MotionLayout.TransitionListener {
        override fun onTransitionStarted(
            layout: MotionLayout,
            i1: Int,
            i2: Int
        ) {
        }

        override fun onTransitionChange(
            layout: MotionLayout,
            i1: Int,
            i2: Int,
            f1: Float
        ) {
            // f1 is the transition progress. Swipe-to-refresh stays enabled only while the header
            // transition sits exactly at its start state (progress 0). At 0.3, for example, it is
            // disabled.
            enableSwipeRefresh(f1 == 0f)
        }

        override fun onTransitionCompleted(layout: MotionLayout, i1: Int) {}

        override fun onTransitionTrigger(
            layout: MotionLayout,
            i1: Int,
            z: Boolean,
            f1: Float
        ) {
        }
    }

    /**
     * Attached to the scroll view in initMotionLayout and run on every touch. It returns false, so
     * the touch is not consumed and scrolling still works.
     */
    private val nestedTouchListener = View.OnTouchListener { _, _ ->
        var showSwipeToRefresh = true
        // Progress is read only when the bound view really is a MotionLayout; otherwise
        // showSwipeToRefresh stays true and refresh remains enabled.
        if (binding.motionLayout is MotionLayout) {
            showSwipeToRefresh = binding.motionLayout.progress == 0f
        }
        enableSwipeRefresh(showSwipeToRefresh)
        false
    }

    private val nestedScrollListener = NestedScrollView.OnScrollChangeListener { _, _, i2, _, _ ->
        enableSwipeRefresh(i2 == 0)
    }

    /**
     * Opens the settings screen. The button carrying this listener is hidden again on every
     * onResume.
     */
    private val developerSettingsShortcutListener = View.OnClickListener {
        startActivity(Intent(activity, SettingsActivity::class.java))
    }

    /**
     * Tap on the address bar. It starts the picker with request code 888 and the vertical action,
     * then tracks the click as coming from the home address bar. The chosen address comes back
     * through onActivityResult.
     */
    private val changeLocationListener = View.OnClickListener {
        val weblobAddressTracker = homeLocationTracker
        with(homeNavigator) {
            redirectAddressFlow(
                requireActivity(),
                requestCode = 888,
                action = "get_add_for_vertical",
                screenName = LocationScreen.HOME.trackingName(),
                eventOrigin = LocationOrigin.ADDRESS_BAR.trackingName()
            )
        }
        weblobAddressTracker.trackLocationClicked(
            LocationScreen.HOME,
            LocationOrigin.ADDRESS_BAR
        )
    }

    /**
     * Secondary action on both empty landing pages. It starts the same picker flow, but the
     * tracked screen name depends on the location permission (see unauthorisedScreenName).
     */
    private val shrinkageAddressSelectionListener = View.OnClickListener {
        with(homeNavigator) {
            redirectAddressFlow(
                requireActivity(),
                requestCode = 888,
                action = "get_add_for_vertical",
                screenName = unauthorisedScreenName.trackingName(),
                eventOrigin = LocationOrigin.LOCATION_BUTTON.trackingName()
            )
        }
        addressSubmitClickedEvent()
    }

    /**
     * Opens this app's system details page, where the user can grant location permission. The URI
     * is built from the running package name.
     */
    private val openSettingsListener = View.OnClickListener {
        val i = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse(
                "package:${requireActivity().packageName}"
            )
        )
        i.addCategory(Intent.CATEGORY_DEFAULT)
        // This assignment replaces any flags already on the intent; it does not add to them.
        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        requireActivity().startActivity(i)
    }

    /**
     * Opens the system location settings. This is the primary action when permission exists but no
     * location was detected.
     */
    private val enableLocationSettingsListener = View.OnClickListener {
        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    /**
     * Worked out again on each read: with location permission the screen counts as not covered,
     * without it as unauthorised.
     */
    private val unauthorisedScreenName: LocationScreen
        get() = if (LocationManager.hasLocationPermission(requireContext())) {
            LocationScreen.LOCATION_NOT_COVERED
        } else {
            LocationScreen.LOCATION_UNAUTHORISED
        }

    /**
     * Injection runs here, before any view exists, so homeFragmentManager is still null. The
     * injector gets a lambda and reads the field whenever it needs it rather than copying the
     * null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.getHomeComponentFactory()
            .createInjector { homeFragmentManager }
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Both traces start before any setup, so they cover the whole first load.
        homePerformanceTracer.startBootTrace()
        firebasePerfMonManager.startScreenTrace(this)

        // The fragment registers itself as listener, so location outcomes come back into this
        // class.
        locationManager = locationManagerFactory.createLocationManager(
            requireActivity(),
            this
        )
        // homePainter and homeFragmentManager must exist before the init calls below. The first
        // refresh can fill cards and pass the manager into segment configs.
        homePainter = HomePainter(requireActivity())
        homeFragmentManager = HomeFragmentManager(childFragmentManager)
        // Done only when createInstance supplied callbacks.
        addressPickerCallbacks?.let(homeNavigator::setAddressListener)
        initShimmer()
        initLoading()
        initHomeAddressBar()
        initSwipeLayout()
        initHomeHeader()
        initDaldaRia()
        // Observers are registered before resetAddressSelection and initLocationManager start
        // loading.
        observeData()
        childFragmentListener()
        initLocationManager()
        resetAddressSelection()
        initScrollListener()
        binding.developerSettings.setOnClickListener(developerSettingsShortcutListener)
        binding.homeWalletView.setCallbacks(this)
    }

    /**
     * Reports each scroll change, without coordinates, to the shared impressions view model. When
     * the flag is off, no scroll listener is installed here.
     */
    private fun initScrollListener() {
        if (impressionTrackingFwfHelper.isEnabled()) {
            binding.scrollView.setOnScrollChangeListener(
                NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
                    sharedImpressionsViewModel.reportScroll()
                }
            )
        }
    }

    /**
     * The refresh spinner cycles through four theme colours. Pulling down calls onRefresh on this
     * fragment.
     */
    private fun initSwipeLayout() {
        binding.refreshLayout.setColorSchemeColors(
            ContextCompat.getColor(binding.refreshLayout.context, R.color.accent),
            ContextCompat.getColor(binding.refreshLayout.context, R.color.accentSecondary),
            ContextCompat.getColor(binding.refreshLayout.context, R.color.primary_dark),
            ContextCompat.getColor(binding.refreshLayout.context, R.color.secondary)
        )
        binding.refreshLayout.setOnRefreshListener(this)
    }

    private fun initHomeAddressBar() {
        binding.changeLocationHeaderV2.setClickListeners(changeLocationListener)
    }

    private fun initLoading() {
        // First state: card shimmer on and cards hidden (showVerticals defaults to false). The
        // wallet shimmer shows only when the home wallet is enabled.
        updateHomeViews(HomeViewState(showProgress = true, showHomeWalletProgress = viewModel.isHomeWalletEnabled()))
    }

    private fun initHomeHeader() {
        initMotionLayout()
        // Called with the default false, so both search views start unclickable until home modules
        // arrive.
        isSearchClickable()
        searchClickListener()
    }

    private fun initDaldaRia() {
        // replace rather than add keeps a single banner child in the container when the view is
        // created again. The banner gets the multi-header view from this binding.
        childFragmentManager
            .beginTransaction()
            .replace(
                R.id.awareness_banner_fragment_container,
                DaldaRiaFragment.newInstance(binding.multiDaldaRiaHeader)
            )
            .commit()
    }

    private fun initShimmer() {
        // A custom highlight shimmer is applied only when the view model enables it; otherwise the
        // layout's own shimmer stays.
        if (viewModel.isShimmerCustomizationEnabled) {
            binding.shimmerHomeLayoutCards.shimmerHomeScreen.setShimmer(
                com.facebook.shimmer.Shimmer.ColorHighlightBuilder().buildShimmer(requireContext())
            )
        }
    }

    private fun initLocationManager() {
        // The answer comes back asynchronously through this fragment's location callbacks.
        locationManager?.checkLocationPermission()
    }

    private fun observeData() {
        // This event is only consumed here; nulling the stored value keeps it from replaying when
        // a new view lifecycle subscribes.
        viewModel.homeRefreshEvent.observeNonNull(viewLifecycleOwner) {
            viewModel.homeRefreshEvent.value = null
        }
        // Any non-null value starts location detection, whatever the value is, and is then
        // cleared.
        viewModel.locationUpdatesEvent.observeNonNull(viewLifecycleOwner) { requireLocationUpdate ->
            startLocationUpdates()
            viewModel.locationUpdatesEvent.value = null
        }
        observeHomeLiveData()
        observeVendorLiveData()
        observeActionsLiveData()
        observeFwfVariations()
        observeAddressDescription()
    }

    private fun observeAddressDescription() {
        // Descriptions are observed only when the selected address has none yet. The check runs
        // once per view creation.
        if (viewModel.selectedAddress?.description.isNullOrEmpty()) {
            viewModel.addressDescriptions.observeNonNull(viewLifecycleOwner) { countriesAddress ->
                updateHomeHeader(countriesAddress)
            }
        }
    }

    /**
     * The current home and banner flag values are handed over again after every delivered
     * result, so each change is compared with the latest values. Home is refreshed without
     * requesting location.
     */
    private fun observeFwfVariations() {
        val fwfConfigurationData = viewModel.fwfVariations
        // The current flags are stored before observing, so the first delivered variation is
        // compared with the configuration as it stood at view creation.
        fwfConfigurationData.currentFlags = viewModel.getHomeModulesConfigs() + viewModel.getDaldaRiaConfigs()
        fwfConfigurationData.observeNonNull(viewLifecycleOwner) { listOfVariationsWithObject ->
            if (viewModel.shouldRefreshHome(listOfVariationsWithObject)) {
                // Reuses the view model's last coordinates. Passing requestLocation false means
                // the segments are not asked for a fresh location.
                refreshData(viewModel.latitude, viewModel.longitude, requestLocation = false)
            }
            if (viewModel.shouldRefreshDaldaRia(listOfVariationsWithObject)) {
                // A banner-only change sends the coordinates to the banner child and leaves the
                // home content alone.
                passHomeRefreshToDaldaRia(viewModel.latitude, viewModel.longitude)
            }
            fwfConfigurationData.value = null
            fwfConfigurationData.currentFlags = viewModel.getHomeModulesConfigs() + viewModel.getDaldaRiaConfigs()
        }
    }

    private fun observeHomeLiveData() {
        // Only Success is handled here; any other result leaves the screen in its loading state.
        // The value is not cleared, so a recreated view receives the last response again.
        viewModel.homeResponse.observeNonNull(viewLifecycleOwner) { event ->
            if (event is Resource.Success) {
                if (viewModel.isHomeWalletEnabled()) {
                    // The wallet is loaded only after home succeeds and uses the same view-model
                    // coordinates.
                    viewModel
                        .loadHomeWallet(
                            viewModel.latitude,
                            viewModel.longitude
                        )
                }
                handleHomeStates(event.data)
                // Marks boot data as ready, ends the screen trace and stops a running
                // pull-to-refresh spinner.
                homePerformanceTracer.setDataReady(true)
                firebasePerfMonManager.stopScreenTrace(this)
                binding.refreshLayout?.setRefreshing(false)
            }
        }
    }

    private fun observeVendorLiveData() {
        // Completes a pending vendor load started from a swimlane, a VENDOR card or the picker
        // round trip. The progress bar is hidden first, whatever the outcome.
        viewModel.vendorResult.observeNonNull(viewLifecycleOwner) { event ->
            showProgressBar(false)
            if (event is Resource.Success) {
                // On success a vendor opens only if vendorToGoTo is set. Its stored position is
                // passed on, and openVendor adds one to it.
                viewModel.vendorToGoTo?.let {
                    openVendor(event.data, vendorPosition = it.position)
                }
            } else {
                showNotAvailableDialog(R.string.store_not_available)
            }
            // The pending vendor and the result are cleared on every path, so a later unrelated
            // result cannot open a stale vendor.
            viewModel.clearVendorToGoTo()
            viewModel.vendorResult.value = null
        }
    }

    /**
     * Store-not-available wins over every other action. The synetor path also needs a vendor,
     * and the remaining states fall through to openVertical.
     */
    private fun observeActionsLiveData() {
        viewModel.viewActions.observeNonNull(viewLifecycleOwner) { viewState ->
            showProgressBar(viewState.showProgress)
            // Computed for every state but used only by the openVertical fallback.
            val module = viewModel.moduleFor(viewState)
            if (viewState.showStoreNotAvailable) {
                // Home is refreshed and deep-link arguments are cleared so they are not handled
                // again. The dialog text is also reported as a supermarkets tab error.
                homeNavigator.refreshHome()
                viewModel.clearDeepLinkArguments(arguments)
                showNotAvailableDialog(R.string.try_another_store)
                supermarketsTabEventTracker.onErrorMessageShown(getString(R.string.try_another_store))
            } else {
                // The synetor screen needs a vendor. With showSynetor set but uiVendor null, the
                // state falls through to the quick-market check and then to openVertical.
                if (viewState.showSynetor && viewState.uiVendor != null) {
                    val delivery = Delivery().populateFrom(viewState.uiVendor)
                    startSyneTorActivity(
                        delivery,
                        viewState.isDeepLink,
                        viewState.uiVendor.vertical,
                        viewState.uiVendor.vendorSubscription?.supported == true
                    )
                } else if (viewState.showQuickMarketNotAvailable) {
                    // The closed-store body is formatted with the vendor's name.
                    val notAvailableMsg = String.format(
                        getString(R.string.ds_closed_alert_body),
                        viewState.uiVendor?.name
                    )
                    showGroceriesNotAvailableDialog(notAvailableMsg)
                } else {
                    // The vertical source is chosen by the view model from the same state.
                    openVertical(
                        module = module,
                        deeplink = viewState.isDeepLink,
                        source = viewModel.verticalSourceFor(viewState)
                    )
                }
            }
            viewModel.viewActions.value = null
        }

        // Only true opens search. The value is not reset here, so a recreated view receives a
        // stored true again.
        viewModel.openSearchEvent.observeNonNull(viewLifecycleOwner) {
            if (it) {
                openSearch(viewModel.searchModules)
            }
        }

        viewModel.addressRedirection.observeNonNull(viewLifecycleOwner) {
            // Reached after the address picker. The view model decides which flow to resume.
            when (it) {
                AddressPickerRedirection.VENDOR_REDIRECTION -> {
                    // The vendor is reloaded with the newly selected address, using 0.0 for
                    // missing coordinates. The vendorResult observer then opens it.
                    val address = viewModel.currentAddress
                    val vendorToGoTo = viewModel.vendorToGoTo
                    // Nothing is loaded when no vendor or chain id is pending. The chain id is
                    // converted to Int for the request.
                    vendorToGoTo?.uiVendor?.chainID?.let { chainId ->
                        viewModel.loadVendor(
                            chainId.toInt(),
                            address?.latitude ?: 0.0,
                            address?.longitude ?: 0.0
                        )
                    }
                }
                AddressPickerRedirection.HOME_CUISINE_CAROUSEL -> {
                    // The query was stored in homeNavigator by the CUISINE_SEARCH listener before
                    // the picker opened.
                    openCuisineSearch(homeNavigator.getSearchQuery())
                }
                else -> {
                    // Do nothing
                }
            }
            viewModel.addressRedirection.value = null
        }

        // On success the wallet is shown and bound, the basket is signalled and the balance is
        // tracked. Any other state only hides the wallet shimmer.
        viewModel.homeWallet.observeNonNull(viewLifecycleOwner) { walletState ->
            when (walletState) {
                is Resource.Success -> {
                    val walletBanner = walletState.data
                    binding.homeWalletView.setVisibility(true)
                    binding.homeWalletView.bindWallet(walletState.data)
                    // Runs after the wallet view is made visible, because showBasket checks that
                    // visibility to decide on the divider.
                    showBasket(true)
                    hungerEvent.trackWalletShown(walletBanner.walletInfo.balance)
                }
                else -> Unit
            }
            showHomeShimmer(false, binding.shimmerHomeWalletView.shimmerHomeWallet)
        }
    }

    override fun showProgressBar(show: Boolean) {
        binding.progressBackground.setProgress(show)
    }

    /**
     * Starts or stops the shimmer animation and then sets visibility to match. Stopping is skipped
     * when no animation is running.
     */
    private fun showHomeShimmer(
        isVisible: Boolean,
        shimmerFrameLayout: ShimmerFrameLayout
    ) {
        if (isVisible) {
            shimmerFrameLayout.startShimmer()
        } else {
            if (shimmerFrameLayout.isShimmerStarted) {
                shimmerFrameLayout.stopShimmer()
            }
        }
        shimmerFrameLayout.setVisibility(isVisible)
    }

    /**
     * Skipped while detached. Otherwise only the recommended-update segment is rebuilt, without
     * requesting location.
     */
    override fun updateAppRecommended() {
        if (!isAdded) {
            return
        }
        viewModel.setRecommendedUpdateSegment(
            homeSegmentsInitialization.refreshRecommendedUpdate(
                false,
                RecommendedUpdateSegmentConfig(
                    if (canPassHomeFragmentManager()) {
                        homeFragmentManager
                    } else {
                        null
                    }, R.id.update_banner_container_2,
                    HomeSegmentType.HOME_RECOMMENDED_UPDATE
                )
            )
        )
    }

    /**
     * Both search views are clickable only when modules are present and the view model does not
     * hide search. The default argument therefore disables them.
     */
    private fun isSearchClickable(hasHomeModules: Boolean = false) {
        binding.newSearchCardView.setClickEnabled(hasHomeModules && !viewModel.isSearchHidden)
        binding.newSearchImgView.setClickEnabled(hasHomeModules && !viewModel.isSearchHidden)
    }

    /**
     * Acts only while a view exists, since the binding getter would throw otherwise. It applies
     * the address, updates user attributes, then restarts the basket child.
     */
    override fun selectAddress(address: UserAddress) {
        if (_binding != null) {
            addressIsSelected(address)
            callSetUserAttribute(address)
            restartBasket()
        }
    }

    /**
     * Without a selected address, saved addresses are fetched and the header shows placeholders.
     * Then the tri-state permission flag decides: true or null start detection with the loading
     * view, while false shows the no-permission page and ends the traces.
     */
    override fun resetAddressSelection() {
        if (!viewModel.hasSelectedAddress) {
            viewModel.getSavedAddressesV1()
            updateDeliveryValue(
                getString(R.string.deliver_to),
                getString(R.string.select_address_placeholder)
            )
            // apply returns the Boolean itself, so the run block below executes only when
            // locationPermissionGranted is null.
            viewModel.locationPermissionGranted?.apply {
                if (this) {
                    startLocationUpdates()
                    updateHomeViews(HomeViewState(showProgress = true, showHomeWalletProgress = viewModel.isHomeWalletEnabled()))
                } else {
                    locationNoPermission(true)
                    endHomeAndAppPerformanceTraces()
                }
            } ?: kotlin.run {
                startLocationUpdates()
                updateHomeViews(HomeViewState(showProgress = true, showHomeWalletProgress = viewModel.isHomeWalletEnabled()))
            }
        } else {
            addressIsSelected(viewModel.currentAddress)
        }
        // Runs in both branches whenever the view model asks for address descriptions.
        if (viewModel.shouldLoadAddressDescriptions) {
            viewModel.loadAddressDescriptions()
        }
    }

    /**
     * Swipe-to-refresh reloads only for a selected address with both coordinates, and asks
     * segments for location. Otherwise the spinner is simply stopped.
     */
    override fun onRefresh() {
        val currentAddress = viewModel.currentAddress
        if (!viewModel.hasSelectedAddress || currentAddress?.latitude == null || currentAddress.longitude == null) {
            if (binding.refreshLayout != null) {
                binding.refreshLayout.setRefreshing(false)
            }
        } else {
            // The null checks in the condition above are what these !! rely on.
            refreshData(currentAddress.latitude!!, currentAddress.longitude!!, requestLocation = true)
        }
    }

    private fun updateDeliveryValue(
        locationTitle: String,
        locationDescription: String
    ) {
        // The address bar shows a title line and a description line.
        binding.changeLocationHeaderV2.setAddress(locationTitle, locationDescription)
    }

    /**
     * Every fix re-runs saved-address matching, but only the first fix since the last onResume
     * reloads home. For example, two fixes after resuming give one refresh and two matching
     * passes.
     */
    override fun locationDetected(
        geoAddress: GeoAddress?,
        currentLocation: Location
    ) {
        if (!isAdded) {
            return
        }
        // The location-detection trace ends here, before the early return, so it ends even for
        // repeated fixes.
        performanceTraceManager.finishTrace(PerformanceTrace.LOCATION_DETECTION)
        observeMatchedAddress(geoAddress, currentLocation)
        if (locationManager?.isResolved == true) {
            return
        }
        refreshData(currentLocation.latitude, currentLocation.longitude, false)
        homeLocationTracker.trackGpsInfoReceived(currentLocation.accuracy.toString())
        // Set after the refresh so later fixes stop at the check above until onResume resets it.
        locationManager?.isResolved = true
    }

    /**
     * Nothing happens when the view model skips the location check or the fragment is detached.
     * The callback flag becomes isAreaNotCovered.
     */
    override fun locationNoPermission(isHoulaService: Boolean) {
        if (viewModel.isLocationCheckSkipped) {
            return
        }
        if (!isAdded) {
            return
        }
        handleNoLocationLandingPage(
            isAreaNotCovered = isHoulaService,
            origin = "LocationUnAuthorized"
        )
    }

    override fun locationNotDetected() {
        if (viewModel.isLocationCheckSkipped) {
            return
        }
        if (!isAdded) {
            return
        }
        // This works out to permission not exactly true: null gives true, false gives true, true
        // gives false.
        handleNoLocationLandingPage(
            isAreaNotCovered = viewModel.locationPermissionGranted == null ||
                viewModel.locationPermissionGranted !=
                true,
            origin = "LocationUnDetected"
        )
    }

    /**
     * Observers are removed first, so repeated fixes keep one observer. It is bound to the
     * fragment lifecycle, not the view lifecycle. No match shows the geocoded title (or the
     * default text) with a placeholder; a match is applied as a saved address and tracked.
     */
    private fun observeMatchedAddress(
        geoAddress: GeoAddress?,
        currentLocation: Location
    ) {
        viewModel.matchedAddress.removeObservers(this)
        viewModel.matchSavedAddress(currentLocation)
        viewModel.matchedAddress.observe(this) { savedAddress ->
            if (savedAddress == null) {
                val addressDescription =
                    viewModel.addressTitleFor(geoAddress) ?: getString(R.string.deliver_to)
                val newDeliveryLocationString = getString(R.string.select_address_placeholder)
                updateDeliveryValue(addressDescription, newDeliveryLocationString)
                viewModel.onLocationNotMatched(geoAddress, currentLocation)
            } else {
                locationMatchedSavedLocation(savedAddress, true)
            }
        }
    }

    private fun fillHome(response: HomeResponse) {
        // modules is non-null here because handleHomeStates sends only non-empty module lists to
        // showHomeModules.
        val dynamicHomeCards: List<HomeCard> = getDynamicHomeCards(response.modules!!)
        homePainter?.layoutCards(dynamicHomeCards, binding.dynamicHomeCardsContainer, response.homeGridWidth)
    }

    /**
     * One card per module that the painter can build; modules without a card, or a missing
     * painter, are skipped. A click always reaches the view model, but navigates only when the
     * module is redirectable.
     */
    private fun getDynamicHomeCards(homeModules: List<HomeModule>): List<HomeCard> {
        val dynamicHomeCards = ArrayList<HomeCard>()

        for (module in homeModules) {
            val card = homePainter?.createCard(module)
            card?.withClickListener {
                if (module.isRedirectable()) {
                    openVertical(
                        module,
                        source = VerticalSource.Others
                    )
                }
                viewModel.onHomeCardClicked(module)
            }
            card?.let { dynamicHomeCards.add(it) }
        }

        return dynamicHomeCards
    }

    private fun startMenuActivity(
        vendorId: String,
        restaurant: Delivery,
        timbrxVersion: Int,
        vendorGtm: VendorGtm
    ) {
        // The menu is opened through onIntent only when the factory returns an intent.
        MenuIntentFactory.getInstance().createDefaultIntent(
            activity,
            timbrxVersion,
            restaurant,
            null,
            vendorId,
            vendorGtm,
            null,
            false,
            menuActivityFactory
        )?.let { onIntent(it) }
    }

    /**
     * A deep link works on a copy of the fragment arguments, a tap passes null. A module without a
     * redirection does nothing, and without a selected address the picker starts for that module
     * instead. Otherwise the redirection string chooses the target.
     */
    private fun openVertical(
        module: HomeModule?,
        deeplink: Boolean = false,
        source: VerticalSource
    ) {
        val bundle = if (deeplink) {
            Bundle(arguments)
        } else {
            null
        }
        module?.redirection?.apply {
            if (!viewModel.hasSelectedAddress) {
                homeNavigator.redirectAddressFlow(
                    requireActivity(),
                    module,
                    requestCode = 888,
                    action = "get_add_for_vertical",
                    isDeepLink = deeplink
                )
                return
            }
            when (module.redirection) {
                "VENDOR_LISTING", "SHOP_LISTING",
                "CAMPAIGN", "PICKUP_VENDOR_LISTING", "SYNETOR" -> {
                    // The five listing-style redirections are dispatched again here. Synetor goes
                    // to the view model, and the other four open the listing screen through
                    // startNewNordaVoActivity.
                    when (module.redirection) {
                        "SYNETOR" -> {
                            viewModel.openSynetor(deeplink, module, bundle)
                        }
                        "VENDOR_LISTING" -> {
                            // Traces start only for taps, not deep links. The config trace is
                            // started as a child of the vendors page trace.
                            if (!deeplink) {
                                firebasePerfMonManager.startTrace(
                                    "screen",
                                    "VendorsMainActivity",
                                    "vendor_list"
                                )
                                performanceTraceManager.startTrace(
                                    PerformanceTrace.VENDORS_PAGE,
                                    PerformanceDomain.DISCOVERY
                                )
                                performanceTraceManager.startChildTrace(
                                    PerformanceTrace.VENDORS_PAGE,
                                    PerformanceTrace.VENDORS_CONFIG,
                                    PerformanceDomain.DISCOVERY
                                )
                            }
                            startNewNordaVoActivity(bundle, module)
                        }
                        "PICKUP_VENDOR_LISTING" -> {
                            if (!deeplink) {
                                firebasePerfMonManager.startTrace(
                                    "screen",
                                    "PickupVendorsMainActivity",
                                    "pickup_vendor_list"
                                )
                                performanceTraceManager.startTrace(
                                    PerformanceTrace.PICKUP_VENDORS_PAGE,
                                    PerformanceDomain.DISCOVERY
                                )
                                performanceTraceManager.startChildTrace(
                                    PerformanceTrace.PICKUP_VENDORS_PAGE,
                                    PerformanceTrace.PICKUP_VENDORS_CONFIG,
                                    PerformanceDomain.DISCOVERY
                                )
                            }
                            startNewNordaVoActivity(bundle, module)
                        }
                        "SHOP_LISTING" -> {
                            // The vertical source is saved before the shop listing is launched.
                            appPreference.verticalSourcePreference.saveEventOrigin(source)
                            if (!deeplink) {
                                firebasePerfMonManager.startTrace(
                                    "screen",
                                    "IxvoMexMainActivity",
                                    "shop_list"
                                )
                            }
                            startNewNordaVoActivity(bundle, module)
                        }
                        else -> {
                            startNewNordaVoActivity(bundle, module)
                        }
                    }
                }
                "ORDER_ANYTHING" -> {
                    startDeliverAnything(bundle)
                }
                "VENDOR" -> {
                    // Only the load starts here; the vendorResult observer handles the result.
                    module.redirectionMetadata?.chainId?.let { chainId ->
                        viewModel.loadVendor(
                            chainId.toInt(),
                            viewModel.latitude,
                            viewModel.longitude
                        )
                    }
                }
                else -> {
                    // Unknown redirections are only logged; nothing opens.
                    AppLogger.error("Home Card Redirection has no match !")
                }
            }
        }
    }

    private fun openWalletActivity(wallet: Wallet) {
        hungerEvent.trackWalletClicked(wallet.balance)
        onIntent(walletHelper.createWalletIntent(requireActivity(), "Home_Wallet"))
    }

    /**
     * position is one-based: an index of 2 becomes 3, the default 0 becomes 1 and null becomes 0.
     * Synetor chains (any letter case) open the groceries screen when their status is "open" and a
     * closed dialog otherwise. All other vendors open the menu with home swimlane tracking data.
     */
    private fun openVendor(
        uiVendor: UiVendor,
        uiSwimlaneItem: UiSwimlaneItem? = null,
        vendorPosition: Int? = 0
    ) {
        val delivery = Delivery().populateFrom(uiVendor)
        val position = vendorPosition?.plus(1) ?: 0
        EventTracker.getInstance().onDeliveryUpdated(delivery)
        if ("synetor".equals(uiVendor.chainType, true)) {
            if (uiVendor.status.equals("open", true)) {
                startSyneTorActivity(
                    delivery = delivery,
                    isDeeplink = false,
                    vertical = uiVendor.vertical,
                    isVendorSubscriptionSupported = uiVendor.vendorSubscription?.supported == true
                )
            } else {
                val notAvailableMsg = String.format(
                    getString(R.string.ds_closed_alert_body),
                    delivery.branch?.restaurant?.name
                )
                showGroceriesNotAvailableDialog(notAvailableMsg)
            }
        } else {
            val vendorId = viewModel.vendorIdFor(uiVendor)
            val timbrxVersion = uiVendor.id ?: 0
            startMenuActivity(
                vendorId = vendorId,
                restaurant = delivery,
                timbrxVersion = position,
                vendorGtm = VendorGtm(
                    timbrxVersion,
                    uiVendor.vertical ?: "",
                    "home",
                    "home_swimlane",
                    uiVendor.premiumType,
                    uiSwimlaneItem?.swimlaneType,
                    uiVendor.vendorPromotion,
                    uiVendor.vendorLabel?.asTypeString(),
                    shopPosition = position
                )
            )
        }
    }

    /**
     * Starts the browser intent only when some activity resolves it; otherwise the click does
     * nothing.
     */
    private fun openWebsite(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)

        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
        }
    }

    override fun showBanner(uiHomeWalletBanner: UiHomeWalletBanner) {
        binding.walletBanner.display(uiHomeWalletBanner)
    }

    override fun showTooltip(uiHomeWalletTooltip: UiHomeWalletTooltip) {
        binding.homeWalletView.showTooltip2(uiHomeWalletTooltip)
    }

    /**
     * Acts only while the fragment is not added. The bundle then becomes the arguments and goes to
     * the view model; showHomeModules hands the arguments over again once home is shown. While
     * added, this call has no effect.
     */
    override fun dynamicLinksRedirection(bundle: Bundle?) {
        if (!isAdded) {
            arguments = bundle
            viewModel.handleDeepLinkArguments(bundle)
            return
        }
    }

    override fun onWalletClicked(wallet: Wallet) {
        openWalletActivity(wallet)
    }

    override fun getHomeFragmentManager(): HomeFragmentManager? = homeFragmentManager

    /**
     * Tracks featured and highlighted modules when the view model has them, each with whether it
     * can redirect.
     */
    private fun trackShownModulesEvents() {
        viewModel.featuredModule?.let {
            hungerEvent.trackFeaturedModuleShown(
                null,
                "home",
                "home",
                it.isRedirectable()
            )
        }

        viewModel.highlightedModule?.let {
            hungerEvent.trackHighlightedModuleShown(
                null,
                "home",
                "home",
                it.isRedirectable()
            )
        }
    }

    /**
     * Guarded by isAdded, since childFragmentManager is unusable when detached. The request key
     * and bundle key form the contract with the listening child.
     */
    private fun passModulesVisibilityToDaldaRia(areModulesVisible: Boolean) {
        if (!isAdded) return

        childFragmentManager.setFragmentResult(
            "homeModulesVisibility",
            bundleOf(
                "homeModulesVisibilityKey" to areModulesVisible
            )
        )
    }

    /**
     * Sends the banner child the coordinates to reload with, keyed as latitude and longitude.
     */
    private fun passHomeRefreshToDaldaRia(currentLatitude: Double, currentLongitude: Double) {
        if (!isAdded) return

        childFragmentManager.setFragmentResult(
            "homeRefresh",
            bundleOf(
                "latitude" to currentLatitude,
                "longitude" to currentLongitude
            )
        )
    }

    /**
     * An internal deep link is parsed by MainActivity into arguments and handled by the view model
     * without leaving home. Any other value is opened as a website.
     */
    private fun daldaRiaClicked(bundle: Bundle) {
        val deepLinkValue = bundle.getString("deepLinkKey", "")
        if (viewModel.isInternalDeepLink(deepLinkValue)) {
            val mainActivity = activity as MainActivity
            val intentData = Intent().apply {
                data = Uri.parse(deepLinkValue)
            }
            arguments = mainActivity.parseIntentExtras(intentData)
            viewModel.handleDeepLinkArguments(arguments)
        } else {
            openWebsite(deepLinkValue)
        }
    }

    private fun daldaRiaChangeHeaderColor(bundle: Bundle) {
        // Color.parseColor accepts formats such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException on anything else. The colour fills the header frame and the
        // search container.
        bundle.getString("headerColorKey")?.let {
            val color = Color.parseColor(it)
            binding.frameSecond.setBackgroundColor(color)
            binding.newSearchCardViewContainer.setBackgroundColor(color)
        }
    }

    private fun multiDaldaRiaChangeHeaderColor(bundle: Bundle) {
        // The int array is turned into header colours for the multi-banner header's adapter.
        bundle.getIntArray("headerColorKey")?.let { itArray ->
            binding.multiDaldaRiaHeader.adapter = HeaderColorAdapter(
                viewModel.headerColors(itArray)
            )
            // Jumps straight to the second page, without animation, each time an array arrives.
            binding.multiDaldaRiaHeader.setCurrentItem(1, false)
        }
    }

    private fun initMotionLayout() {
        // Together these keep swipe-to-refresh in step with the collapsing header.
        binding.motionLayout.setTransitionListener(motionListener)
        binding.scrollView.setOnTouchListener(nestedTouchListener)
    }

    /**
     * The basket child always receives the show flag. The divider appears only when the basket is
     * shown, the wallet view is visible and the basket entry point flag is on; if the wallet is
     * hidden, showBasket(true) still leaves it gone.
     */
    private fun showBasket(show: Boolean) {
        childFragmentManager.setFragmentResult(
            "showBasketEntryPoint",
            bundleOf(
                "showBasketEntryPointKey" to show
            )
        )
        binding.basketWalletDivider.visibility =
            if (show && binding.homeWalletView.visibility == View.VISIBLE && basketFwfHelper.isEntryPointEnabled) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    private fun callSetUserAttribute(address: UserAddress?) {
        // Always passes the same fixed country name along with the address.
        viewModel.setUserAttributes(address, "Saudi Arabia")
    }

    /**
     * The click is tracked even when the method stops early because arguments are null. The search
     * modules are put into the arguments before the copy, so the copy carries them. Without a
     * selected address the picker opens for search with request code 999.
     */
    private fun openSearch(uiHomeModules: Array<UIHomeModule>?) {
        hungerEvent.trackSearchClicked("home", "home", "home", "", null)
        if (arguments == null) return

        arguments?.putParcelableArray("home_search_extra", uiHomeModules as Array<out Parcelable>?)
        val bundle = Bundle(arguments)

        if (!viewModel.hasSelectedAddress) {
            homeNavigator.redirectAddressFlow(
                requireActivity(),
                requestCode = 999,
                action = "get_add_for_search",
                isRedirectionSearch = true
            )
        } else {
            // The view model flag chooses between the newer module search screen and the
            // listing-based search screen.
            if (viewModel.isNewSearchEnabled) {
                homeNavigator.showHomeModules(requireActivity(), uiHomeModules, bundle)
            } else {
                startNewNordaVoActivity(bundle)
            }
        }
    }

    /**
     * Clears the screen to a loading state, rebuilds every segment, requests home data and tells
     * the banner child. This order means old cards, wallet and welcome line vanish before new data
     * arrives. The country code falls back to empty when missing.
     */
    private fun refreshData(currentLatitude: Double, currentLongitude: Double, requestLocation: Boolean = false) {
        isSearchClickable()
        // Hides the empty landing page and shows the search bar again. As a side effect this also
        // ends the screen and app-start traces on every refresh.
        renderEmptyHomeSingleActionLandingPage(false, HomeSubState.HOME_SHOWN)
        binding.homeWalletView.setVisibility(false)
        showBasket(false)
        updateWelcomeMsg(false)
        updateHomeViews(HomeViewState(showProgress = true, showHomeWalletProgress = viewModel.isHomeWalletEnabled()))
        initHomeSegments(requestLocation, currentLatitude, currentLongitude)
        loadHomeData(currentLatitude, currentLongitude, viewModel.country.code2.orEmpty())
        passHomeRefreshToDaldaRia(currentLatitude, currentLongitude)
    }

    private fun loadHomeData(currentLatitude: Double, currentLongitude: Double, countryId: String) {
        viewModel.loadHome(currentLatitude, currentLongitude, countryId)
    }

    private fun restartBasket() {
        // The empty bundle is just a signal for the basket child to restart.
        childFragmentManager.setFragmentResult("restartBasket", bundleOf())
    }

    /**
     * Needs the current address with both coordinates; without them an error is reported and
     * nothing opens. A null module means a plain search or cuisine launch, and only the first
     * vertical of the module is passed.
     */
    private fun startNewNordaVoActivity(bundle: Bundle?, module: HomeModule? = null) {
        val address = viewModel.currentAddress
        if (address?.latitude == null || address.longitude == null) {
            errorReporter.report(HomeEmptyBasketAddressException())
            return
        }
        val intent = IntentFactory.getInstance().createVendorIntent(
            activity,
            address,
            module?.id,
            module?.verticals?.getOrNull(0),
            module?.slug,
            module?.swimLaneConfig,
            module?.title,
            module?.searchHint,
            appPreference,
            null,
            module?.redirection
        )

        homeNavigator.handleDeepLink(
            requireActivity(),
            intent,
            bundle,
            module
        )

        // Arguments are cleared after launch so the same deep link is not handled again.
        viewModel.clearDeepLinkArguments(arguments)
    }

    private fun showGroceriesNotAvailableDialog(msg: String) {
        HsPopupDialogFragment.show(
            this,
            HsPopupDialogFragment.RequestConfig(
                contentTitle = getString(R.string.ds_closed_alert_title),
                contentText = msg,
                positiveButtonText = getString(R.string.ok)
            )
        )
    }

    /**
     * msg is a string resource id; the other dialog takes text that is already formatted.
     */
    private fun showNotAvailableDialog(msg: Int) {
        HsPopupDialogFragment.show(
            this,
            HsPopupDialogFragment.RequestConfig(
                contentTitle = getString(R.string.ds_closed_alert_title),
                contentText = getString(msg),
                positiveButtonText = getString(R.string.ok)
            )
        )
    }

    /**
     * With a request code, the optional action is set and the activity starts for a result.
     * Otherwise it starts normally. A missing activity is only printed, not rethrown.
     */
    fun onIntent(
        intent: Intent,
        requestCode: Int? = null,
        action: String? = null
    ) {
        try {
            requestCode?.let {
                action?.let { intent.action = action }
                startActivityForResult(intent, it)
            } ?: kotlin.run { startActivity(intent) }
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    private fun startLocationUpdates() {
        // The flag is static on LocationManager, so it is cleared before detection starts for the
        // results to be accepted.
        LocationManager.ignoreLocationResults = false
        locationManager?.startLocationDetection()
    }

    override fun onResume() {
        super.onResume()
        // Reset so the first fix after resuming can reload home (see locationDetected).
        locationManager?.isResolved = false
        binding.developerSettings.setVisibility(false)
        // With a saved address the header is rebuilt and GPS results are ignored. Without one the
        // view model runs its location check.
        if (viewModel.hasSelectedAddress) {
            locationMatchedSavedLocation(viewModel.currentAddress, false)
            LocationManager.ignoreLocationResults = true
        } else {
            viewModel.checkLocation()
        }
        // Joker and rewards game are refreshed on every resume with requestLocation true, on top
        // of the full rebuild in refreshData.
        homeSegmentsInitialization.refreshJoker(
            true,
            JokerSegmentConfig(
                if (canPassHomeFragmentManager()) {
                    homeFragmentManager
                } else {
                    null
                }, R.id.home_joker_banner_container,
                HomeSegmentType.HOME_JOKER
            )
        )
        homeSegmentsInitialization.refreshRewardsGame(
            true,
            RewardsGameBannerSegmentConfig(
                if (canPassHomeFragmentManager()) {
                    homeFragmentManager
                } else {
                    null
                }, R.id.rewards_game_banner_container,
                HomeSegmentType.HOME_REWARDS_GAME_BANNER
            )
        )
    }

    override fun onStop() {
        super.onStop()
        // The wallet view releases its resources whenever the fragment stops.
        binding.homeWalletView.release()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, binding throws and every guarded or ?. call on view-scoped fields does
        // nothing until the next onCreateView.
        _binding = null
        homePainter = null
        addressPickerCallbacks = null
        locationManager = null
        homeFragmentManager = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the traces in case no successful load or empty state ended them earlier.
        endHomeAndAppPerformanceTraces()
    }

    private fun endHomeAndAppPerformanceTraces() {
        firebasePerfMonManager.stopScreenTrace(this)
        firebasePerfMonManager.stopAppStartTrace()
    }

    /**
     * Both search views open search with the view model's current search modules. Input focus is
     * turned off, so the card acts as a button.
     */
    private fun searchClickListener() {
        binding.newSearchImgView.setOnClickListener {
            openSearch(viewModel.searchModules)
        }

        binding.newSearchCardView.apply {
            setFocusableInput(false)
            setOnClickListener {
                openSearch(viewModel.searchModules)
            }
        }
    }

    /**
     * The new-address screen is started for a result with request code 888 and the vertical
     * action.
     */
    override fun addNewAddress(eventOrigin: String) {
        startAddressActivity(888, "get_add_for_vertical", eventOrigin)
    }

    private fun startAddressActivity(
        requestCode: Int?,
        action: String?,
        eventOrigin: String?
    ) {
        // Returns while detached because requireContext would throw.
        if (!isAdded) return

        onIntent(
            XmsNewAddressActivity.createIntent(requireContext(), eventOrigin = eventOrigin.orEmpty()),
            requestCode,
            action
        )
    }

    /**
     * Needs arguments to build the bundle. Without a selected address the picker opens with the
     * cuisine redirection, and the addressRedirection observer calls this again with the stored
     * query.
     */
    private fun openCuisineSearch(query: String) {
        if (arguments == null) return

        val bundle = Bundle(arguments)

        if (!viewModel.hasSelectedAddress) {
            homeNavigator.redirectAddressFlow(
                requireActivity(),
                requestCode = 999,
                action = "get_add_for_search",
                redirectionType = AddressPickerRedirection.HOME_CUISINE_CAROUSEL
            )

            return
        }

        // Removes any home modules that openSearch stored in the arguments, so the cuisine search
        // carries only the query.
        bundle.putParcelableArray("home_search_extra", null)
        bundle.putString("melvoVoSearchQuery", query)

        startNewNordaVoActivity(bundle)
    }

    private fun childFragmentListener() {
        // All listeners are tied to the view lifecycle, so they are removed with the view and
        // registered again on the next onViewCreated.
        childFragmentManager.apply {
            setFragmentResultListener(
                "daldaRiaClick",
                viewLifecycleOwner
            ) { _, bundle -> daldaRiaClicked(bundle) }

            // The single banner reports a header colour string, and whether it is visible decides
            // if the Joker segment shows.
            setFragmentResultListener(
                "daldaRiaLoaded",
                viewLifecycleOwner
            ) { _, bundle ->
                daldaRiaChangeHeaderColor(bundle)
                viewModel.showJokerSegment(
                    bundle.getBoolean(
                        "awarenessVisibilityKey",
                        false
                    ),
                    JokerSegmentConfig(
                        if (canPassHomeFragmentManager()) {
                            homeFragmentManager
                        } else {
                            null
                        }, R.id.home_joker_banner_container,
                        HomeSegmentType.HOME_JOKER
                    )
                )
            }

            // Same as the single banner, except the multi-banner reports an int array of header
            // colours.
            setFragmentResultListener(
                "awarenessBannerV3Loaded",
                viewLifecycleOwner
            ) { _, bundle ->
                multiDaldaRiaChangeHeaderColor(bundle)
                viewModel.showJokerSegment(
                    bundle.getBoolean(
                        "awarenessVisibilityKey",
                        false
                    ),
                    JokerSegmentConfig(
                        if (canPassHomeFragmentManager()) {
                            homeFragmentManager
                        } else {
                            null
                        }, R.id.home_joker_banner_container,
                        HomeSegmentType.HOME_JOKER
                    )
                )
            }

            // A missing POSITION reads as 0. With ADDR_FORWARD the vendor is stored and the picker
            // opens with request code 777; the vendor opens after an address is chosen. Otherwise
            // it opens at once if present.
            setFragmentResultListener(
                "OPEN_SWIMLANE_VENDOR",
                viewLifecycleOwner
            ) { _, bundle ->
                val vendor = bundle.getParcelable<UiVendor>("UIVendor")
                val swimLaneInfo = bundle.getParcelable<UiSwimlaneItem>("UISwimlaneItem")
                val index = bundle.getInt("POSITION")
                val redirectToAddressActivity = bundle.getBoolean("ADDR_FORWARD")

                if (redirectToAddressActivity) {
                    // The same index is passed for both position arguments.
                    viewModel.saveVendorToGoTo(
                        vendor,
                        swimLaneInfo,
                        index,
                        index
                    )
                    homeNavigator.redirectAddressFlow(
                        requireActivity(),
                        requestCode = 777,
                        action = "get_add_for_swimmalne",
                        redirectionType = AddressPickerRedirection.VENDOR_REDIRECTION
                    )
                } else {
                    vendor?.let {
                        openVendor(vendor, swimLaneInfo, index)
                    }
                }
            }

            setFragmentResultListener(
                "showBasketTooltip",
                viewLifecycleOwner
            ) { _, _ ->
                binding.basketTooltip.showTooltip()
            }

            setFragmentResultListener(
                "CUISINE_SEARCH",
                viewLifecycleOwner
            ) { _, bundle ->
                bundle.getString("CUISINE_SEARCH_QUERY_KEY", "").let { cuisineQuery ->
                    homeNavigator.setSearchQuery(cuisineQuery)
                    openCuisineSearch(cuisineQuery)
                }
            }
        }
    }

    // The address picker reports its outcome through the result code.
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Coordinates come from the current address, with 0.0 for missing values. 777 also reloads
        // the pending vendor; 777, 888 and 999 all refresh and restart the basket. Any other
        // result code, such as RESULT_OK (-1) or RESULT_CANCELED (0), changes nothing here.
        super.onActivityResult(requestCode, resultCode, intent)
        val address = viewModel.currentAddress
        val latitude = address?.latitude ?: 0.0
        val longitude = address?.longitude ?: 0.0

        when (resultCode) {
            777 -> {
                viewModel.vendorToGoTo?.uiVendor?.chainID?.let { chainId ->
                    viewModel.loadVendor(
                        chainId.toInt(),
                        latitude,
                        longitude
                    )
                }
                callSetUserAttribute(address)
                refreshData(latitude, longitude)
                restartBasket()
            }
            888, 999 -> {
                callSetUserAttribute(address)
                refreshData(latitude, longitude)
                restartBasket()
            }
        }
    }

    /**
     * Once an address is chosen, GPS results are ignored. A null address reloads home at 0.0, 0.0.
     */
    private fun addressIsSelected(address: UserAddress?) {
        locationMatchedSavedLocation(address, false)
        LocationManager.ignoreLocationResults = true
        val latitude = address?.latitude ?: 0.0
        val longitude = address?.longitude ?: 0.0
        refreshData(latitude, longitude)
    }

    /**
     * The header text comes from the view model, and the selected address is updated. The
     * saved-location match is tracked only when the call comes from location matching, with an
     * empty city name when none is known.
     */
    private fun locationMatchedSavedLocation(
        address: UserAddress?,
        isFromLocationManager: Boolean
    ) {
        updateDeliveryValue(viewModel.deliveryTitle(address), viewModel.deliverySubtitle(address))
        viewModel.updateSelectedAddress(address)

        if (isFromLocationManager) {
            homeLocationTracker.trackSavedLocationMatched(address?.city?.name ?: "")
        }
    }

    /**
     * While a refresh is running, the enabled state is left alone, so scrolling or header movement
     * cannot change it mid-refresh.
     */
    private fun enableSwipeRefresh(isEnable: Boolean) {
        if (binding.refreshLayout != null) {
            if (!binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.setEnabled(isEnable)
            }
        }
    }

    /**
     * Every segment gets a config with the fragment manager (or null), its container id and tag,
     * and coordinates where it takes them. Each rebuilt segment goes to the view model. The basket
     * entry point is shown last.
     */
    private fun initHomeSegments(
        requestLocation: Boolean,
        currentLatitude: Double,
        currentLongitude: Double
    ) {
        viewModel.setCampaignSegment(
            homeSegmentsInitialization.refreshCampaigns(
                requestLocation,
                CampaignSegmentConfig(
                    if (canPassHomeFragmentManager()) {
                        getHomeFragmentManager()
                    } else {
                        null
                    }, R.id.campaign_segment_container,
                    HomeSegmentType.HOME_CAMPAIGN_SEGMENT, currentLatitude, currentLongitude
                )
            )
        )

        viewModel.setRecommendedUpdateSegment(
            homeSegmentsInitialization.refreshRecommendedUpdate(
                requestLocation,
                RecommendedUpdateSegmentConfig(
                    if (canPassHomeFragmentManager()) {
                        getHomeFragmentManager()
                    } else {
                        null
                    }, R.id.update_banner_container_2,
                    HomeSegmentType.HOME_RECOMMENDED_UPDATE
                )
            )
        )

        viewModel.setLiveOrderSegment(
            homeSegmentsInitialization.refreshLiveOrder(
                requestLocation,
                LiveOrderSegmentConfig(
                    if (canPassHomeFragmentManager()) {
                        getHomeFragmentManager()
                    } else {
                        null
                    }, R.id.live_order_segment_container,
                    HomeSegmentType.HOME_LIVE_ORDER
                )
            )
        )

        viewModel.setJokerSegment(
            homeSegmentsInitialization.refreshJoker(
                requestLocation,
                JokerSegmentConfig(
                    if (canPassHomeFragmentManager()) {
                        getHomeFragmentManager()
                    } else {
                        null
                    }, R.id.home_joker_banner_container,
                    HomeSegmentType.HOME_JOKER
                )
            )
        )

        viewModel.setContentCardSegment(
            homeSegmentsInitialization.refreshContentCards(
                requestLocation,
                ContentCardSegmentConfig(
                    if (canPassHomeFragmentManager()) {
                        getHomeFragmentManager()
                    } else {
                        null
                    }, R.id.content_card_container,
                    HomeSegmentType.HOME_CONTENT_CARD
                )
            )
        )

        viewModel.setSwimlanesSegment(
            homeSegmentsInitialization.refreshSwimlane(
                requestLocation,
                SwimlanesSegmentConfig(
                    if (canPassHomeFragmentManager()) {
                        getHomeFragmentManager()
                    } else {
                        null
                    }, R.id.swimlanes_container, HomeSegmentType.HOME_SWIMLANES, currentLatitude, currentLongitude
                )
            )
        )

        viewModel.setMealsSwimlanesSegment(
            homeSegmentsInitialization.refreshSegment(
                requestLocation,
                MealsSwimlanesSegmentConfig(
                    if (canPassHomeFragmentManager()) {
                        getHomeFragmentManager()
                    } else {
                        null
                    }, R.id.preorder_segment_container,
                    HomeSegmentType.HOME_MEALS_SWIMLANES, currentLatitude, currentLongitude
                )
            )
        )

        viewModel.setRewardsGameBannerSegment(
            homeSegmentsInitialization.refreshRewardsGame(
                requestLocation,
                RewardsGameBannerSegmentConfig(
                    if (canPassHomeFragmentManager()) {
                        getHomeFragmentManager()
                    } else {
                        null
                    }, R.id.rewards_game_banner_container,
                    HomeSegmentType.HOME_REWARDS_GAME_BANNER
                )
            )
        )

        viewModel.setCuisinesSegment(
            homeSegmentsInitialization.refreshCuisines(
                requestLocation,
                CuisinesSegmentConfig(
                    if (canPassHomeFragmentManager()) {
                        getHomeFragmentManager()
                    } else {
                        null
                    }, R.id.cuisines_container,
                    HomeSegmentType.HOME_CUISINES, currentLatitude, currentLongitude
                )
            )
        )

        viewModel.setDisplayAdsSegment(
            homeSegmentsInitialization.refreshDisplayAds(
                requestLocation,
                DisplayAdsSegmentConfig(
                    if (canPassHomeFragmentManager()) {
                        getHomeFragmentManager()
                    } else {
                        null
                    }, R.id.display_ad_container,
                    HomeSegmentType.HOME_DISPLAY_ADS
                )
            )
        )

        basketEntryPointInteractor.show(childFragmentManager, R.id.basketEntryPointContainer, "home")
    }

    /**
     * Maps the state flags onto the views. For example, HomeViewState(showVerticals = true) hides
     * the empty page, stops both shimmers and shows the cards, and the child banner and segments
     * are told the modules are visible.
     */
    private fun updateHomeViews(homeViewState: HomeViewState) {
        binding.emptyStateLandingPage.setVisibility(homeViewState.showLocationMissing)
        showHomeShimmer(homeViewState.showProgress, binding.shimmerHomeLayoutCards.shimmerHomeScreen)
        showHomeShimmer(homeViewState.showHomeWalletProgress, binding.shimmerHomeWalletView.shimmerHomeWallet)
        showHomeCards(homeViewState.showVerticals)
        passModulesVisibilityToDaldaRia(homeViewState.showVerticals)
        notifyHomeSegmentsOfHomeChanged(homeViewState.showVerticals)
    }

    private fun notifyHomeSegmentsOfHomeChanged(visible: Boolean) {
        // Does nothing when no manager exists.
        getHomeFragmentManager()?.notifyParentChanged(visible)
    }

    /**
     * The primary button opens the app details page when the area is not covered and permission is
     * missing, otherwise the location settings. The origin string is used for screen-view
     * tracking.
     */
    private fun handleNoLocationLandingPage(isAreaNotCovered: Boolean, origin: String) {
        renderEmptyHomeMultiActionLandingPage(
            HomeSubState.LOCATION_UNAUTHORISED,
            if (isAreaNotCovered && !LocationManager.hasLocationPermission(requireContext())) {
                openSettingsListener
            } else {
                enableLocationSettingsListener
            }
        )
        hungerEvent.trackScreenViewed(null, origin, "home")
        noLocationPermissionEvent(isAreaNotCovered)
    }

    /**
     * Shrinkage wins. Next, a null response or empty modules shows the not-covered page (a null
     * response fails the shrinkage check and counts as empty). Only a response with modules
     * reaches showHomeModules.
     */
    private fun handleHomeStates(homeResponse: HomeResponse?) {
        if (homeResponse?.shrinkageApplied == true) {
            val reason = HomeSubState.SHRINKAGE
            renderEmptyHomeSingleActionLandingPage(true, reason)
            homeLocationTracker.trackNoLocationLoaded(reason)
        } else if (homeResponse?.modules.isNullOrEmpty()) {
            showAreaNotCovered()
        } else {
            showHomeModules(homeResponse!!)
        }
    }

    private fun showAreaNotCovered() {
        val reason = HomeSubState.LOCATION_NOT_COVERED
        renderEmptyHomeSingleActionLandingPage(true, reason)
        hungerEvent.trackScreenViewed(null, "location_not_covered", "home")
        homeLocationTracker.trackNoLocationLoaded(reason)
    }

    /**
     * Modules are stored and shown first. Tracking follows, and deep-link arguments are handled
     * last, once home is visible.
     */
    private fun showHomeModules(homeResponse: HomeResponse) {
        viewModel.prepareSearchModules(homeResponse.modules!!)
        viewModel.saveHomeModules(homeResponse.modules)
        // Search becomes clickable only when the view model built at least one search module.
        isSearchClickable(!viewModel.searchModules.isNullOrEmpty())
        updateHomeViews(
            HomeViewState(
                showVerticals = true
            )
        )
        updateWelcomeMsg(true)
        fillHome(homeResponse)
        viewModel.trackModuleImpressions(homeResponse.modules ?: emptyList())
        trackHomeloadedEvents()
        trackShownModulesEvents()
        trackBrazeHomePageLoadedEvent(homeResponse.modules)
        viewModel.onHomeShown()
        viewModel.handleDeepLinkArguments(arguments)
    }

    private fun trackHomeloadedEvents() {
        hungerEvent.trackScreenViewed(null, "home", "home")
        hungerEvent.trackHomeLoaded(viewModel.homeLoadedTrackingData, false)
    }

    private fun showHomeCards(showVerticals: Boolean) {
        // Cards and swimlanes are shown or hidden together.
        binding.dynamicHomeCardsContainer.setVisibility(showVerticals)
        binding.swimlaneHomeSegment.setVisibility(showVerticals)
    }

    /**
     * Picks the description of the entry whose id equals the selected address id. If none matches,
     * or no address is selected, null is written back.
     */
    private fun updateHomeHeader(countriesAddress: List<UserAddress>) {
        val address = countriesAddress.firstOrNull { item ->
            val selectedId = viewModel.selectedAddress?.id
            selectedId != null && item.id == selectedId
        }?.description
        viewModel.selectedAddress?.description = address
        binding.changeLocationHeaderV2.setAddressDescription(address)
        viewModel.updateSelectedAddress(viewModel.selectedAddress)
    }

    private fun noLocationPermissionEvent(isAreaCovered: Boolean) {
        // The flag here receives isAreaNotCovered. True without permission tracks unauthorised;
        // every other case tracks location not enabled.
        if (isAreaCovered && !LocationManager.hasLocationPermission(requireContext())) {
            homeLocationTracker.trackNoLocationLoaded(HomeSubState.LOCATION_UNAUTHORISED)
        } else {
            homeLocationTracker.trackNoLocationLoaded(HomeSubState.LOCATION_NOT_ENABLED)
        }
    }

    private fun addressSubmitClickedEvent() {
        homeLocationTracker.trackLocationClicked(
            unauthorisedScreenName,
            LocationOrigin.LOCATION_BUTTON
        )
    }

    private fun updateWelcomeMsg(showWelcomeTitle: Boolean) {
        // Visibility is always set. The text, guest greeting or greeting with the user name, is
        // set only while attached, because getString needs a context.
        binding.welcomeMessageHeadline.setVisibility(showWelcomeTitle)
        if (isAdded) {
            binding.welcomeMessageHeadline.text =
                if (viewModel.isGuestUser) {
                    getString(R.string.anonymous_welcome_head)
                } else {
                    String.format(getString(R.string.welcome_head), viewModel.userName)
                }
        }
    }

    private fun trackBrazeHomePageLoadedEvent(homeModules: List<HomeModule>?) {
        // The user id arrives in an asynchronous callback, and only then is the event handed to
        // the view model.
        Braze.getInstance(requireContext()).getCurrentUser { brazeUser ->
            viewModel.trackBrazeHomeLoaded(brazeUser.userId, homeModules)
        }
    }

    /**
     * Ends the traces, hides search and shows the empty page with the given primary action. The
     * shrinkage picker is the secondary action, and the view model receives the sub-state.
     */
    private fun renderEmptyHomeMultiActionLandingPage(
        homeAppSubState: HomeSubState,
        primaryButtonOnClick: View.OnClickListener
    ) {
        endHomeAndAppPerformanceTraces()
        binding.newSearchCardViewContainer.setVisibility(false)
        binding.emptyStateLandingPage.setVisibility(true)
        binding.emptyStateLandingPage.showEmptyState(
            primaryButtonOnClick,
            shrinkageAddressSelectionListener,
            homeAppSubState
        )
        viewModel.setHomeSubState(homeAppSubState)
    }

    /**
     * The search bar and the empty page are shown inversely. The sub-state is stored even when
     * hiding, as refreshData does with HOME_SHOWN.
     */
    private fun renderEmptyHomeSingleActionLandingPage(
        visible: Boolean,
        homeAppSubState: HomeSubState
    ) {
        endHomeAndAppPerformanceTraces()
        binding.newSearchCardViewContainer.setVisibility(visible.not())
        binding.emptyStateLandingPage.setVisibility(visible)
        binding.emptyStateLandingPage.showEmptyState(
            shrinkageAddressSelectionListener,
            noLocationLoadedEnum = homeAppSubState
        )
        viewModel.setHomeSubState(homeAppSubState)
    }

    /**
     * Launches the launcher intent with any deep-link extras, then refreshes home and clears the
     * arguments. Nothing happens while detached.
     */
    private fun startDeliverAnything(bundle: Bundle?) {
        if (!isAdded) {
            return
        }

        val packageName = requireContext().packageName
        val intent = LauncherIntent.buildIntent(packageName)
        bundle?.let(intent::putExtras)
        onIntent(intent)
        homeNavigator.refreshHome()
        viewModel.clearDeepLinkArguments(arguments)
    }

    private fun startSyneTorActivity(delivery: Delivery, isDeeplink: Boolean, vertical: String?, isVendorSubscriptionSupported: Boolean) {
        if (!isAdded) {
            return
        }
        // For a deep link the source is the non-empty event_origin argument, or "deeplink" when it
        // is missing or empty. For a tap it is "home".
        val source = if (isDeeplink) {
            arguments?.getString("event_origin").takeUnless { it.isNullOrEmpty() } ?: "deeplink"
        } else {
            "home"
        }
        onIntent(
            IntentFactory.getInstance().createGroceriesIntent(
                activity,
                SyneTorBundle(
                    delivery,
                    source,
                    if (isDeeplink) DeepLinkRouter.instance.resolve(arguments) else null,
                    viewModel.synetorVerticalInfo(vertical),
                    isVendorSubscriptionSupported
                )
            )
        )
        homeNavigator.refreshHome()
        viewModel.clearDeepLinkArguments(arguments)
    }

    /**
     * True when the memory-leak flag is off.
     */
    private fun canPassHomeFragmentManager(): Boolean =
        !homeMemoryLeaksFlagHolder.isEnabled()

    companion object {
        @JvmStatic
        fun createInstance(addressPickerCallbacks: AddressPickerCallbacks): HomeFragment {
            val fragment = HomeFragment()
            fragment.addressPickerCallbacks = addressPickerCallbacks
            return fragment
        }
    }

    /**
     * Every flag defaults to false, so a state shows only the parts it sets explicitly.
     */
    data class HomeViewState(
        val showLocationMissing: Boolean = false,
        val showVerticals: Boolean = false,
        val showProgress: Boolean = false,
        val showHomeWalletProgress: Boolean = false
    )

    /**
     * In the code here, only showProgress, isDeepLink, showSynetor, showQuickMarketNotAvailable,
     * showStoreNotAvailable and uiVendor are read directly.
     */
    data class ViewActionState(
        val showProgress: Boolean = false,
        val showAddress: Boolean = false,
        var showSynetor: Boolean = false,
        var showRestaurants: Boolean = false,
        var showShops: Boolean = false,
        var showOrderanything: Boolean = false,
        val isDeepLink: Boolean = false,
        var showQuickMarketNotAvailable: Boolean = false,
        var showStoreNotAvailable: Boolean = false,
        val uiVendor: UiVendor? = null,
        val homeModule: HomeModule? = null,
        val homeModuleDeeplink: HomeModuleDeeplink? = null,
        val navigationThroughSupermarketsTab: Boolean = false,
        val isLoading: Boolean = false,
        val shouldShowHome: Boolean = false,
        val shouldRedirect: Boolean = false,
        val isMenuRestaurant: Boolean = false,
        val openPelraVio: Boolean = false,
        val redirectToVendor: Boolean = false,
        val redirectionVendor: VendorUiData? = null,
        val redirection: HomeModule? = null,
        val showSynetorVendor: Boolean = false,
        val synetorVendor: VendorUiData? = null
    )
}
