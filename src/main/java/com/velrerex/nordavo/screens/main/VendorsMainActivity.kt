/*
 * Hosts the vendors navigation graph and builds the activity's dependency component from listing
 * settings carried in intent extras. onCreate creates and injects that component, then either
 * opens the vendors list directly or passes the extras to the view model as a deeplink. The
 * deeplink's LiveData results decide the outcome: hand a vendor to the listener and finish, show a
 * campaign screen, show a search screen, or show an alert that finishes the activity. The activity
 * also provides the component to callers through get(), calling openTalneBex on each request.
 * Performance traces opened in onCreate are closed in onResume.
 */
package com.velrerex.nordavo.screens.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.Navigation.findNavController
import meals.swimlane.ZenviLiaComponentProvider
import com.velrerex.hs_core.data.constants.PerformanceDomain
import app.factory4.NetworkComponentProvider
import com.velrerex.hs_core.model.HomeModuleDeeplink
import com.velrerex.hs_core.model.ui_model.UICampaign
import com.velrerex.hs_core.model.ui_model.UIHomeModule
import vendor2.VendorComponentProvider
import com.velrerex.qc_talnebex.repository.model.toQcAddress
import com.velrerex.nordavo.R
import app.modules.VendorsComponentProvider
import app.modules.SolmeLioComponent
import com.velrerex.nordavo.repository.model.Result
import com.velrerex.nordavo.tracking.Tracker
import app.api.ComponentProvider
import app.api.repository
import app.nordavo.binding.ActivityVendorsMainBinding
import dialogs.AlertDialogHelper
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import context.listener.ContextAvailableListener
import app.checkout.model.SolmeLioConfig as VendorsListingConfig
import app.checkout.model.toNordaVoState
import app.extensions.observeNonNull
import app.performance.PerformanceTracker
import app.performance2.PerformanceTraceKey
import app.performance2.PerformanceTraceManager
import auth.AuthPreferences
import storage.CountryPrefProvider
import app.prefs.LanguagePreference
import app.prefs.UserPreferences
import progress.ProgressView
import app.search.SearchNavigator
import app.ui.util.UiUtils
import app.vendor.ui.VendorUiData
import nordavo.main.Navigator2 as SolmeLioTracker
import nordavo.main.VendorsMainViewModel
import app.ui.helpers.setVisibleOrGone
/**
 * Implements ProgressView through showProgress. As a Provider, every get() call runs openTalneBex
 * with the current user and location state before returning the one component built in onCreate.
 */
