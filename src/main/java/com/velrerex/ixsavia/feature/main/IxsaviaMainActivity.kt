/*
 * Hosts the module's screens and the cart summary shown beneath them. onCreate reads the config
 * passed in the intent and finishes with a toast when it is missing. Otherwise it sets the locale,
 * initializes the dependency component, builds the cart view model, inflates the layout and loads
 * the navigation graph. onPostCreate then ties navigation changes and the cart view model's view
 * state to the bottom cart view, the DPS progress view and a single error dialog. Views are found
 * through findCachedView, and the progress view's listener callbacks feed retries back into the
 * cart view model.
 */
package com.velrerex.ixsavia.feature.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import app.cart4.CartFragmentArgs
import app.cart4.CartFragmentData
import app.cart4.CartFragmentViewModel
import com.airbnb.lottie.LottieAnimationView
import com.velrerex.ixsavia.R
import com.velrerex.ixsavia.common.base.BaseFragment
import com.velrerex.ixsavia.common.view.BottomCartView
import com.velrerex.ixsavia.common.view.LoadingFailedView
import com.velrerex.ixsavia.feature.cart.CartViewModelItemsNotSynchronizedException
import com.velrerex.ixsavia.feature.dps.view.DpsInfoDialog
import com.velrerex.ixsavia.feature.dps.view.DpsProgressView
import com.velrerex.ixsavia.feature.tracking.Screen
import com.velrerex.ixsavia.feature.tracking.ScreenType
import com.velrerex.ixsavia.feature.tracking.data.events.DpsDialogEvent
import com.velrerex.ixsavia.model.DpsCartData
import com.velrerex.ixsavia.model.PromotionEvent
import app.common.Result
import com.afollestad.materialdialogs.MaterialDialog
import resource.Resource
import core.ErrorHandler
import localization.Language
import app.di10.ComponentHolder
import app.di10.ComponentProvider
import errors.BlockingErrorView
import extensions.distanceFromBottom
import app.ui.util2.hideKeyboard
import extras.ExtrasHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.infodialog.config.DialogPosition
import app.infodialog.config.PositionTop
import promotion.ui.PromotionSnackbarPresenter
import app.errors.IgnoringUndeliverableHandler
import app.ixsavia.IxsaviaSdk
import app.ixsavia.ui.SyneTorParamsMapper
import app.ixsavia.ui.createResultDialog
import timber.log.Timber
import java.util.Locale

class IxsaviaMainActivity : AppCompatActivity(), DpsProgressView.Listener {

    /**
     * Caches views by id once findCachedView has found them; this class never removes entries.
     */
    val viewCache = mutableMapOf<Int, View>()

    /**
     * Assigned in onCreate only after the config check passes, so an early finish leaves it unset;
     * onDestroy checks isInitialized for that reason.
     */
    private lateinit var cartViewModel: CartFragmentViewModel
    /**
     * Holds whichever view setLoadingFailedView resolved, possibly null; the same view is handed
     * to errorHandler.
     */
    private var loadingFailedView: BlockingErrorView? = null

    /**
     * Only the newest cart error dialog is kept: showError dismisses the previous one before
     * storing the new one, and onDestroy clears it.
     */
    private var errorDialog: MaterialDialog? = null

