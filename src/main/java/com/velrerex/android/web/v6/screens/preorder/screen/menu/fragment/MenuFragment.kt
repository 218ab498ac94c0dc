/*
 * Shows a vendor's menu screen: a header, category tabs, a scrolling item list, a bottom basket
 * panel and an order-type toggle. Data comes from a fragment-scoped MenuGroupViewModel and an
 * activity-scoped MenuItemViewModel. onCreate hands the arguments to the view model, and
 * onViewCreated wires the click listeners and LiveData observers, each of which renders one piece
 * of state into the binding. Tabs and list stay in step in both directions: selecting a tab
 * scrolls the list to the adapter position stored in the tab's tag, and scrolling selects the
 * matching tab while the tab listener is detached. Login and order screens open through one
 * activity-result launcher, and its result code decides whether to resume ordering or refresh the
 * basket.
 */
package com.velrerex.android.web.v6.screens.preorder.screen.menu.fragment

import com.bumptech.glide.request.RequestOptions
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import auth.AuthPreferences
import basket.BasketActionListener
import app.constants.ErrorCodes
import com.google.android.material.tabs.TabLayout
import com.velrerex.android.web.v6.R
import com.velrerex.android.web.v6.io.model.Delivery
import com.velrerex.android.web.v6.screens.joker.expiration.JokerExpiredBottomSheet
import com.velrerex.android.web.v6.screens.joker.menu.MenuPanelRenderer
import com.velrerex.android.web.v6.screens.menusearch.view.MenuSearchActivity
import com.velrerex.android.web.v6.screens.preorder.screen.BaseMenuAndCheckoutFragment
import com.velrerex.android.web.v6.ui.components.newotp.pickup.OrderTypeToggleView
import com.velrerex.android.web.v6.ui.components.newotp.pickup.confirmation.DeliveryOptionConfirmationBottomSheet
import com.velrerex.hs_core.extensions.attachLifecycle
import com.velrerex.hs_core.extensions.isViewAvailable
import com.velrerex.menu_discount_swimlane.RalviRenSwimlaneFragment
import com.velrerex.subscription.mov.SubscriptionMovFragment
import com.velrerex.vendor.GeographicLocation
import app.config5.AppUtils
import app.config5.IntentFactory
import app.config5.LocaleManager
import app.databinding.MenuScreenBinding
import app.order.summary.DeliveryDetails
import app.checkout2.DeliveryOption
import app.checkout2.PickupOrDeliveryOption
import app.checkout2.TooltipHelper
import cyvetix.DirectionsAnalytics
import app.ui.util.ImageLoader
import app.payment3.PaymentComponentLookup
import javax.inject.Inject
import app.joker2.JokerOfferManager
import app.joker2.JokerOfferState
import app.joker.ui.JokerEntryPointUtils.getEntryPointFromBundle
import app.joker.ui.JokerEntryPointUtils.putEntryPointInIntent
import app.joker.entry.JokerEntryPoint
import joker.JokerExpiredTracker.GtmArgs
import logging.AppLogger
import app.menu5.FilterableListAdapter
import app.ralviren.RalviRenParams
import app.menu2.MenuAdapterFactory
import joker3.MenuFeature
import location3.MenuGroupsHelper
import menugroups.TabTitleFormatter
import app.menu.common.MenuItemListener
import app.checkout.model.MenuCategory
import app.basket4.ModifyBasketDialogLauncher
import app.basket4.ModifyBasketRequest
import app.performance.PerformanceTracker as PerfMonManager
import quantity.QuantityChangeType
import search.SearchDataHolder
import app.subscription2.SubscriptionEligibility
import app.ui.helpers.TooltipContent
import app.ui.helpers.TooltipDirection
import app.ui.helpers.showTooltipContent
import app.tracing.ScreenTrace
import app.basket8.MenuItemViewModel
import app.basket8.MenuGroupViewModel

/**
 * The fragment is its own tab, motion-transition, basket-action, menu-item and
 * delivery-confirmation listener, so the list adapter, the tab layout, the motion layout and the
 * confirmation sheet all call back into these override methods.
 */