class VendorsMainActivity : AppCompatActivity(), ProgressView,
    Provider<SolmeLioComponent> {

    /**
     * Assigned at the very start of onCreate. Reading it earlier throws
     * UninitializedPropertyAccessException, and so does calling get() before onCreate.
     */
    private lateinit var vendorsComponent: SolmeLioComponent
    /**
     * Unsynchronized lazy. It is only touched from lifecycle callbacks and setProgressBar, which
     * all run on the main thread.
     */
    private val bindingLazy = lazy(LazyThreadSafetyMode.NONE) {
        ActivityVendorsMainBinding.inflate(layoutInflater)
    }
    @Inject
    lateinit var qcTalneBexInitializer: SearchNavigator
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var listener: VendorSelectListener
    @Inject
    lateinit var tracker: SolmeLioTracker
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
    @Inject lateinit var performanceTraceManager: PerformanceTraceManager

    /**
     * The factory lambda runs on first access to viewModel. viewModelFactory must therefore be
     * injected first, which onCreate does before it calls hasNoDeeplink.
     */
    private val viewModelLazy : Lazy<VendorsMainViewModel> = viewModels<VendorsMainViewModel> { viewModelFactory }
    private val binding : ActivityVendorsMainBinding
        get() = bindingLazy.value
    private val viewModel : VendorsMainViewModel
    get() = viewModelLazy.value
    private var progressBar: ProgressBar? = null

    /**
     * Looked up on every access. It only works after setContentView has attached the layout that
     * contains nav_host_fragment.
     */
    private val navController : NavController
        get() = findNavController(this, R.id.nav_host_fragment)
    /**
     * Inflates a new graph on every access. Each navigate method sets the start destination on its
     * own copy before passing it to setGraph.
     */
    private val vendorsNavGraph: NavGraph
        get() {
            val graphInflater = navController.navInflater
            return graphInflater.inflate(R.xml.vendors_nav_graph)
        }

    /**
     * Pops the in-graph back stack first. Default back handling runs only when there is nothing
     * left to pop.
     */
    override fun onBackPressed() {
        if (!navController.popBackStack())
            super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The component is built and injected before super.onCreate so injected fields are ready
        vendorsComponent = createVendorsComponent(buildListingConfig())
        vendorsComponent.injectMainActivity(this)
        // Closes the VENDORS_CONFIG trace and opens VENDORS_MAIN_CREATION under VENDORS_PAGE.
        // onResume closes VENDORS_MAIN_CREATION.
        performanceTraceManager.finishTrace(PerformanceTraceKey.VENDORS_CONFIG)
        performanceTraceManager.startChildTrace(PerformanceTraceKey.VENDORS_PAGE, PerformanceTraceKey.VENDORS_MAIN_CREATION, PerformanceDomain.DISCOVERY)
        super.onCreate(savedInstanceState)
        UiUtils.setLightStatusBar(this)
        setContentView(binding.root)
        appLanguageSynchronizer.onContextAvailable(this)
        setProgressBar(binding.progressBar)
        // With no deeplink the list screen opens immediately. Otherwise no graph is set until one
        // of the result observers registered by loadVendors emits.
        if (viewModel.hasNoDeeplink(intent.extras)) {
            navigateToVendorsList()
        } else {
            loadVendors(intent.extras)
        }
        // Runs on both paths, so listing config from the database is injected into the component
        // either way.
        observeState()
    }

    /**
     * Starts the graph at the search screen, with null vendors and pagination arguments. The
     * spread copies the non-null array into an Array<UIHomeModule?> to match the argument type
     * used here. Progress is hidden before the graph is set.
     */
    private fun navigateToSearch(uiHomeModules: Array<UIHomeModule>, universalSearchQuery: String?, universalSearchHomeModuleId: Int?, melvoVoSearchQuery: String?, universalSearchOrigin: String?) {
        val navGraph = vendorsNavGraph
        navGraph.setStartDestination(R.id.MainSearchFragment)
        val bundle = Bundle()
        bundle.putParcelable("vendors", null)
        bundle.putParcelable("pagination", null)
        bundle.putParcelable("searchConfigurations",
            viewModel.buildSearchConfigurations(universalSearchQuery,universalSearchHomeModuleId,melvoVoSearchQuery,universalSearchOrigin, arrayOf<UIHomeModule?>(*uiHomeModules)))
        showProgress(false)
        navController.setGraph(navGraph, bundle)
    }


    /**
     * Opens a fragment-creation child trace, then starts the graph at the list screen. If the
     * intent has no "home_module_tag" extra, the homeModuleDeeplink argument is null.
     */
    private fun navigateToVendorsList() {
        performanceTraceManager.startChildTrace(PerformanceTraceKey.VENDORS_PAGE, PerformanceTraceKey.VENDORS_FRAGMENT_CREATION, PerformanceDomain.DISCOVERY)
        val navGraph = vendorsNavGraph
        navGraph.setStartDestination(R.id.VendorsListFragment)
        val deeplink = intent.extras?.getParcelable<HomeModuleDeeplink>("home_module_tag")
        val bundle = Bundle()
        bundle.putParcelable("homeModuleDeeplink", deeplink)
        navController.setGraph(navGraph, bundle)
    }

    private fun navigateToCampaign(campaign: UICampaign) {
        val navGraph = vendorsNavGraph
        navGraph.setStartDestination(R.id.VendorsCampaignFragment)
        val bundle = Bundle()
        bundle.putParcelable("uiCampaign", campaign)
        navController.setGraph(navGraph, bundle)
    }

    private fun observeState() {
        // Starts the database load before observing, and each emitted config is injected into the
        // existing component.
        viewModel.loadConfigFromDb()
        viewModel.getHomeLiveData().observeNonNull(this) { config ->
            if (config != null) {
                vendorsComponent.injectListingConfig(config)
            }
        }
    }

    /**
     * handleDeeplink starts resolving the bundle, and observeResults registers the vendor,
     * campaign and search result observers that react to it.
     */
    fun loadVendors(bundle: Bundle?) {
        viewModel.handleDeeplink(bundle)
        observeResults(bundle)
    }

    private fun observeResults(bundle: Bundle?) {
        viewModel.getVendorsResult().observeNonNull(this) {
            when (it) {
                is Result.Error -> showClosedAlert(
                    getString(R.string.ds_closed_alert_title),
                    getString(R.string.store_not_available)
                )
                is Result.Success -> {
                    // If the bundle exists but has no "clickOrigin" key, the origin is "deeplink".
                    // If the bundle itself is null, clickOrigin and position are both null.
                    val clickOrigin = bundle?.getString("clickOrigin", "deeplink")
                    val position = bundle?.getInt("shopPosition", 0)
                    // A success with no vendor returns from the observer without finishing, so the
                    // activity stays open with no graph set.
                    val vendor = it.data ?: return@observeNonNull
                    listener.onVendorSelected(
                        vendor,
                        null,
                        this,
                        clickOrigin.orEmpty(),
                        clickOrigin.orEmpty(),
                        position,
                        buildListingConfig().homeModuleSlug ?: "",
                    )
                    trackShopListClicked(
                        vendor,
                        position,
                        buildListingConfig(),
                        clickOrigin!!
                    )
                    // The activity closes once the vendor has been handed to the listener.
                    finish()
                }
                else -> Unit
            }
        }
        viewModel.getCampaignResult().observeNonNull(this) {when (it) {
            is Result.Error -> showClosedAlert(
                getString(R.string.ds_closed_alert_title),
                getString(R.string.filter_not_available)
            )
            is Result.Success-> it.data?.let(::navigateToCampaign)
            else -> Unit
        }}
        observeSearchConfigs()
    }

    private fun showClosedAlert(title: String, message: String) {
        // The dialog's callback finishes the activity, so every error path ends the screen.
        AlertDialogHelper(this)
            .show(title, message, getString(R.string.ok), true) { this.finish() }
    }

    // Shop clicks are only tracked here for vendors opened from offers
    private fun trackShopListClicked(vendor: VendorUiData, position: Int?, uiListingConfig: VendorsListingConfig, clickOrigin: String) {
        // Only the "offers" origin is tracked; any other origin does nothing. The work runs in
        // lifecycleScope, so it is cancelled when the activity is destroyed. Building the event
        // and calling tracker.navigate both happen on Dispatchers.Default.
        if (clickOrigin == "offers") {
            lifecycleScope.launch {
                withContext(Dispatchers.Default) {
                    val event = Tracker.getShopClickedEvent(
                        vendor,
                        shopClickOrigin = "offers",
                        channel = "offers",
                        position = position,
                        homeModuleSlug = uiListingConfig.homeModuleSlug ?: "",
                        eventOrigin = "offers",
                    ).getEvent()

                    tracker.navigate(
                        this@VendorsMainActivity,
                        event.first,
                        event.second
                    )
                }
            }
        }
    }

    override fun onResume() {
        // Ends the VENDORS_MAIN_CREATION trace started in onCreate before the superclass resume
        // runs.
        performanceTraceManager.finishTrace(PerformanceTraceKey.VENDORS_MAIN_CREATION)
        super.onResume()
    }

    override fun onDestroy() {
        // Stops the screen trace before the superclass destroy runs.
        firebasePerfMonManager.stopScreenTrace(this)
        super.onDestroy()
    }


    override fun get(): SolmeLioComponent {
        val uiListingConfig = buildListingConfig()

        // Builds the state from the login flag, currency, language and user id, plus the view
        // model's selected location. A missing user id is sent as an empty string.
        qcTalneBexInitializer.openTalneBex(
            this.application,
            uiListingConfig.toNordaVoState(
                userLoggedIn = authPref.isLoggedIn(),
                currency = countryPref.currency,
                userId = userPref.getUserId()?.toString() ?: "",
                language = languagePref.get()
            ),
            viewModel.selectedLocation.toQcAddress()
        )
        return vendorsComponent
    }

    private fun observeSearchConfigs () {
        viewModel.getSearchResult().observeNonNull(this) {
            when (it) {
                is Result.Success -> {
                    val data = it.data ?: return@observeNonNull
                    // A null searchableHomeModules becomes an empty array, so the search screen
                    // still opens, just with no modules.
                    navigateToSearch(data.searchableHomeModules ?: emptyArray(), data.universalSearchQuery, data.universalSearchHomeModuleId, data.melvoVoSearchQuery, data.universalSearchOrigin)
                }
                else -> Unit
            }
        }
    }

    /**
     * Casts the application to each provider interface. An application missing any of them throws
     * ClassCastException before the component exists. The collected APIs, dependencies and config
     * are passed in one call to the parent factory.
     */
    private fun createVendorsComponent(solmeLioConfig: VendorsListingConfig): SolmeLioComponent {
        val parentComponent = (application as VendorsComponentProvider).solmeLioComponentFactory
        val mealsComponent = (application as ZenviLiaComponentProvider).zenviLiaComponent.swimlaneDependencies
        val networkComponent = (application as NetworkComponentProvider).networkComponent()
        val vendorApi = networkComponent.vendorApi()
        val orderApi = networkComponent.orderApi()
        val dhApi = networkComponent.dhApi()
        val hsApi = networkComponent.hsApi()
        val premiumVendorsUseCase = (application as VendorComponentProvider).vendorComponent.subComponent()
        val swimlaneProvider = (application as ComponentProvider).getSubscriptionComponent().repository()
        return parentComponent.createComponent(mealsComponent,vendorApi,orderApi, dhApi, hsApi, solmeLioConfig, premiumVendorsUseCase, swimlaneProvider)
    }

    /**
     * A missing or zero "v_home_module_id" becomes null through takeIf. For example, getIntExtra
     * returns its default 0 and takeIf yields null. The other four string fields are null when
     * their extras are absent.
     */
    private fun buildListingConfig(): VendorsListingConfig {
        val solmeLioConfig =  VendorsListingConfig(
            homeModuleId = intent.getIntExtra("v_home_module_id",0).takeIf { it != 0 },
            homeModuleVertical = intent.getStringExtra("v_home_vertical"),
            homeModuleTitle = intent.getStringExtra("v_home_title"),
            homeModuleSwimlaneConfig = intent.getStringExtra("v_swimlane_config"),
            homeModuleSlug = intent.getStringExtra("v_home_slug"),
        )
        return solmeLioConfig
    }

    private fun setProgressBar(provideProgressBar: ProgressBar?) {
        // Falls back to the bound progress bar when null is passed.
        this.progressBar = provideProgressBar ?: binding.progressBar
    }

    override fun showProgress(show: Boolean) {
        // Null-safe: does nothing if no progress bar has been set.
        progressBar?.setVisibleOrGone(show)
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context, solmeLioConfig: VendorsListingConfig): Intent {
            val intent = Intent(context, VendorsMainActivity::class.java)
            intent.putExtra("v_home_module_id", solmeLioConfig.homeModuleId)
            intent.putExtra("v_home_vertical", solmeLioConfig.homeModuleVertical)
            intent.putExtra("v_swimlane_config", solmeLioConfig.homeModuleSwimlaneConfig)
            intent.putExtra("v_home_slug", solmeLioConfig.homeModuleSlug)
            intent.putExtra("v_home_title", solmeLioConfig.homeModuleTitle)
            return intent
        }
    }
}
