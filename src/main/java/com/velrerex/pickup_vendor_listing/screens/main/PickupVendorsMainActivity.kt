/*
 * Hosts the pickup vendor listing flow, with a navigation graph whose start screen is chosen at
 * runtime. onCreate rebuilds the listing config from the intent extras that createIntent wrote,
 * uses it to build the dependency component, and injects itself before anything touches the view
 * model. A default launch opens the vendor list; any other launch passes the extras to the view
 * model. Its LiveData then opens a vendor and finishes, shows a campaign, shows search or shows a
 * closing alert. The same component is handed to children through get() and receives each loaded
 * config through injectConfig.
 */
package com.velrerex.pickup_vendor_listing.screens.main

import javax.inject.Provider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.Navigation
import com.velrerex.hs_core.data.constants.PerformanceDomain
import com.velrerex.hs_core.model.HomeModuleDeeplink
import com.velrerex.hs_core.model.ui_model.UICampaign
import com.velrerex.hs_core.model.ui_model.UIHomeModule
import com.velrerex.pickup_vendor_listing.R
import com.velrerex.qc_talnebex.repository.model.toQcAddress
import app.factory4.NetworkComponentProvider
import databinding.ActivityPickupVendorsMainBinding
import dialogs.DialogBuilder
import app.extensions.observeNonNull
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import context.listener.ContextAvailableListener
import app.checkout.model.SolmeLioConfig as VendorsListingConfig
import app.checkout.model.toNordaVoState
import meals.swimlane.ZenviLiaComponentProvider
import app.performance.PerformanceTracker
import app.performance2.PerformanceTraceKey
import app.performance2.PerformanceTraceManager
import pickup.vendors.di.PickupComponentProvider
import pickup.vendors.di.PickupVendorsComponent
import auth.AuthPreferences
import storage.CountryPrefProvider
import app.prefs.LanguagePreference
import app.prefs.UserPreferences
import vendor2.VendorComponentProvider
import progress.ProgressView
import app.search.SearchNavigator
import app.result3.Result2
import app.api.ComponentProvider
import app.api.repository
import analytics.events.ShopTrackingMapper
import app.ui.util.UiUtils
import app.pickup.nordavo.DeeplinkHandler
import app.pickup.nordavo.PickupVendorsMainViewModel
import app.vendor.ui.VendorUiData
import app.ui.helpers.setVisibleOrGone
class PickupVendorsMainActivity : AppCompatActivity(), ProgressView, Provider<PickupVendorsComponent> {
    /**
     * Assigned only in onCreate, so get() and observeVendorsConfig must not run before it.
     */
    private lateinit var vendorsComponent: PickupVendorsComponent

    @Inject
    lateinit var qcTalneBexInitializer: SearchNavigator

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The factory is injected, so this delegate must not be read until injectMainActivity has run
     * in onCreate.
     */
    private val viewModel: PickupVendorsMainViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var listener: TortaRoListener

    @Inject
    lateinit var tracker: DeeplinkHandler

    @Inject
    lateinit var languagePref: LanguagePreference

    @Inject
    lateinit var authPref: AuthPreferences

    @Inject
    lateinit var userPref: UserPreferences

    @Inject
    lateinit var countryPref: CountryPrefProvider

    @Inject
    lateinit var firebasePerfMonManager: PerformanceTracker

    @Inject
    lateinit var appLanguageSynchronizer: ContextAvailableListener