@ScreenTrace(screenName = "MenuFragment", screenType = "menu", trace = "screen")
class MenuFragment : BaseMenuAndCheckoutFragment(), TabLayout.OnTabSelectedListener,
    MotionLayout.TransitionListener, BasketActionListener, MenuItemListener,
    DeliveryOptionConfirmationBottomSheet.Listener {

    @Inject
    lateinit var appLanguage: LocaleManager
    @Inject
    lateinit var authPreferences: AuthPreferences
    @Inject
    internal lateinit var tracker: DirectionsAnalytics
    @Inject
    lateinit var utils: AppUtils
    @Inject
    lateinit var logger: AppLogger
    @Inject
    lateinit var perfMonManager: PerfMonManager

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the host activity, so other screens in the same activity share this instance; this
     * fragment uses it for screen tracking, messages, item details and the feature flag.
     */
    private val menuAndCheckoutViewModel: MenuItemViewModel by activityViewModels {
        viewModelFactory
    }

    @Inject
    lateinit var jokerOfferManager: JokerOfferManager
    @Inject
    lateinit var menuAdapterFactory: MenuAdapterFactory
    @Inject
    lateinit var menuGroupsHelper: MenuGroupsHelper
    @Inject
    lateinit var subscriptionMenuHelper: SubscriptionEligibility
    @Inject
    lateinit var modifyBasketViewHelper: ModifyBasketDialogLauncher

    /**
     * Created in initUI and read by the scroll listener and onTabSelected; while it is null, both
     * skip their work.
     */
    private var linearLayoutManager: LinearLayoutManager? = null
    /**
     * Holds -1 until the first scroll callback stores the last visible position then. After that
     * it is a fixed reference: the header rule in onScrolled only applies while the last visible
     * position is at most twice this value.
     */
    private var firstLastVisibleItem = -1
    private var menuAdapter: FilterableListAdapter? = null
    private lateinit var binding: MenuScreenBinding
    /**
     * Tab index most recently chosen by scrolling or by selectTab. onScrolled steps one tab back
     * from it when the user scrolls upward past a header.
     */
    private var lastSelectedTab = 0
    /**
     * Replaced on every scroll callback, so stopScrollHandler only reaches messages queued on the
     * newest one.
     */
    private var handler: Handler? = null


    /**
     * Scoped to this fragment, unlike menuAndCheckoutViewModel. The lazy delegate reads
     * viewModelFactory on first access, which happens in onCreate, after onAttach has injected the
     * factory.
     */
    internal val viewModel: MenuGroupViewModel by viewModels {
        viewModelFactory
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = MenuScreenBinding.inflate(inflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        menuAndCheckoutViewModel.trackScreen(
            MenuFragment::class.java.simpleName,
            "shop_details"
        )
        // A null arguments bundle becomes Bundle.EMPTY, so the view model always receives a
        // bundle.
        viewModel.onCreate(arguments ?: Bundle.EMPTY)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        initSubscriptionMov()
    }

    private fun initSubscriptionMov() {
        // The minimum-order fragment is placed only when the view model reports a dynamic minimum
        // order. It goes into the parent fragment manager, and the transaction is handed to
        // attachLifecycle with this fragment's lifecycle.
        if(viewModel.isDynamicMov()){
            parentFragmentManager.beginTransaction()
                .replace(R.id.mov_fragment_container,SubscriptionMovFragment.newInstance(viewModel.buildLocationInfo()))
                .attachLifecycle(lifecycle)
        }
    }

    private fun initUI() {
        // Listeners and observers are set up before the layout manager, the scroll listener and
        // the toggle listener are attached. The joker UI starts hidden until a joker state arrives
        // through jokerStateLiveDataGetter.
        initClickListeners()
        initObservers()
        binding.menuBottomPanel.setJokerUiVisible(false)

        // In Arabic, the app's right-to-left language, the arrow is turned 180 degrees so it
        // points toward the start edge.
        if (appLanguage.isArabic()) {
            binding.backArrow.rotation = 180f
        }
        binding.motionLayout.setTransitionListener(this)
        linearLayoutManager = LinearLayoutManager(requireContext())
        binding.menuList.layoutManager = linearLayoutManager
        // The scroll listener drives tab selection from the list position; onTabSelected removes
        // it and adds it back around each programmatic scroll.
        binding.menuList.addOnScrollListener(onScrollListener)
        binding.orderTypeToggle.listener = orderTypeToggleListener
        initJokerPanel()
    }

    override fun onDestroy() {
        // The listener is registered on an injected manager; removing it here stops further joker
        // state changes from reaching a view model that is being cleared.
        jokerOfferManager.removeListener(jokerStateListener)
        viewModel.clear()
        super.onDestroy()
    }

    private fun initClickListeners() {
        binding.menuBottomPanel.cta.setOnClickListener {
            onBasketButtonClicked()
        }

        binding.backButton.setOnClickListener {
            closeScreen()
        }
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so each emission renders into the current
     * binding and delivery stops when the view is destroyed.
     */
    private fun initObservers() {
        observeGeneralLiveData()
        observeJokerLiveData()
        observeModifyBasketItemsLiveData()
        viewModel.apply {
            deliveryLiveDataGetter.observe(viewLifecycleOwner, ::onDeliveryReady)
            // Each joker state redraws the bottom panel and also the dynamic minimum-order area
            // next to it.
            jokerStateLiveDataGetter.observe(viewLifecycleOwner) { state ->
                MenuPanelRenderer.render(binding.menuBottomPanel, state)
                MenuPanelRenderer.renderDynamicMov(
                    binding.menuBottomPanel,
                    binding.subscriptionMovFragment,
                    state
                )
            }
            // Each emission rebuilds all tabs; each item emission creates a new adapter.
            menuGroupsLiveDataGetter.observe(viewLifecycleOwner) {
                loadTopTabs(
                    it.toMutableList()
                )
            }
            menuItemsLiveDataGetter.observe(viewLifecycleOwner) {
                onAdapter(
                    it.toMutableList()
                )
            }
            // Scroll positions sent by the view model go through selectTab, which leaves the tab
            // listener attached, so the list also scrolls to that tab's header.
            scrollPositionLiveDataGetter.observe(viewLifecycleOwner, ::selectTab)
            deliveryOptionLiveDataGetter.observe(viewLifecycleOwner, ::showDeliveryOptionSwitch)
            orderTypeTooltipEventGetter.observe(viewLifecycleOwner) {
                showDeliveryOptionTooltip()
            }
            // The subscription tooltip appears only for true values; dismissing it tells
            // subscriptionMenuHelper.
            hsPlusLiveDataGetter.observe(viewLifecycleOwner) { shouldShow ->
                if (shouldShow) {
                    showSubscriptionTooltip()
                }
            }
            deliveryInfoLiveDataGetter.observe(
                viewLifecycleOwner,
            ) {
                displayMenuFeatures(
                    it.toMutableList()
                )
            }
            // The toggle sends the user's choice to the view model; the confirmation sheet answers
            // through onDeliveryOptionConfirmed; the option the toggle shows is set here from
            // orderKeyMutableGetter.
            orderKeyMutableGetter.observe(viewLifecycleOwner, ::updateSelectedDeliveryOption)
            deliveryOptionSelectedGetter.observe(
                viewLifecycleOwner,
                ::showDeliveryOptionConfirmationSheet
            )
            deliveryFeeInfoLiveDataGetter.observe(viewLifecycleOwner, ::onRalviRenParamsReceived)
            jokerTooltipLiveDataGetter.observe(viewLifecycleOwner) {
                // The overlay follows the sheet: it is visible only while the sheet is expanded
                // after showTiers.
                binding.menuBottomPanel.showTiers()
                binding.overlay.visibility = if (binding.menuBottomPanel.isSheetExpanded()) View.VISIBLE else View.GONE
            }
        }
    }

    private fun showSubscriptionTooltip() {
        binding.restaurantHeader.showTooltipContent(
            TooltipContent(
                getString(R.string.tooltip_delivery_fees),
                getString(R.string.tooltip_delivery_fees_content),
                getString(R.string.got_it)
            ),
            TooltipDirection.BOTTOM,
            {},
            { subscriptionMenuHelper.onTooltipDismissed() }
        )
    }

    private fun observeJokerLiveData() {
        viewModel.apply {
            // Expiry events open the expiration sheet, and close events stop the manager's updates
            // without waiting for onDestroy.
            basketTrackingLiveDataGetter.observe(viewLifecycleOwner, ::displayJokerExpirationSheet)
            closeJokerEventGetter.observe(viewLifecycleOwner) {
                jokerOfferManager.removeListener(jokerStateListener)
            }
            // The manager's current state is handed over first, then later changes arrive through
            // the listener until a stop event removes it.
            jokerSessionLiveDataGetter.observe(
                viewLifecycleOwner
            ) {
                viewModel.onJokerStateChanged(jokerOfferManager.state)
                jokerOfferManager.addListener(jokerStateListener)
            }
        }
    }

    private fun observeGeneralLiveData() {
        viewModel.apply {
            // With no basket address the screen closes and the screen trace ends, the same way as
            // on an error.
            noBasketAddressEventGetter.observe(viewLifecycleOwner) {
                closeScreen()
                perfMonManager.stopScreenTrace(this@MenuFragment)
            }
            // Both error sources go to onErrorMessage, so any error posts its message and then
            // closes the screen.
            errorCodeEventGetter.observe(viewLifecycleOwner) { onErrorMessage(it) }
            errorLiveData.observe(viewLifecycleOwner) { onErrorMessage(it) }
            loadingEventGetter.observe(viewLifecycleOwner, ::showLoading)
            screenLoadingEventGetter.observe(viewLifecycleOwner, ::showShimmer)
            offerMessageLiveDataGetter.observe(viewLifecycleOwner, ::onGeneralOffer)
            shopErrorLiveDataGetter.observe(viewLifecycleOwner) {
                // The message is the string resource "restaurant_" plus the raw branch status.
                onANotReadyBranchClicked(utils.getStringResourceByName(requireContext(), "restaurant_$it"))
            }
            bundleLiveDataGetter.observe(viewLifecycleOwner) {
                // Item details open through the activity-scoped view model, so the host activity
                // handles them rather than this fragment.
                menuAndCheckoutViewModel.openItemDetails(it)
            }
            // The screen trace ends only when the loaded flag is true; false emissions do nothing.
            menuLoadedLiveDataGetter.observe(viewLifecycleOwner) { refresh ->
                if (refresh) {
                    perfMonManager.stopScreenTrace(this@MenuFragment)
                }
            }
            // The pickup banner is shown once a map model arrives and stays visible afterwards;
            // each emission replaces its click handler with one bound to the newest location.
            pickupMapLiveDataGetter.observe(viewLifecycleOwner) { uiModel ->
                binding.pickupBanner.apply {
                    root.visibility = View.VISIBLE
                    startDirectionsBannerTitle.text = getString(R.string.get_direction)
                    root.setOnClickListener {
                        tracker.trackWalkInMapClicked()
                        onGetDirectionClicked(uiModel.location)
                    }
                }
            }
        }
    }

    private fun showDeliveryOptionTooltip() {
        TooltipHelper.showOrderTypeTooltip(binding.orderTypeToggle, viewLifecycleOwner, null)
    }

    private fun showLoading(value: Boolean) {
        binding.loadingView.visibility = if (value) View.VISIBLE else View.GONE
    }

    /**
     * Resolves a string resource id, then follows the same path as the String overload.
     */
    private fun onErrorMessage(messageCode: Int) {
        onErrorMessage(
            getString(messageCode)
        )
    }

    private fun onErrorMessage(message: String?) {
        // A null message posts nothing, but the screen still closes and the screen trace still
        // ends.
        message?.let(menuAndCheckoutViewModel::postMessage)
        closeScreen()
        perfMonManager.stopScreenTrace(this)
    }

    private fun onGeneralOffer(offerMessage: String?) {
        binding.generalOfferView.setOfferDescription(offerMessage)
        // A null or empty offer hides the view, even though the text is still set first.
        binding.generalOfferView.visibility = if (offerMessage.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun onANotReadyBranchClicked(errorMessage: String?) {
        errorMessage?.let(menuAndCheckoutViewModel::postMessage)
    }

    /**
     * Hides the shimmer before the view check, so the loading placeholder goes away even if the
     * view is gone by then.
     */
    private fun onAdapter(menuGroups: MutableList<Any>) {
        stopShimmer()
        if (isViewAvailable()) {
            // A new adapter is created for every item list, with this fragment passed twice: as
            // basket action listener and as menu item listener.
            menuAdapter =
                menuAdapterFactory.createMenuAdapter(requireContext(), menuGroups, this, this)
            binding.menuList.adapter = menuAdapter
            binding.searchButton.visibility = View.VISIBLE
            binding.searchButton.setOnClickListener {
                // The current groups are placed in the SearchDataHolder singleton before the
                // search screen starts, so the search screen can read the same list this emission
                // delivered.
                SearchDataHolder.getInstance().searchItems.setItems(menuGroups)
                viewModel.trackSearchClicked()
                startActivity(
                    MenuSearchActivity.createIntent(
                        requireActivity(),
                        viewModel.getDeliveryFromBundle(),
                        viewModel.vendorGtm,
                        viewModel.isJokerSession
                    )
                )
            }
        }
    }

    private fun onBasketButtonClicked() {
        // Guests go straight to the basket when the acquisition banner is on. Otherwise logged-out
        // users go to login, and a LOGGED_IN result in onActivityResult continues with
        // startCreateOrderFlow.
        if (authPreferences.isLoggedIn() || viewModel.isAcquisitionBannerEnabled) {
            goToBasket()
        } else {
            goToLogin()
        }
    }


    private fun startCreateOrderFlow() {
        // Without a host activity nothing is built or launched.
        menuAndCheckoutActivity ?: return

        // The order intent from the view model gets the shop's details as extras for the next
        // screen.
        viewModel.buildOrderIntent()
            .putExtra("store_type", viewModel.getVerticalType())
            .putExtra("shop_id", viewModel.getBranchIdText())
            .putExtra("chain_id", viewModel.getChainId())
            .putExtra("shop_name", viewModel.getShopName())
            .putExtra("shop_status", viewModel.getShopStatus())
            .putExtra("VENDOR_GTM", viewModel.vendorGtm)
            .putExtra("slug", viewModel.getSlug())
            .putExtra("pickup", viewModel.isPickup)
            .putExtra("minimum_order", viewModel.getMinOrderText())
            .apply {
                // The reorder extra is added only when reorder data exists.
                viewModel.getReorderData()?.let {
                    putExtra("REORDER_GTM", it)
                }

                // In a joker session, the entry point stored in this fragment's arguments is
                // copied into the intent; without arguments it is left out.
                if (viewModel.isJokerSession && arguments != null) {
                    val jokerLevel: JokerEntryPoint? =
                        getEntryPointFromBundle(arguments!!)
                    putEntryPointInIntent(this, jokerLevel)
                }
            }.also {
                startActivityCall(
                    it,
                    ErrorCodes.NOTIFY.toInt()
                )
            }
    }

    override fun onResume() {
        super.onResume()

        // Called on every resume, so quantities changed on other screens are redrawn when the user
        // returns here.
        onBasketUpdated()
    }

    override fun onPause() {
        super.onPause()
        // The shimmer is stopped on pause, so a loading placeholder does not stay on screen if
        // loading does not finish while paused.
        viewModel.onScreenPaused()
        stopShimmer()
    }

    private fun observeModifyBasketItemsLiveData() {
        viewModel.apply {
            // A product click opens the modify-basket dialog; the pair gives the item (first) and
            // its list position (second), with no menu item id.
            productClickLiveDataGetter.observe(viewLifecycleOwner) {
                modifyBasketViewHelper.showModifyBasketItem(
                    ModifyBasketRequest(it.first, menuItemId = null, position = it.second),
                    childFragmentManager,
                    viewLifecycleOwner,
                    this@MenuFragment,
                    vendorGtm
                )
            }
            basketUpdatedEventGetter.observe(viewLifecycleOwner) {
                // Only true emissions give haptic confirmation and refresh the list; false ones
                // are ignored.
                if (it) {
                    binding.root.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
                    onBasketUpdated()
                }
            }
        }
    }

    private fun notifyAdapter() {
        // Redraws every row, because a basket change can alter quantities on any item.
        menuAdapter?.notifyDataSetChanged()

    }

    private fun goToBasket() {
        // When the view model reports the order cannot be placed, the tap does nothing.
        if (viewModel.canOrder()) {
            startCreateOrderFlow()
        }
    }

    private fun goToLogin() {
        menuAndCheckoutActivity ?: return
        startActivityCall(
            IntentFactory.getInstance()
                .createLoginIntent(menuAndCheckoutActivity),
            ErrorCodes.LOGIN.toInt(),
        )
    }

    // The request code is not used; results are handled in onActivityResult by result code.
    private fun startActivityCall(intent: Intent?, code: Int) {
        // A null intent launches nothing.
        intent?.let(activityResultLauncher::launch)
    }

    override fun onBasketUpdated() {
        // The list is redrawn first, then the view model is told the basket was refreshed.
        notifyAdapter()
        viewModel.onBasketRefreshed()
    }

    override fun onAddMoreBasketItems(position: Int) {
        // Each adapter callback passes the list position on to the view model, which looks up the
        // item.
        viewModel.showQuantityOptions(position)
    }

    override fun onDeleteBasketItem(position: Int) {
        viewModel.onProductClicked(position)
    }

    override fun onAddOrUpdateItemWithQuantity(
        position: Int,
        itemQuantity: Int,
        updateType: QuantityChangeType,
    ) {
        viewModel.updateProductQuantity(position, itemQuantity, updateType)
    }

    override fun onAddNewItem(position: Int, origin: String) {
        viewModel.openMenuItem(position, null, origin)
    }

    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            linearLayoutManager?.apply {
                // The shadow view, the layout manager and the scroll direction are forwarded;
                // onScrolled does the actual work on the main looper.
                this@MenuFragment.onScrolled(
                    listShadowView = binding.listTopShadow,
                    linearLayoutManager = this,
                    isSubscriptionShowing = binding.tabLayout != null,
                    dy = dy
                )
            }
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // The tag is the adapter position of the group header that loadTopTabs stored. A missing
        // tab or tag falls back to 0, the top of the list.
        val index = tab?.tag as? Int ?: 0
        // Any tab other than the first moves the motion layout to its end state, and the first tab
        // returns it to the start.
        if (index != 0) binding.motionLayout.transitionToEnd() else binding.motionLayout.transitionToStart()

        binding.menuList.stopScroll()
        // The scroll listener is removed during the jump so that the scroll it causes does not
        // select a different tab.
        binding.menuList.removeOnScrollListener(onScrollListener)
        // Offset 0 puts the header's top edge at the top of the list.
        linearLayoutManager?.scrollToPositionWithOffset(index, 0)
        // Re-attach the scroll listener once the programmatic scroll has settled.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.menuList.addOnScrollListener(onScrollListener)
        }, 50)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        logger.debug { "onTabUnselected" }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        logger.debug { "onTabReselected" }
    }

    override fun onTransitionChange(
        layout: MotionLayout?,
        startId: Int,
        endId: Int,
        progress: Float,
    ) {
        // Transition progress is forwarded to the header so its animation follows the motion
        // layout.
        binding.restaurantHeader.setMotionAnimProgress(progress)
    }

    override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
        logger.debug { "onTransitionCompleted" }
    }

    override fun onTransitionStarted(motionLayout: MotionLayout?, start: Int, end: Int) {
        logger.debug { "onTransitionStarted" }
    }
    override fun onTransitionTrigger(
        motionLayout: MotionLayout?,
        triggerId: Int,
        positive: Boolean,
        progress: Float,
    ) {
        logger.debug { "onTransitionTrigger" }
    }

    private fun closeScreen() {
        // Stops the fling and drops queued scroll work before finishing, so no tab update runs
        // against a finishing screen.
        binding.menuList.stopScroll()
        stopScrollHandler()
        activity?.supportFinishAfterTransition()
    }

    private fun onDeliveryReady(delivery: Delivery) {
        DeliveryDetails(
            requireContext(),
            delivery,
            viewModel.isPickup
        ).also { configurator ->
            binding.restaurantHeader.apply {
                // DeliveryDetails builds the status label, rating and texts from the delivery and
                // whether it is a pickup order; the header takes them from it.
                setTitle(delivery.branch.restaurant.name)
                bindLabel(configurator.statusText, configurator.statusColor)
                setRateValue(configurator.rating.toString())
                // The badge needs both the feature flag and the vendor's own HS Plus status
                // (isPreOrder holds the delivery's HS Plus flag).
                setRestaurantHsPlus(
                    menuAndCheckoutViewModel.isFwfEnabled() && configurator.isPreOrder == true
                )

                // Example: a branch whose status is not "ready" and whose deliveryTitle is "30
                // min" shows that subtitle; a ready branch, or a null or empty title, hides it.
                if (delivery.branch.status != "ready") {
                    // deliveryTitle is the formatted delivery estimate, null when there is none.
                    setSubtitle(
                        androidx.core.util.Pair(
                            if (configurator.deliveryTitle.isNullOrEmpty()) View.GONE else View.VISIBLE,
                            configurator.deliveryTitle
                        )
                    )
                } else {
                    setSubtitle(androidx.core.util.Pair(View.GONE, null))
                }
                setLogo(delivery.branch.restaurant.logo)
                // The delivery's top tag is the badge text; no tag hides the badge.
                setTopChoiceBadge(configurator.deliveryNote)

                // The cover photo loads through the shared ImageLoader, with the menu placeholder
                // drawable shown until it arrives.
                val glideUrl = ImageLoader.getInstance()
                    .requestFor(requireContext(), delivery.branch.restaurant.coverPhoto)
                    .apply(
                        RequestOptions()
                            .apply(RequestOptions().placeholder(R.drawable.ic_menu_placeholder_icon))
                    )
                glideUrl.into(binding.coverImage)
            }

            // Taps on the header's directions button are tracked as the default directions click;
            // the pickup banner tracks its own separate event.
            binding.restaurantHeader.setOnGetDirectionClicked { location: GeographicLocation ->
                tracker.trackDefaultDirectionsClicked()
                onGetDirectionClicked(location)
            }
        }
    }

    private fun onScrolled(
        listShadowView: View,
        linearLayoutManager: LinearLayoutManager,
        isSubscriptionShowing: Boolean,
        dy: Int,
    ) {
        // Each scroll event makes a new main-looper handler and posts the tab work to it, so the
        // positions are read on a later pass of the main loop, not inside the scroll callback.
        handler = Handler(Looper.getMainLooper())
        handler?.apply {
            post {
                val lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition()
                val firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition()
                // The top shadow shows whenever the first row is no longer at the top of the list.
                listShadowView.visibility = if (firstVisiblePosition != 0) View.VISIBLE else View.GONE
                if (firstLastVisibleItem == -1) {
                    firstLastVisibleItem = lastVisiblePosition
                }
                // With zero or one row visible there is no row before the last one to check, so
                // nothing else changes.
                if (lastVisiblePosition > 0) {
                    val lastView = linearLayoutManager.findViewByPosition(lastVisiblePosition)
                    val beforeLastView = linearLayoutManager.findViewByPosition(lastVisiblePosition - 1)
                    val firstView = linearLayoutManager.findViewByPosition(firstVisiblePosition)
                    val beforeFirstView = if (firstVisiblePosition > 0) {
                        linearLayoutManager.findViewByPosition(firstVisiblePosition - 1)
                    } else {
                        null
                    }
                    // Back at the top always selects the first tab.
                    if (linearLayoutManager.findFirstVisibleItemPosition() == 0) {
                        lastSelectedTab = 0
                        scrollSelectedATab(0)
                    } else if (beforeLastView?.tag != null && isSubscriptionShowing && lastView?.isShown == true) {
                        lastSelectedTab = menuGroupsHelper.getTabIndex(beforeLastView.tag as Int)
                        scrollSelectedATab(lastSelectedTab)
                    } else {
                        // Scrolling up past a group header selects the previous tab.
                        if (lastView?.tag != null && beforeLastView != null && beforeLastView.tag == null &&
                            dy < 0 && lastSelectedTab > 0
                        ) {
                            // lastSelectedTab keeps its value on this path, so each upward scroll
                            // that meets this pattern again steps back from the same stored tab.
                            scrollSelectedATab(lastSelectedTab - 1)
                            return@post
                        }
                        // Example: if the first scroll recorded 6 as the last visible position,
                        // this rule only applies while the last visible position is 12 or less.
                        if (beforeFirstView?.tag != null && firstView?.isShown == true && isSubscriptionShowing &&
                            lastVisiblePosition <= firstLastVisibleItem * 2
                        ) {
                            lastSelectedTab = menuGroupsHelper.getTabIndex(beforeFirstView.tag as Int)
                            scrollSelectedATab(lastSelectedTab)
                        }
                    }
                }
            }
        }
    }

    private fun setLastSelectedTab(lastSelectedTab: Int) {
        this.lastSelectedTab = lastSelectedTab
    }


    private fun selectTab(tabToSelectIndex: Int) {
        // Indexes with no tab are ignored. Because the tab listener stays attached, selecting a
        // tab here also runs onTabSelected and scrolls the list.
        tabToSelectIndex.takeIf { binding.tabLayout.getTabAt(it) != null }?.let {
            val tab: TabLayout.Tab? = binding.tabLayout.getTabAt(it)
            tab?.select()
            setLastSelectedTab(it)
        }
    }

    // Selects the tab without notifying this fragment as tab listener.
    private fun scrollSelectedATab(tabToSelect: Int) {
        binding.tabLayout.getTabAt(tabToSelect)?.also {
            // Without detaching, onTabSelected would stop the user's scroll and jump the list to
            // the header, fighting the gesture that chose this tab.
            binding.tabLayout.removeOnTabSelectedListener(this)
            it.select()
            binding.tabLayout.addOnTabSelectedListener(this)
        }
    }

    private fun onGetDirectionClicked(location: GeographicLocation) {
        // Builds a geo URI that searches for the coordinates at zoom level 17.
        Intent(
            Intent.ACTION_VIEW, Uri.parse(
                "geo:0,0?q=${location.latitude},${location.longitude}&z=17"
            )
        ).also {
            val context = requireContext()
            // When no app can handle the URI, nothing happens; otherwise a chooser titled with the
            // directions string opens.
            if (it.resolveActivity(context.packageManager) != null) {
                context.startActivity(
                    Intent.createChooser(
                        it,
                        context.getString(com.velrerex.android.web.v6.R.string.get_direction)
                    )
                )
            }
        }
    }

    private fun loadTopTabs(categoryName: MutableList<MenuCategory>) {
        // Tabs are rebuilt from scratch on every emission.
        binding.tabLayout.removeAllTabs()
        var currentSize = 0
        categoryName.forEach {
            binding.tabLayout.addTab(
                binding.tabLayout
                    .newTab()
                    .setText(TabTitleFormatter(requireContext()).format(it.name ?: ZERO_HUNDRED))
                    .setTag(currentSize)
            )
            // Each tag is the adapter position of its group's header: one header row plus its
            // entries. Example: categories with 3 and 2 entries get tags 0 and 4.
            currentSize += (it.sortedEntries.size + 1)
        }
        // A single category hides the tab bar; its tab still exists.
        binding.tabLayout.visibility = if (categoryName.size > 1) View.VISIBLE else View.GONE
        binding.tabLayout.addOnTabSelectedListener(this)
    }

    private fun displayJokerExpirationSheet(orderStatus: GtmArgs) {
        // Below STARTED the event is dropped, not kept for later, so no sheet is shown from a
        // stopped screen.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return

        binding.overlay.visibility = View.GONE
        // The sheet opens only if the arguments hold a joker entry point.
        arguments?.let {
            getEntryPointFromBundle(it)?.also { jokerEntryPoint ->
                JokerExpiredBottomSheet.start(
                    childFragmentManager,
                    JokerExpiredBottomSheet.Type.MENU,
                    jokerEntryPoint,
                    orderStatus
                )
            }
        }
    }

    private fun initJokerPanel() {
        // Tapping the overlay or the sheet does the same thing: toggle the tiers, then show the
        // overlay only if the sheet ended up expanded.
        binding.overlay.setOnClickListener {
            binding.menuBottomPanel.showTiers()
            binding.overlay.visibility =
                if (binding.menuBottomPanel.isSheetExpanded()) View.VISIBLE else View.GONE
        }
        binding.menuBottomPanel.setOnJokerFoldableSheetClickedListener {
            binding.menuBottomPanel.showTiers()
            binding.overlay.visibility =
                if (binding.menuBottomPanel.isSheetExpanded()) View.VISIBLE else View.GONE
        }
    }

    private val orderTypeToggleListener = object : OrderTypeToggleView.OrderTypeListener {
        override fun onTypeSelected(option: Int) {
            viewModel.onOrderTypeSelected(option)
        }
    }

    private val jokerStateListener = object : JokerOfferManager.Listener {
        // Forwards each manager state to the view model, which feeds jokerStateLiveDataGetter for
        // rendering.
        override fun onStateChanged(newState: JokerOfferState) {
            viewModel.onJokerStateChanged(newState)
        }
    }

    private fun updateSelectedDeliveryOption(optionId: Int) {
        binding.orderTypeToggle.setSelectedDeliveryOption(optionId)
    }

    companion object {
        /**
         * Title shown for a category with no name.
         */
        private const val ZERO_HUNDRED = "- - -"
    }


    private fun startShimmer() {
        binding.shimmerContainer.root.apply {
            visibility = View.VISIBLE
            // Makes the shimmer visible and starts its animation; stopShimmer hides it and stops
            // it again.
            binding.shimmerContainer.root.startShimmer()
        }
    }

    private fun stopShimmer() {
        binding.shimmerContainer.root.apply {
            visibility = View.GONE
            binding.shimmerContainer.root.stopShimmer()
        }
    }

    private fun stopScrollHandler() {
        handler?.removeMessages(0)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs in onAttach, so the injected fields and the view model factory are ready
        // before onCreate reads them.
        PaymentComponentLookup.get(context).inject(this)
    }

    internal fun onRalviRenParamsReceived(params: RalviRenParams) {
        // Each emission replaces the discount swimlane fragment in its container with one built
        // from the new parameters.
        parentFragmentManager.beginTransaction()
            .replace(
                R.id.menu_discount_fragment_container,
                RalviRenSwimlaneFragment.newInstance(params)
            )
            .attachLifecycle(lifecycle)
    }

    /**
     * Registered while the fragment is being constructed, which the Activity Result API requires
     * happen before the fragment is created.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        result?.let {
            onActivityResult(it.resultCode, it.data)
        }
    }

    private fun onActivityResult(resultCode: Int, data: Intent?) {
        val isGuestLogin = ErrorCodes.LOGGED_IN != null && ErrorCodes.LOGGED_IN == resultCode
        // Only three result codes matter: LOGGED_IN, NOTIFY and BASKET_UPDATED; anything else is
        // ignored.
        if (isGuestLogin || (ErrorCodes.NOTIFY != null && ErrorCodes.NOTIFY.toInt() == resultCode) || (ErrorCodes.BASKET_UPDATED != null && ErrorCodes.BASKET_UPDATED.toInt() == resultCode)) {
            if (isGuestLogin) {
                // After login, the order flow that the login interrupted is started again.
                startCreateOrderFlow()
            } else {
                // Returning from the order screen with NOTIFY or BASKET_UPDATED reloads the basket
                // items and redraws the list.
                viewModel.refreshBasketItems()
                notifyAdapter()
            }
        } else {
            return
        }
    }

    private fun displayMenuFeatures(features: MutableList<MenuFeature>) {
        binding.restaurantHeader.submitFeatures(features)
    }


    private fun showDeliveryOptionSwitch(deliveryOption: DeliveryOption) {
        // The toggle shows only when the option says so, but its config is set either way, so it
        // is current if it becomes visible later.
        binding.orderTypeToggle.visibility =
            if (deliveryOption.shouldBeVisible) View.VISIBLE else View.GONE
        binding.orderTypeToggle.setConfig(deliveryOption)
    }

    private fun showShimmer(shouldShow: Boolean) {
        if (shouldShow) startShimmer() else stopShimmer()
    }

    private fun showDeliveryOptionConfirmationSheet(pickupOrDeliveryOption: PickupOrDeliveryOption) {
        // The sheet reports the user's choice back through onDeliveryOptionConfirmed, because this
        // fragment is its listener.
        DeliveryOptionConfirmationBottomSheet.show(
            this.childFragmentManager,
            pickupOrDeliveryOption
        )
    }


    override fun onDeliveryOptionConfirmed(optionId: Int) {
        // Passes the confirmed option to the view model, which feeds orderKeyMutableGetter for the
        // toggle.
        viewModel.setDeliveryOption(optionId)
    }
}
