/*
 * Hosts the basket screen: it inflates the layout, wires every view and LiveData observer to the
 * basket view model, and turns view-model events into navigation to menu, product detail, vendor
 * or login screens. Setup runs once from onCreate, with injection first, then state restore, then
 * observers, then back handling. Navigation observers set shouldRefresh before leaving, and
 * onResume consumes that flag to reload the order items when the user comes back. Child fragments
 * are added by tag lookup, so a fragment that is already attached is not added a second time.
 */
package com.velrerex.basket.screen

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.basket.databinding.ActivityBasketBinding
import app.basket7.BannerEligibility
import app.content.EntryPoint
import app.extensions.observeNonNull
import app.performance.PerformanceTracker
import basket2.BasketViewModel
import com.velrerex.basket.R
import com.velrerex.content_cards.fragment.BannerContentCardFragment
import com.velrerex.cookingnotes.ui.CookingNotesFragment
import com.velrerex.hs_core.extensions.runOnStartOnce
import com.velrerex.hs_core.menu.OrderType
import com.velrerex.torlavio.BelriLinFragment
import com.velrerex.basket.di.basketComponent
import menu.MenuNavigationHelper
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.tracing.ScreenTrace
import app.ui.util.UiUtils
import app.login.LoginIntentProvider
import app.basket9.MenuAndCheckoutIntentProvider

@ScreenTrace(screenName = "BasketActivity", screenType = "basket", trace = "screen")
class BasketActivity : AppCompatActivity() {

