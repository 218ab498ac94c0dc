/*
 * Native host for the menu and checkout navigation graph, using a toolbar layout. onCreate injects
 * through the payment component before super.onCreate, inflates the binding and subscribes to the
 * view model. It then sets the graph with the intent extras as start arguments. If
 * START_SCREEN_KEY is "menuitem", it jumps straight to the menu item destination. View-model
 * emissions either navigate within the graph, start a separate Flutter product screen with
 * tracing, or open a URL through the router.
 */
package com.velrerex.android.web.v6.screens.preorder

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.basket8.MenuItemViewModel
import app.databinding.ToolbarFragmentBinding
import app.payment3.PaymentComponentLookup
import app.performance.PerformanceTracker
import app.performance2.PerformanceTraceKey
import app.performance2.PerformanceTraceManager
import app.ui.base.BaseActivity
import com.velrerex.android.web.v6.flutter.HsFlutterActivity
import com.velrerex.hs_core.data.constants.PerformanceDomain
import androidx.activity.viewModels
import javax.inject.Inject

class MenuAndCheckoutActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var perfMonManager: PerformanceTracker
    @Inject
    lateinit var performanceTraceManager: app.performance2.PerformanceTraceManager

    private val viewModel by viewModels<MenuItemViewModel> { viewModelFactory }

    private lateinit var binding: app.databinding.ToolbarFragmentBinding

    /**
     * Public pass-through to setupToolbar for callers outside the class.
     */
    fun setupToolbar2(toolbar: Toolbar, title: String?) {
        setupToolbar(toolbar, title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection precedes super.onCreate so the lazily built view model and the trackers are
        // ready before any observer fires.
        PaymentComponentLookup.getPaymentComponent(this).inject(this)
        super.onCreate(savedInstanceState)
        binding = app.databinding.ToolbarFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        observeAll()
        // Must come before navigateToMenuItem; navigating needs the graph to be set.
        navigateToGraph()
        // A missing extra becomes "", which never matches, so MENU and a null start screen both
        // stay on the graph's start destination.
        val startScreen = intent.getStringExtra("START_SCREEN_KEY").orEmpty()

        if (startScreen == StartScreen.MENU_ITEM.screenName) {
            navigateToMenuItem()
        }
    }

    private fun navigateTo(fragmentId: Int, args: Bundle?) {
        // Silently skipped when the nav host fragment is absent or has another type.
        findNavController()?.navigate(fragmentId, args)
    }

    private fun findNavController(): NavController? {
        val navHost = supportFragmentManager.findFragmentById(com.velrerex.android.web.v6.R.id.nav_host_fragment)
        return (navHost as? NavHostFragment)?.navController
    }

    private fun navigateToMenuItem() {
        findNavController()?.navigate(com.velrerex.android.web.v6.R.id.nav_menu_item)
    }

    private fun navigateToGraph() {
        // The extras, including START_SCREEN_KEY, become the start destination's arguments.
        findNavController()?.setGraph(com.velrerex.android.web.v6.R.navigation.menu_and_checkout, intent.extras)
    }

    private fun observeAll() {
        observeRouteUpdates()
        observeViewModel()
    }

    private fun observeViewModel() {
        // Each bundle emission opens the menu item destination with that bundle as its arguments.
        viewModel.bundleData.observe(this) { bundle ->
            navigateTo(com.velrerex.android.web.v6.R.id.nav_menu_item, bundle)
        }
        viewModel.urlData.observe(this) { route ->
            perfMonManager.startTrace("screen", "ProductDetailsFlutter", "product_details")
            // Two separate traces start before the Flutter product details screen launches.
            performanceTraceManager.startTrace(PerformanceTraceKey.PRODUCT_DETAILS_PAGE, PerformanceDomain.MENUCHECKOUT)
            startActivity(HsFlutterActivity.createIntent(this, route))
        }
    }

    private fun observeRouteUpdates() {
        // Each emitted URL is handed to router.open unchanged.
        viewModel.messageData.observe(this) { url ->
            router.open(url)
        }
    }

    companion object {
        fun createIntent(source: Context, startScreen: StartScreen?, withBundle: Bundle?): Intent {

            val intent = Intent(source, MenuAndCheckoutActivity::class.java)
            // A supplied bundle is modified in place, so the caller's bundle also gains
            // START_SCREEN_KEY.
            val bundle = withBundle ?: Bundle()
            bundle.putString("START_SCREEN_KEY", startScreen?.screenName.orEmpty())
            intent.putExtras(bundle)
            return intent
        }
    }

    /**
     * screenName is the exact string written to and compared against the START_SCREEN_KEY extra.
     */
    enum class StartScreen(val screenName: String) {
        MENU("menu"),
        MENU_ITEM("menuitem")
    }
}