    @Inject
    lateinit var performanceTraceManager: PerformanceTraceManager
    /**
     * Unsynchronized lazy, so it should only be read on the main thread.
     */
    private val binding: ActivityPickupVendorsMainBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPickupVendorsMainBinding.inflate(layoutInflater)
    }
    /**
     * Looked up from the nav host on each access, so it needs setContentView to have run first.
     */
    private val navController: NavController
        get() = Navigation.findNavController(this, R.id.nav_host_fragment)

    private var progressBar: ProgressBar? = null

    // Inflates a fresh graph on every access
    private val navGraph: NavGraph
        get() = navController.navInflater.inflate(R.xml.pickup_vendors_nav_graph)

    /**
     * Writes the extras that solmeLioConfig reads back. Adding a field means updating both
     * places.
     */
    companion object {
        // Reads each of the five config values into its own extra under the keys at the end of the
        // file.
        @JvmStatic
        fun createIntent(context: Context, solmeLioConfig: VendorsListingConfig) =
            Intent(context, PickupVendorsMainActivity::class.java).apply {
                putExtra(V_HOME_MODULE_ID, solmeLioConfig.homeModuleId)
                putExtra(V_HOME_VERTICAL, solmeLioConfig.homeModuleVertical)
                putExtra(V_SWIMLANE_CONFIG, solmeLioConfig.homeModuleSwimlaneConfig)
                putExtra(V_HOME_SLUG, solmeLioConfig.homeModuleSlug)
                putExtra(V_HOME_TITLE, solmeLioConfig.homeModuleTitle)
            }
    }

    /**
     * popBackStack returns false when nothing can be popped, for example when only the start
     * screen is left, and then the default back handling closes the activity.
     */
    override fun onBackPressed() {
        if (!navController.popBackStack()) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Built and injected before super.onCreate, so the component and the injected fields
        // already exist while the framework restores state inside super.onCreate.
        vendorsComponent = createVendorsComponent(solmeLioConfig())
        vendorsComponent.injectMainActivity(this)
        // Closes the config trace and opens the main-creation trace, which onResume finishes.
        performanceTraceManager.finishTrace(key = PerformanceTraceKey.PICKUP_VENDORS_CONFIG)
        performanceTraceManager.startChildTrace(
            parentKey = PerformanceTraceKey.PICKUP_VENDORS_PAGE,
            key = PerformanceTraceKey.PICKUP_VENDORS_MAIN_CREATION,
            domain = PerformanceDomain.DISCOVERY,
        )
        super.onCreate(savedInstanceState)
        UiUtils.setLightStatusBar(this)
        setContentView(binding.root)
        // Called after setContentView, once the content view exists.
        appLanguageSynchronizer.onContextAvailable(this)
        setProgress(binding.progressBar)
        // The view model decides from the raw extras. A default launch sets the graph at once;
        // otherwise the graph is set only when a search config arrives or a campaign loads
        // successfully.
        if (viewModel.isDefaultLaunch(intent.extras)) {
            showVendorsList()
        } else {
            handleDeeplink(intent.extras)
        }
        // Runs on every launch path, so the component receives configs whichever start screen was
        // chosen.
        observeVendorsConfig()
    }

    override fun onDestroy() {
        // Stopped before super.onDestroy, while the activity reference is still valid.
        firebasePerfMonManager.stopScreenTrace(this)
        super.onDestroy()
    }

    override fun onResume() {
        performanceTraceManager.finishTrace(key = PerformanceTraceKey.PICKUP_VENDORS_MAIN_CREATION)
        super.onResume()
    }

    /**
     * Provider implementation: each call reopens the talnebex screen through
     * qcTalneBexInitializer, with state from the current config, login state, currency, user id
     * and language. It then returns the single component built in onCreate. A missing user id is
     * sent as an empty string.
     */
    override fun get(): PickupVendorsComponent {
        val solmeLioConfig = solmeLioConfig()
        qcTalneBexInitializer.openTalneBex(
            application,
            solmeLioConfig.toNordaVoState(
                userLoggedIn = authPref.isLoggedIn(),
                currency = countryPref.currency,
                userId = userPref.getUserId()?.toString().orEmpty(),
                language = languagePref.get(),
            ),
            viewModel.location.toQcAddress()
        )
        return vendorsComponent
    }

    private fun observeVendorsConfig() {
        // Loading is started before observing. Each non-null state is pushed into the shared
        // component, so a later config replaces an earlier one.
        viewModel.loadConfigFomDb()
        viewModel.getStateLiveData().observeNonNull(this) { state ->
            if (state != null) {
                vendorsComponent.injectConfig(state)
            }
        }
    }

    private fun setProgress(progressBar: ProgressBar?) {
        // A null argument falls back to the binding's progress bar.
        this.progressBar = progressBar ?: binding.progressBar
    }

    private fun showSearch(
        uiHomeModules: Array<UIHomeModule>,
        universalSearchQuery: String?,
        universalSearchHomeModuleId: Int?,
        melvoVoSearchQuery: String?,
        universalSearchOrigin: String?
    ) {
        val popUpTo = R.id.PickupMainSearchFragment

        // A freshly inflated graph, so changing its start destination leaves no earlier graph
        // changed.
        val graph = navGraph
        graph.setStartDestination(popUpTo)

        // The search start destination receives no vendors or pagination, only the configurations
        // built from the query fields and the searchable modules.
        val args = bundleOf(
            "vendors" to null,
            "pagination" to null,
            "searchConfigurations" to viewModel.buildSearchConfigurations(
                universalSearchQuery,
                universalSearchHomeModuleId,
                melvoVoSearchQuery,
                universalSearchOrigin,
                uiHomeModules
            ),
        )
        // Progress is hidden before the graph is set.
        showProgress(false)
        // The graph is set once, with args, so the start destination gets the search
        // configurations; setting the same graph a second time would not deliver them.
        navController.setGraph(graph, args)
    }

    fun handleDeeplink(extras: Bundle?) {
        // The view model first gets the extras; the observers registered next react to the vendor,
        // campaign and search results it publishes.
        viewModel.handleDeeplink(extras)
        observeNavigation(extras)
    }

    private fun showVendorsList() {
        // Opens the fragment-creation child trace under the same page trace as the main-creation
        // trace.
        performanceTraceManager.startChildTrace(
            parentKey = PerformanceTraceKey.PICKUP_VENDORS_PAGE,
            key = PerformanceTraceKey.PICKUP_VENDORS_FRAGMENT_CREATION,
            domain = PerformanceDomain.DISCOVERY,
        )
        val popUpTo = R.id.PickupVendorsListFragment
        val graph = navGraph
        graph.setStartDestination(popUpTo)

        // Null when the extra is absent; the list screen then gets a null homeModuleDeeplink
        // argument.
        val deeplink = intent.extras?.getParcelable<HomeModuleDeeplink>("home_module_tag")

        navController.setGraph(
            graph,
            bundleOf(
                "homeModuleDeeplink" to deeplink,
            )
        )
    }

    private fun showCampaign(campaign: UICampaign) {
        val graph = navGraph
        graph.setStartDestination(R.id.PickupVendorsCampaignFragment)

        // The campaign screen becomes the start destination, with the loaded campaign as its only
        // argument.
        navController.setGraph(
            graph,
            bundleOf(
                "uiCampaign" to campaign,
            )
        )
    }

    private fun observeNavigation(extras: Bundle?) {
        viewModel.getVendorsLiveData().observeNonNull(this) { result ->
            when (result) {
                is Result2.Value -> {
                    // The defaults apply only when the key is missing: an absent clickOrigin
                    // becomes "deeplink" and an absent shopPosition becomes 0. If extras itself is
                    // null, both are null.
                    val clickOrigin = extras?.getString("clickOrigin", "deeplink")
                    val shopPosition = extras?.getInt("shopPosition", 0)
                    val uiData = result.data
                    // The chosen vendor is opened through the listener, and the origin is used as
                    // both event origin and shop click origin.
                    listener.onTortaRoSelected(
                        vendor = uiData,
                        context = this,
                        eventOrigin = clickOrigin.orEmpty(),
                        shopClickOrigin = clickOrigin.orEmpty(),
                        shopPosition = shopPosition,
                        homeModuleSlug = solmeLioConfig().homeModuleSlug.orEmpty()
                    )
                    trackShopListClicked(uiData, shopPosition, solmeLioConfig(), clickOrigin!!)
                    // This activity only routes to the vendor, so it closes once the vendor has
                    // been opened and tracked.
                    finish()
                }
                is Result2.Failure -> {
                    // Both failure branches share the closed-store title and differ only in the
                    // message; dismissing the alert finishes the activity.
                    showClosedAlert(getString(R.string.ds_closed_alert_title), getString(R.string.store_not_available))
                }
                else -> Unit
            }
        }

        viewModel.getCampaignLiveData().observeNonNull(this) { result ->
            when (result) {
                is Result2.Value -> {
                    showCampaign(result.data)
                }
                is Result2.Failure -> {
                    showClosedAlert(getString(R.string.ds_closed_alert_title), getString(R.string.filter_not_available))
                }
                else -> Unit
            }
        }
        // Search configs are observed only on the deeplink path; a default launch never registers
        // this observer.
        observeSearchConfigs()
    }

    private fun observeSearchConfigs() {
        viewModel.getSearchConfigsLiveData().observeNonNull(this) { result ->
            when (result) {
                is Result2.Value -> {
                    // A null list of searchable modules becomes an empty array. Failure and other
                    // results are ignored here, with no alert.
                    showSearch(
                        uiHomeModules = result.data.searchableHomeModules ?: emptyArray(),
                        universalSearchQuery = result.data.universalSearchQuery,
                        universalSearchHomeModuleId = result.data.universalSearchHomeModuleId,
                        melvoVoSearchQuery = result.data.melvoVoSearchQuery,
                        universalSearchOrigin = result.data.universalSearchOrigin,
                    )
                }
                else -> Unit
            }
        }
    }

    /**
     * The OK callback finishes the activity, so the user leaves the flow instead of returning to
     * an empty host.
     */
    private fun showClosedAlert(title: String, message: String) {
        DialogBuilder(this).show(
            title,
            message,
            getString(R.string.ok),
            true
        ) {
            finish()
        }
    }

    override fun showProgress(show: Boolean) {
        // Does nothing when no progress bar has been set.
        progressBar?.setVisibleOrGone(show)
    }

    private fun trackShopListClicked(uiData: VendorUiData, shopPosition: Int?, solmeLioConfig: VendorsListingConfig, clickOrigin: String) {
        // Only clicks whose origin is "offers" are tracked; every other origin returns without
        // tracking.
        if (clickOrigin == "offers") {
            // Launched in lifecycleScope, so the work is cancelled if the activity is destroyed
            // first. The mapping and handle call run on the Default dispatcher, off the main
            // thread.
            lifecycleScope.launch {
                withContext(Dispatchers.Default) {
                    val vendorDetailParamsBuilder = ShopTrackingMapper.vendorDetailParams(
                        uiData,
                        shopClickOrigin = "offers",
                        currency = countryPref.currency,
                        screenType = "shop_list",
                        channel = "offers",
                        position = shopPosition,
                        homeModuleSlug = solmeLioConfig.homeModuleSlug.orEmpty(),
                        eventOrigin = "offers",
                    ).toEvent()
                    // toEvent yields a pair, and its first and second parts are passed to handle
                    // in that order.
                    tracker.handle(this@PickupVendorsMainActivity, vendorDetailParamsBuilder.first, vendorDetailParamsBuilder.second)
                }
            }
        }
    }

    /**
     * Casts the application to five provider interfaces; if it lacks any one, the cast throws
     * ClassCastException and onCreate fails.
     */
    private fun createVendorsComponent(solmeLioConfig: VendorsListingConfig): PickupVendorsComponent {
        val networkComponent = (application as NetworkComponentProvider).networkComponent()
        return (application as PickupComponentProvider).componentFactory.create(
            zenviLiaProvider = (application as ZenviLiaComponentProvider).zenviLiaComponent.swimlaneDependencies,
            vendorApi = networkComponent.vendorApi(),
            orderApi = networkComponent.orderApi(),
            dhApi = networkComponent.dhApi(),
            hsApi = networkComponent.hsApi(),
            solmeLioConfig = solmeLioConfig,
            premiumVendorsLoadable = (application as VendorComponentProvider).vendorComponent.subComponent(),
            vendorsSwimlaneLoadable = (application as ComponentProvider).getSubscriptionComponent().repository()
        )
    }

    /**
     * Rebuilt from the intent on each call, not cached. A missing module id reads as 0 and becomes
     * null, so an id of 0 can't be carried through.
     */
    private fun solmeLioConfig(): VendorsListingConfig {
        return VendorsListingConfig(
            homeModuleId = intent.getIntExtra(V_HOME_MODULE_ID, 0).takeIf { it != 0 },
            homeModuleVertical = intent.getStringExtra(V_HOME_VERTICAL),
            homeModuleTitle = intent.getStringExtra(V_HOME_TITLE),
            homeModuleSlug = intent.getStringExtra(V_HOME_SLUG),
            homeModuleSwimlaneConfig = intent.getStringExtra(V_SWIMLANE_CONFIG),
        )
    }
}

/**
 * These keys are shared by createIntent and solmeLioConfig; they must stay identical in both
 * places.
 */
private const val V_HOME_MODULE_ID = "v_home_module_id"
private const val V_HOME_VERTICAL = "v_home_vertical"
private const val V_SWIMLANE_CONFIG = "v_swimlane_config"
private const val V_HOME_SLUG = "v_home_slug"
private const val V_HOME_TITLE = "v_home_title"
