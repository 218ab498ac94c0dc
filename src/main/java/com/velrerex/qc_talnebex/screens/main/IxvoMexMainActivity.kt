/*
 * Opens the vendor screens for an address and shopping-list config passed as intent extras, which
 * newIntent writes and onCreate requires. onCreate builds and injects the dependency component,
 * applies the config's language, then asks the view model whether the extras call for a redirect.
 * On a redirect it observes vendor, campaign and home-module results and routes to the chosen
 * vendor, a campaign screen or main search; otherwise it opens the vendor list. isRedirecting is
 * set before super.onCreate so that getTheme and the last branch of onCreate both see it.
 */
package com.velrerex.qc_talnebex.screens.main

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.widget.ProgressBar
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import progress.ProgressView
import app.ui.bindings.SilentUndeliverableErrorHandler
import com.velrerex.hs_core.model.ui_model.UICampaign
import com.velrerex.hs_core.model.ui_model.UIHomeModule
import com.velrerex.qc_talnebex.R
import com.velrerex.qc_talnebex.repository.model.QcAddress
import com.velrerex.qc_talnebex.repository.model.QcResult
import com.velrerex.qc_talnebex.tracking.QcTracker
import app.checkout.model.ShoppingListConfig
import app.talnebex.binding.ActivityVendorsMainBinding
import dialogs.AlertDialogHelper
import app.extensions.observeNonNull
import app.ui.helpers.setVisibleOrGone
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Provider
import ixvomex.IxvoMexComponent
import ixvomex.IxvoMexComponents
import app.vendor.ui.VendorUiData
import nordavo.LinkHandler
import nordavo.SolmeLioViewModel

/**
 * Acting as a Provider lets code holding this activity fetch its component through get(), which
 * works only after onCreate has assigned it.
 */