    /**
     * Runs at construction, before onCreate inflates any layout.
     */
    init {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    /**
     * Shared by showError, setOnRetryClicked, showErrorWithRetry and setLoadingFailedView, so
     * retry callbacks and the blocking view injected by one are seen by the others.
     */
    private val errorHandler = ErrorHandler()

    /**
     * With the cart feature enabled, an existing cart entry is reused; otherwise every call pushes
     * a new cart destination on top.
     */
    private fun openCart() {
        if (cartViewModel.isCartFeatureEnabled()) {
            openCartOrPop()
        } else {
            val navController = findNavController(R.id.nav_host_fragment)
            // When the current fragment cannot be matched, MAIN is assumed, which toScreenType
            // maps to SHOP_DETAILS.
            val currentScreen = navController.getCurrentScreen() ?: Screen.MAIN
            cartViewModel.trackCartScreen()
            navController.navigate(R.id.cartFragment, CartFragmentArgs(currentScreen, currentScreen.toScreenType()).toBundle())
        }
    }

    private fun openCartOrPop() {
        val navController = findNavController(R.id.nav_host_fragment)
        val currentScreen = navController.getCurrentScreen() ?: Screen.MAIN
        cartViewModel.trackCartScreen()
        // Popping to an existing cart entry with inclusive false keeps that entry and drops
        // everything above it, so repeated taps never stack several carts. getBackStackEntry
        // throws when no cart entry is on the back stack.
        val isAlreadyInCart = runCatching { navController.getBackStackEntry(R.id.cartFragment) }.isSuccess

        if (isAlreadyInCart) {
            navController.popBackStack(R.id.cartFragment, false)
        } else {
            navController.navigate(R.id.cartFragment, CartFragmentArgs(currentScreen, currentScreen.toScreenType()).toBundle())
        }
    }

    /**
     * Matches the current destination's class name against the nav host's child fragments and
     * reads the match's trackingScreen. It gives null when there is no destination or no child
     * fragment has that class name.
     */
    private fun NavController.getCurrentScreen(): Screen? {
        val destination = currentDestination as FragmentNavigator.Destination?
        val screenClassName = destination?.className
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        val currentFragment = navHostFragment?.childFragmentManager?.fragments?.find { it.javaClass.name == screenClassName } as BaseFragment?

        return currentFragment?.trackingScreen
    }

    /**
     * Inflates nav_graph, replaces its start destination with graphId, and installs it with or
     * without arguments. onCreate uses it to start at newHomeFragment with no arguments.
     */
    private fun navigateToNavGraph(@IdRes graphId: Int, arguments: Bundle?) {
        // The host fragment's view (where findNavController looks) is not there yet during onCreate.
        val navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        val navGraph = navController.navInflater.inflate(R.navigation.nav_graph)
        navGraph.setStartDestination(graphId)

        if (arguments == null) {
            navController.graph = navGraph
        } else {
            navController.setGraph(navGraph, arguments)
        }
    }


    /**
     * Deep-link data is stored only when present; a config without it leaves ExtrasHolder
     * untouched.
     */
    private fun setupTracking(config: IxsaviaSdk.IxsaviaConfig) {
        config.deepLinkData?.let {
            ExtrasHolder.setSynetorDetails(it)
        }
    }

    /**
     * Called from onPostCreate, after onCreate has set the graph. The shimmer stays until the
     * first non-loading state arrives.
     */
    private fun setupBottomCartView() {
        getBottomCartView().showShimmer()

        val navController = findNavController(R.id.nav_host_fragment)

        // Cart and product destinations hide both the bottom cart and the DPS progress view; every
        // other destination shows the bottom cart and refills the progress view from the latest
        // state.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            hideKeyboard()

            if (destination.id == R.id.cartFragment || destination.id == R.id.productFragment) {
                hideBottomCartView()
            } else {
                showBottomCartView()
            }

            if (isOtherDestination(destination.id)) {
                updateDpsProgress()
            } else {
                hideDpsProgress()
            }
        }

        // An error state opens the error dialog, and any other state dismisses it. On success, the
        // progress view gets the data only while an other destination is current. Both views
        // receive every success, and setLoading is updated on every state.
        cartViewModel.getViewState().observe(this) { viewState ->
            val isLoading = viewState is Resource.Loading
            if (!isLoading) {
                getBottomCartView().hideShimmer()
            }

            when (viewState) {
                is Resource.Error -> showError(viewState)
                else -> dismissErrorDialog()
            }

            if (viewState is Resource.Success) {
                val destinationId = navController.currentDestination?.id
                if (destinationId != null && isOtherDestination(destinationId)) {
                    getDpsProgressView().setData(viewState.data)
                } else {
                    hideDpsProgress()
                }
                getBottomCartView().setData(viewState.data)
            }
            getBottomCartView().setLoading(isLoading)
        }

        getBottomCartView().onSeeCartClickListener = {
            openCart()
        }

        // Null events are skipped; only the second element of the pair drives the animation.
        cartViewModel.getCampaignProgressEvents().observe(this) {
            it?.let {
                lifecycleScope.launch {
                    showPromotionAnimation(it.second)
                }
            }
        }

        // Handled the same way as campaign progress events.
        cartViewModel.getPromotionEvents().observe(this) {
            it?.let {
                lifecycleScope.launch {
                    showPromotionAnimation(it.second)
                }
            }
        }
    }

    /**
     * True for every destination except product and cart, so newHomeFragment gives true.
     */
    private fun isOtherDestination(@IdRes destinationId: Int) = destinationId != R.id.productFragment && destinationId != R.id.cartFragment

    private fun showBottomCartView() {
        getBottomCartView().visibility = View.VISIBLE
    }

    private fun hideBottomCartView() {
        getBottomCartView().visibility = View.GONE
    }

    private fun dismissErrorDialog() {
        errorDialog?.dismiss()
    }

    /**
     * Points the handler's retry at the view model before anything else. A dialog appears only
     * while the handler reports no server error. Its positive button retries through the handler
     * when the error is retryable and through the view model when it is a sync error, so a
     * retryable sync error triggers both.
     */
    private fun showError(error: Resource.Error<CartFragmentData>) {
        Timber.tag("IxsaviaError").e(error.error.localizedMessage)
        errorHandler.injectRetryRequester(cartViewModel::requestRetry)
        val isCartSyncError = error.error is CartViewModelItemsNotSynchronizedException

        if (!errorHandler.hasServerError()) {
            val dialog = createResultDialog(this, Result.Error<CartFragmentData>(error.error))
            dialog.positiveButton {
                if (error.isRetryable) {
                    errorHandler.requestRetry()
                }

                if (isCartSyncError) {
                    cartViewModel.requestRetry()
                }
            }
            errorDialog?.dismiss()
            dialog.show()
            errorDialog = dialog
        }
    }