    /**
     * Created lazily, so it is first built on first access in setupViews, after injection has set
     * viewModelFactory.
     */
    private val viewModel by viewModels<BasketViewModel> {
        // Always builds the basket view model through the injected factory
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(BasketViewModel::class.java) as T
        }
    }
    private lateinit var binding: ActivityBasketBinding

    @Inject lateinit var menuAndCheckoutIntentProvider: MenuAndCheckoutIntentProvider
    @Inject lateinit var loginIntentProvider: LoginIntentProvider
    @Inject internal lateinit var basketNavigator: MenuNavigationHelper
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var perfMonManager: PerformanceTracker
    @Inject lateinit var userAcquisitionsHelper: BannerEligibility

    /**
     * Set by the observers that navigate away and cleared in onResume, so a reload happens once
     * per return to this screen.
     */
    private var shouldRefresh = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come first because setupViews, run later in this method, reads the
        // injected helpers and the factory behind viewModel.
        basketComponent(this).inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityBasketBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupViews()
        // Despite its name, trackBasketClosed logs the screen-opened event.
        viewModel.trackBasketClosed()
    }

    /**
     * Built when the activity is constructed but only registered at the end of setupViews. It
     * stays enabled, so every back press goes through exitBasket instead of the default finish.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true /* enabled by default */) {
        override fun handleOnBackPressed() {
            exitBasket()
        }
    }

    private fun exitBasket() {
        // Gives the view model a chance to clear the basket before the screen closes; toolbar,
        // empty-state button, back press and the close observer all share this path.
        viewModel.clearBasketIfRequired()
        finish()
    }

    private fun observeOrderTotals() {
        binding.orderTotalGroup.visibility = View.VISIBLE
        viewModel.minimumOrderLiveData.observe(this) { number ->
            binding.tvOrderTotalValue.text = number.toString()
        }
        viewModel.storeNameLiveData.observe(this) { storeName ->
            binding.tvOrderValueCurrency.text = storeName
        }
        // Runs after both observers are attached.
        viewModel.loadStoreCode()
    }

    private fun openMenu() {
        viewModel.trackBasketView()
        // shopId is parsed with toIntOrNull, so "12" gives branch 12, while a null or non-numeric
        // id gives a null branch.
        val intent = menuAndCheckoutIntentProvider.provideSyneTorIntent(
            branchId = viewModel.shopId?.toIntOrNull(),
            orderFlow = viewModel.orderFlow,
            isSyneTor = false
        )
        this.intent.extras?.let {
            // Copies every extra this screen was launched with onto the outgoing intent,
            // overwriting any extra the provider set under the same key.
            intent.putExtras(it)
        }
        startActivity(intent)
    }

    private fun proceedToCheckout() {
        if (userAcquisitionsHelper.isBottomLoginFlowEnabled()) {
            // The callback refreshes the checkout button first, because the login flag that picks
            // its label may have changed. The menu opens only when shouldProceed is true.
            loginIntentProvider.openLogin(supportFragmentManager) { shouldProceed ->
                updateCheckoutButton()
                if (shouldProceed) {
                    openMenu()
                }
            }
        } else {
            // This path starts the login screen and does not open the menu.
            startActivity(loginIntentProvider.createIntent(this))
        }
    }

    private fun observeMenuCached() {
        viewModel.deliveryTypeLiveData.observe(this) {
            // Only a true value navigates; false emissions are ignored.
            if (it) {
                lifecycleScope.launch {
                    val deliveryOption = viewModel.getDeliveryOption()
                    val intent = menuAndCheckoutIntentProvider.provideProductDetailIntent(
                        branchId = viewModel.shopId?.toIntOrNull(),
                        deliveryOption = deliveryOption,
                        orderFlow = viewModel.orderFlow,
                        orderType = if (viewModel.isDeliveryMode) viewModel.deliveryType else OrderType.M41,
                    )
                    startActivity(intent)
                }
                // Set right away, before the launched coroutine has fetched the delivery option
                // and started the activity.
                shouldRefresh = true
            }
        }
    }

    private fun observeCloseRequest() {
        viewModel.showFooterLiveData.observe(this) {
            // Any emission closes the screen; its value is not checked.
            exitBasket()
        }
    }

    private fun observeFinishRequest() {
        viewModel.loadingBarLiveData.observe(this) {
            // Finishes only on a false value and skips exitBasket, so clearBasketIfRequired is not
            // called on this path.
            if (!it) finish()
        }
    }

    private fun observeShopList() {
        viewModel.vendorLiveData.observeNonNull(this) {
            // The emitted pair carries the vendor as first and the pickup flag as second.
            basketNavigator.navigateFromVendor(
                eventOrigin = "shop_list",
                activity = this,
                vendor = it.first,
                isPickup = it.second
            )
            shouldRefresh = true
        }
    }

    private fun observePickupChange() {
        viewModel.noDeliveryDialogLiveData.observe(this) {
            val extras = intent.extras
            // With no launch extras nothing happens, and shouldRefresh stays false.
            extras?.let {
                it.putBoolean("pickup", viewModel.isPickup)
                basketNavigator.navigateFromBundle(this, it)
                shouldRefresh = true
            }
        }
    }

    private fun observeItemsLoaded() {
        // This can fire more than once. The show methods skip fragments already present by tag,
        // but stopScreenTrace runs on every true value.
        viewModel.loadingLiveData.observe(this) { isFullyLoaded ->
            if (isFullyLoaded) {
                showCookingNotes()
                if (viewModel.isDeliveryMode) {
                    showBelriLin()
                }
                perfMonManager.stopScreenTrace(this)
            }
        }
    }

    private fun observeMinimumOrder() {
        viewModel.totalsLiveData.observe(this) {
            // The proceed button is only enabled while the totals are valid.
            binding.btnProceed.isEnabled = it.isValid
            // When messageResId is null the previous error text is kept. It is hidden anyway while
            // the totals are valid.
            it.messageResId?.let { messageResId ->
                binding.tvMinimumOrderError.text = getString(messageResId,
                    it.minimumOrderValueToAdd,
                    it.minimumOrderValue
                )
            }
            binding.tvMinimumOrderError.visibility = if (it.isValid) View.GONE else View.VISIBLE
        }
    }

    private fun registerFragmentResults() {
        supportFragmentManager.setFragmentResultListener(
            "BasketListFragment_REQUEST_KEY", this
        ) { _, bundle ->
            val result = bundle.getInt("result")
            if (result == R.id.action_add_new) {
                val orderMenuItemId = bundle.getString("orderMenuItemId")
                viewModel.refreshMenuItemInBasket(orderMenuItemId)
            }
        }
    }

    private fun setupViews() {
        UiUtils.setLightStatusBar(this)
        setupToolbar()
        val bundle = intent.extras
        // Must run before updateCheckoutButton and the isDeliveryMode check below, which read
        // state restored from the launch extras.
        viewModel.restoreFromBundle(bundle)
        updateCheckoutButton()

        binding.btnAddNew.visibility = if(viewModel.isDeliveryMode) View.VISIBLE else View.GONE
        binding.btnAddNew.setOnClickListener {
            viewModel.checkBasketState()
        }

        binding.emptyBasketView.btnExit.setOnClickListener {
            exitBasket()
        }

        observeFinishRequest()
        observeOrderTotals()
        registerFragmentResults()
        observeMenuCached()
        observeCloseRequest()
        observePickupChange()
        observeShopList()
        observeItemsLoaded()
        observeMinimumOrder()

        if (userAcquisitionsHelper.isBasketBannerEligible()) {
            showBannerCard()
        }

        // Called after all observers are registered, so events it causes reach them.
        viewModel.onRestore(intent.extras)

        onBackPressedDispatcher.addCallback(onBackPressedCallback)
    }

    private fun showCookingNotes() {
        val cookingNotesFragment =
            supportFragmentManager.findFragmentByTag(getString(R.string.cooking_notes_container_tag))
        if (cookingNotesFragment == null) {
            val fragment = CookingNotesFragment.newInstance(
                title = getString(R.string.order_request),
                hint = getString(R.string.instructions),
            )
            val transaction =
                supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.cooking_notes_fragment_container_view,
                        fragment,
                        getString(R.string.cooking_notes_container_tag)
                    )

            transaction.runOnStartOnce(this.lifecycle)
        }
        // The container is made visible even when the fragment already existed, for example after
        // recreation.
        binding.cookingNotesFragmentContainer.visibility = View.VISIBLE
    }

    private fun showBelriLin() {
        val currentFragment =
            supportFragmentManager.findFragmentByTag(BelriLinFragment.TAG)
        // The tag check keeps recreation or repeated load events from stacking a second copy in
        // the container.
        if (currentFragment == null) {
            val fragment = BelriLinFragment.newInstance(
                viewModel.shopId
            )

            val transaction =
                supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.food_order_modification_fragment_container_view,
                        fragment,
                        BelriLinFragment.TAG
                    )

            transaction.runOnStartOnce(this.lifecycle)
        }
    }

    private fun showBannerCard() {
        val currentFragment = supportFragmentManager.findFragmentByTag(BannerContentCardFragment.TAG)
        if (currentFragment == null) {
            val fragment = BannerContentCardFragment.newInstance(EntryPoint.BASKET)
            val transaction =
                supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.banner_fragment_container_view,
                        fragment,
                        BannerContentCardFragment.TAG
                    )

            transaction.runOnStartOnce(this.lifecycle)
        }
    }

    private fun updateCheckoutButton() {
        // Both the label and the click target depend on isLoginFlowFromBasketEnabled, so this is
        // rerun after the login callback to match the current flag.
        binding.btnProceed.setText(
            if (userAcquisitionsHelper.isLoginFlowFromBasketEnabled())
            R.string.btn_verify_mobile else R.string.btn_go_to_checkout
        )
        // Setting a listener replaces the earlier one, so repeated calls do not stack click
        // handlers.
        binding.btnProceed.setOnClickListener {
            onCheckoutClicked()
        }
    }

    private fun onCheckoutClicked() {
        // Drops focus from whichever view holds it before leaving the screen.
        currentFocus?.clearFocus()
        if (userAcquisitionsHelper.isLoginFlowFromBasketEnabled()) {
            proceedToCheckout()
        } else {
            openMenu()
        }
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener { exitBasket() }
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            // Evaluated on every resume, even when shouldRefresh is already true, so its result
            // can be passed to the reload.
            val hasDeliveryOptionChanged = viewModel.hasDeliveryOptionChanged()
            if (shouldRefresh || hasDeliveryOptionChanged) {
                // Cleared before loading, so a later resume without new navigation does not reload
                // again. For example, returning from a vendor with the option unchanged calls
                // loadCompoundedOrderItems(false) once.
                shouldRefresh = false
                viewModel.loadCompoundedOrderItems(hasDeliveryOptionChanged)
            }
        }
    }
}