class IxvoMexMainActivity : AppCompatActivity(), ProgressView,
    Provider<IxvoMexComponent> {
    private lateinit var ixvoMexComponent: IxvoMexComponent

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var listener: VendorSelectionListener

    @Inject
    lateinit var tracker: LinkHandler
    /**
     * Holds the result of handleArguments; it chooses the theme styling and whether onCreate shows
     * the list or waits for redirect results.
     */
    private var isRedirecting = false
    private var progressBar: ProgressBar? = null
        set(value) {
            // Assigning null falls back to the binding's bar, so showProgress still has a target.
            field = value ?: binding.progressBar
        }

    /**
     * Inflated on first read without locking; setContentView in onCreate is that first read unless
     * the progress bar setter ran earlier with null.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityVendorsMainBinding.inflate(layoutInflater)
    }
    private val viewModel: SolmeLioViewModel by viewModels { viewModelFactory }
    /**
     * Both getters read the intent again on each access rather than caching the value.
     */
    private val vendorsAddress: QcAddress? get() = intent.getParcelableExtra(ARGUMENT_VENDORS_ADDRESS)
    private val vendorsConfig: ShoppingListConfig? get() = intent.getParcelableExtra(ARGUMENT_VENDORS_CONFIG)

    override fun onCreate(savedInstanceState: Bundle?) {
        val config = vendorsConfig
        val address = vendorsAddress
        // The component must exist before injection, and the view model factory injected next is
        // needed by handleArguments, so this order is required.
        ixvoMexComponent = IxvoMexComponents.init(application, config!!, address!!).ixvoMexComponent
        ixvoMexComponent.injectMainActivity(this)
        // Installs a process-wide RxJava error handler, replacing any handler set before it.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(SilentUndeliverableErrorHandler()::accept)
        // Set before inflation so the layout and strings resolve in the config's language.
        updateLocale(Locale(config.language))
        // Runs before super.onCreate because the theme lookup reads isRedirecting.
        processIntentExtras(intent.extras)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        progressBar = binding.progressBar
        // During a redirect the progress bar stays visible until a home-module result or a finish
        // replaces it.
        if (isRedirecting) showProgress() else navigateToVendorsList()
    }

    //region DeepLink handling
    fun processIntentExtras(extras: Bundle?) {
        // The view model reads the extras and returns true when they name something to open
        // directly.
        isRedirecting = viewModel.handleArguments(extras)
        if (isRedirecting) {
            observeData(extras)
        }
    }

    private fun observeData(extras: Bundle?) {
        viewModel.vendorResult.observeNonNull(this) {
            if (it is QcResult.Error) {
                showErrorDialog(
                    getString(R.string.ds_closed_alert_title),
                    getString(R.string.store_not_available)
                )
            } else if (it is QcResult.Success) {
                val args = extras
                // The defaults "deeplink" and 0 apply only when a key is absent; with null extras
                // both values are null.
                val clickOrigin = args?.getString("clickOrigin", "deeplink")
                val shopPosition = args?.getInt("shopPosition", 0)
                // A success with no vendor leaves the activity open without navigating.
                val vendor = it.data ?: return@observeNonNull

                listener.onVendorSelected(
                    vendor = vendor,
                    uiSwimlaneItem = null,
                    context = this,
                    eventOrigin = clickOrigin,
                    shopClickOrigin = clickOrigin,
                    shopPosition = shopPosition,
                    homeModuleSlug = vendorsConfig?.tracking?.homeModuleSlug ?: ""
                )

                trackShopListClicked(vendor, shopPosition, vendorsConfig!!, clickOrigin!!)
                // Closes this activity once the vendor has been handed to the listener.
                finish()
            }
        }
        viewModel.campaignResult.observeNonNull(this) {
            if (it is QcResult.Error) {
                showErrorDialog(
                    getString(R.string.ds_closed_alert_title),
                    getString(R.string.filter_not_available)
                )
            } else if (it is QcResult.Success) {
                it.data?.let(::navigateToCampaign)
            }
        }
        // Home-module results are observed only on the redirect path.
        observeHomeModules()
    }

    private fun observeHomeModules() {
        viewModel.modulesResult.observeNonNull(this) {
            // Only a success with data leads anywhere; errors and other states are ignored here.
            when (it) {
                is QcResult.Success -> it.data?.let(::navigateToMainSearch)
                else -> {
                }
            }
        }
    }

    /**
     * During a redirect AppTheme is not applied on top of the base theme; the flag is read here
     * and can be requested during super.onCreate.
     */
    override fun getTheme(): Resources.Theme {
        val theme = super.getTheme()
        if (!isRedirecting) {
            theme.applyStyle(R.style.AppTheme, true)
        }
        return theme
    }
    //endregion

    //region navigation
    override fun onBackPressed() {
        // popBackStack returns false when there is no entry left to pop.
        val isBackPressConsumed = navController.popBackStack()
        if (!isBackPressConsumed) {
            // Default back handling runs only when there is nothing left to pop.
            super.onBackPressed()
        }
    }

    /**
     * Every navigate method inflates the same graph and differs only in its start destination and
     * arguments.
     */
    private fun navigateToVendorsList() {
        val navGraphInflater = navController.navInflater
        val navGraph = navGraphInflater.inflate(R.navigation.qc_vendors_nav_graph)
        navGraph.setStartDestination(R.id.IxvoMexListFragment)
        navController.graph = navGraph
    }

    private fun navigateToMainSearch(uiHomeModules: Array<UIHomeModule>) {
        val extras = Bundle().apply {
            putParcelable("vendors", null)
            putParcelable("pagination", null)
            putParcelableArray("uiHomeModules", uiHomeModules)
            // The view model derives search configurations from the same module array.
            putParcelable("searchConfigurations", viewModel.buildSearchConfigurations(uiHomeModules))
        }

        val navController = navController
        val navGraphInflater = navController.navInflater
        val navGraph = navGraphInflater.inflate(R.navigation.qc_vendors_nav_graph)
        navGraph.setStartDestination(R.id.MainSearchFragment)
        navController.graph = navGraph
        // Hides the progress bar left visible while the redirect was loading.
        showProgress(false)
        // The bundle becomes the start destination's arguments for MainSearchFragment.
        navController.setGraph(navGraph, extras)
    }

    private fun navigateToCampaign(campaign: UICampaign) {
        val navController = navController
        val navGraphInflater = navController.navInflater
        val navGraph = navGraphInflater.inflate(R.navigation.qc_vendors_nav_graph)
        navGraph.setStartDestination(R.id.VendorsCampaignFragment)
        navController.graph = navGraph

        val extras = Bundle().apply {
            putParcelable("uiCampaign", campaign)
        }

        // Passes the campaign as the start-destination argument "uiCampaign".
        navController.setGraph(navGraph, extras)
    }

    /**
     * Looked up on each access from the host fragment, so it needs setContentView to have run
     * first.
     */
    private val navController: NavController
        get() = Navigation.findNavController(this, R.id.nav_host_fragment)
    //endregion

    private fun showErrorDialog(title: String, message: String) {
        // Confirming the dialog finishes the activity, ending the redirect flow.
        AlertDialogHelper(this).show(
            title,
            message,
            getString(R.string.ok),
            true,
        ) { finish() }
    }

    private fun trackShopListClicked(
        uiVendor: VendorUiData,
        position: Int?,
        solmeLioConfig: ShoppingListConfig,
        clickOrigin: String
    ) {
        // Only the "offers" origin sends a shop-clicked event; other origins send nothing here.
        if (clickOrigin == "offers") {
            lifecycleScope.launch {
                // The event is built and handled on the Default dispatcher, and the work is
                // cancelled with the activity's lifecycle.
                withContext(kotlinx.coroutines.Dispatchers.Default) {
                    val event = QcTracker.getShopClickedEvent(
                        uiVendor,
                        "offers",
                        currency = solmeLioConfig.tracking.currency,
                        screenName = "shop_list",
                        eventOrigin = "offers",
                        position = position,
                        homeModuleSlug = solmeLioConfig.tracking.homeModuleSlug ?: "",
                    ).event
                    // The event's first and second parts are passed to the link handler with this
                    // activity.
                    tracker.handle(this@IxvoMexMainActivity, event.first, event.second)
                }
            }
        }
    }

    //region Translation
    private fun updateLocale(locale: Locale) {
        // Changes the default locale for the whole process, not just this screen.
        Locale.setDefault(locale)
        val config = resources.configuration
        config.locale = locale
        // Also sets left-to-right or right-to-left layout to match the language.
        config.setLayoutDirection(locale)
        resources.updateConfiguration(config, resources.displayMetrics)
    }
    //endregion

    override fun get(): IxvoMexComponent = ixvoMexComponent

    override fun showProgress(show: Boolean) {
        // Safe to call before the bar is assigned; it then does nothing.
        progressBar?.setVisibleOrGone(show)
    }

    companion object {
        private const val ARGUMENT_VENDORS_CONFIG = "vendors_config"
        private const val ARGUMENT_VENDORS_ADDRESS = "vendors_address"

        /**
         * Builds the only intent shape onCreate accepts: both parcelable extras under these keys.
         */
        @JvmStatic
        fun newIntent(
            context: Context,
            qcAddress: QcAddress,
            solmeLioConfig: ShoppingListConfig
        ): Intent = Intent(context, IxvoMexMainActivity::class.java)
            .putExtra(ARGUMENT_VENDORS_CONFIG, solmeLioConfig)
            .putExtra(ARGUMENT_VENDORS_ADDRESS, qcAddress)
    }
}