    private fun getDpsProgressView() = findCachedView(R.id.dpsProgress) as DpsProgressView
    /**
     * Does nothing while the view model has no state or its state has no data yet.
     */
    private fun updateDpsProgress() {
        cartViewModel.getViewState().value?.data?.let {
            getDpsProgressView().setData(it)
        }
    }

    private fun hideDpsProgress() {
        getDpsProgressView().visibility = View.GONE
    }

    private fun getBottomCartView(): BottomCartView = findCachedView(R.id.bottom_cart_view) as BottomCartView

    /**
     * Launched in lifecycleScope on the IO dispatcher, so it is cancelled if the activity is
     * destroyed first.
     */
    private fun logDpsDialogShownAutomatically() {
        lifecycleScope.launch(Dispatchers.IO) {
            IxsaviaSdk.getTracker().trackDpsDialog(DpsDialogEvent("reduced_delivery_fee|automatic"))
        }
    }

    /**
     * Places the snackbar above whichever bar is showing. The offset is that bar's distance from
     * the layout's bottom minus the margin, so 180 px with a 16 px margin gives 164. The presenter
     * is skipped once the activity is finishing.
     */
    private fun showPromotionAnimation(promotionEvent: PromotionEvent) {
        val position: DialogPosition = PositionTop
        val margin = resources.getDimensionPixelSize(R.dimen.info_dialog_margin)

        if (getDpsProgressView().visibility == View.VISIBLE) {
            val constraintLayout = findCachedView(R.id.mainConstraintLayout) as ConstraintLayout
            val progressBar = findCachedView(R.id.dpsProgress) as DpsProgressView

            position.offset = constraintLayout.distanceFromBottom(progressBar) - margin
        } else {
            val constraintLayout = findCachedView(R.id.mainConstraintLayout) as ConstraintLayout
            val cartView = findCachedView(R.id.bottom_cart_view) as BottomCartView
            position.offset = constraintLayout.distanceFromBottom(cartView) - margin
        }

        if (!isFinishing) {
            val constraintLayout = findCachedView(R.id.mainConstraintLayout) as ConstraintLayout
            val animationView = findCachedView(R.id.animationView) as LottieAnimationView?
            PromotionSnackbarPresenter.show(constraintLayout, position, this, animationView, promotionEvent)
        }
    }

    /**
     * Changes both the JVM default locale and the activity's resources configuration, including
     * layout direction (right-to-left for ar-SA). onCreate calls it before setContentView, so the
     * inflated layout uses it.
     */
    private fun setAppLocale(locale: Locale) {
        Locale.setDefault(locale)

        resources.configuration.locale = locale
        resources.configuration.setLayoutDirection(locale)

        resources.updateConfiguration(resources.configuration, resources.displayMetrics)
    }

    /**
     * MAIN maps to SHOP_DETAILS; every other screen, PRODUCT_DETAILS included, maps to
     * PRODUCT_LIST.
     */
    private fun Screen.toScreenType(): ScreenType {
        return when (this) {
            Screen.MAIN -> ScreenType.SHOP_DETAILS
            Screen.PRODUCT_DETAILS -> ScreenType.PRODUCT_LIST
            else -> ScreenType.PRODUCT_LIST
        }
    }

    /**
     * The when expression must stay exhaustive, so a new Language value will not compile until it
     * is mapped here.
     */
    private fun Language.toLocale(): Locale = when (this) {
        Language.AR_SA -> Locale("ar", "SA")
        Language.EN_GB -> Locale("en", "GB")
    }

    /**
     * Reads the parcelable extra under key config; null when absent, which makes onCreate finish.
     */
    fun getConfig() = intent.getParcelableExtra<IxsaviaSdk.IxsaviaConfig>("config")

    fun setOnRetryClicked(onRetryClicked: () -> Unit) {
        errorHandler.showBlockingError(onRetryClicked)
    }

    fun showErrorWithRetry(error: Throwable, onRetryClicked: () -> Unit) {
        errorHandler.displayErrorDialog(error, onRetryClicked)
    }

    /**
     * The reorder the module was opened for: only deep-link extras built for a reorder carry its
     * request code; other extras, or none, give null.
     */
    fun getConfigId(config: IxsaviaSdk.IxsaviaConfig): Int? = config.deepLinkData?.requestCode

    /**
     * A null argument falls back to the layout's loadingFailedView through the cache. The result,
     * which may still be null, is stored and injected into errorHandler.
     */
    fun setLoadingFailedView(loadingFailedView: BlockingErrorView?) {
        val view = loadingFailedView ?: findCachedView(R.id.loadingFailedView) as LoadingFailedView?
        this.loadingFailedView = view
        errorHandler.injectBlockingErrorView(view)
    }

    /**
     * onCreate calls this only on first creation and only when the config asks to clear the cart.
     */
    fun fetchCart() {
        cartViewModel.requestCartRefresh()
    }

    /**
     * Waits until the activity is started. The tag lookup keeps repeated calls from stacking
     * several dialogs. A retry is requested whether or not the dialog was shown.
     */
    override fun onMovSuccessShown(dpsData: DpsCartData) {
        lifecycleScope.launchWhenStarted {
            val isDialogVisible = supportFragmentManager.findFragmentByTag("DpsInfoDialog") != null
            if (!isDialogVisible && dpsData.shouldShowDialogAfterMov) {
                DpsInfoDialog.newInstance(dpsData.dpsProgress?.tiers!!).show(
                    supportFragmentManager,
                    "DpsInfoDialog"
                )
                logDpsDialogShownAutomatically()
            }
            cartViewModel.requestRetry()
        }
    }

    override fun onProgressAnimationEnd(dpsData: DpsCartData) {
        cartViewModel.requestRetry()
    }

    /**
     * Starts the Lottie animation only when the view exists and is not already playing; with no
     * view, nothing happens.
     */
    override fun onDataChanged(dpsData: DpsCartData) {
        if ((findCachedView(R.id.animationView) as LottieAnimationView?)?.isAnimating == false) {
            (findCachedView(R.id.animationView) as LottieAnimationView?)?.playAnimation()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 21 answered with result code 20 hands the retry back to the cart
        if (requestCode == 21 && resultCode == 20) {
            cartViewModel.requestRetry()
        } else {
            // Any other pair, such as request code 21 with result code 0, discards pending
            // quantity changes.
            cartViewModel.resetQuantityChanges()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val config = getConfig()
        if (config == null) {
            Toast.makeText(this, getString(R.string.failed_to_load_content), Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        // Set before the layout is inflated so text and layout direction follow the configured
        // language.
        setAppLocale(config.language.toLocale())

        // Done before the view model factory below calls ComponentProvider.getComponent.
        ComponentHolder.initialize(application, SyneTorParamsMapper.createSyneTorParams(config))

        // ViewModelProvider keeps an existing view model across configuration changes, so the
        // factory runs only when none is stored. It accepts CartFragmentViewModel and its
        // subclasses' requests and throws for any other class.
        cartViewModel = ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    if (modelClass.isAssignableFrom(CartFragmentViewModel::class.java)) {
                        @Suppress("UNCHECKED_CAST")
                        return ComponentProvider.getComponent()
                            .cartViewModelFactory()
                            .create(getConfigId(config)) as T
                    }
                    throw IllegalArgumentException("Unknown ViewModel class")
                }
            }
        ).get(CartFragmentViewModel::class.java)

        // Installs the global error handler only when none is set yet
        if (io.reactivex.plugins.RxJavaPlugins.getErrorHandler() == null) {
            io.reactivex.plugins.RxJavaPlugins.setErrorHandler(IgnoringUndeliverableHandler())
        }

        // Lookups through findCachedView return null until this layout is set.
        setContentView(R.layout.ixsavia_activity_main)
        setLoadingFailedView(findCachedView(R.id.loadingFailedView) as LoadingFailedView?)

        // A recreated activity with saved state skips the refresh even when the config asks for
        // it.
        if (config.shouldClearCart) {
            if (savedInstanceState == null) fetchCart()
        }

        setupTracking(config)
        navigateToNavGraph(R.id.newHomeFragment, null)
        // After this, the progress view's callbacks reach the methods overriding
        // DpsProgressView.Listener here.
        getDpsProgressView().setListener(this)
    }

    /**
     * The dialog is dismissed and dropped here. The isInitialized check covers the early finish
     * for a missing config.
     */
    override fun onDestroy() {
        super.onDestroy()
        dismissErrorDialog()
        errorDialog = null
        if (::cartViewModel.isInitialized) {
            cartViewModel.getCampaignProgressEvents().removeObservers(this)
            cartViewModel.getPromotionEvents().removeObservers(this)
            cartViewModel.getViewState().removeObservers(this)
        }
    }

    /**
     * The bottom cart is wired here, after onCreate has inflated the layout and installed the
     * graph that findNavController needs.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        setupBottomCartView()
    }

    /**
     * Only non-null results are cached, so a lookup that misses, for example before
     * setContentView, is retried on the next call.
     */
    fun findCachedView(id: Int): View? {
        return viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }
    }

    companion object
}
