/*
 * Renders the store home screen in one of two layouts, picked by
 * viewModel.isHomeRecyclerViewEnabled: one RecyclerView fed a list of HomeItem sections, or a
 * NestedScrollView whose banner, category, swimlane and fee views are filled in directly. Each
 * view-state emission from observeData goes to setupRecyclerView or setupNestedScrollView, which
 * turn the StoreViewData into rows or view updates. Clicks on categories, banners, swimlanes,
 * products and the search field build NavDirections and navigate through navigateSafely, often
 * handing over viewModel::startTrace. When the offers flag is on, two BannerImpressionTracker
 * instances follow hero and small banner visibility through scroll listeners that are attached in
 * onViewCreated and detached in onDestroyView.
 */
package com.velrerex.ixsavia.feature.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import categories.CategoriesAdapter as CategoriesV2Adapter
import com.google.android.material.button.MaterialButton
import com.velrerex.coreui.infocards.HsInfoCard
import com.velrerex.ixsavia.R
import com.velrerex.ixsavia.common.base.BaseFragment
import com.velrerex.ixsavia.common.extensions.view.activityViewModel
import com.velrerex.ixsavia.common.view.SwimlaneView
import com.velrerex.ixsavia.data.ixsavia.model.BannersResponse
import com.velrerex.ixsavia.feature.dps.view.DpsInfoDialog
import com.velrerex.ixsavia.feature.dps.view.HPlusInfoDialog
import com.velrerex.ixsavia.feature.home.categoriesv2.CategoriesV2BottomSheetFragment
import com.velrerex.ixsavia.feature.rewards.HRewardsSwimlaneFragment
import com.velrerex.ixsavia.feature.rewards.HowItWorksFragment
import com.velrerex.ixsavia.feature.search.searchResults.SearchResultsType
import com.velrerex.ixsavia.feature.tracking.Screen
import com.velrerex.ixsavia.feature.tracking.ScreenType
import com.velrerex.ixsavia.feature.tracking.data.events.SwimlaneData
import com.velrerex.ixsavia.model.Banner
import com.velrerex.ixsavia.model.Category
import com.velrerex.ixsavia.model.CategoryTreeType
import com.velrerex.ixsavia.model.SyneTor
import com.velrerex.ixsavia.model.Product
import com.velrerex.ixsavia.model.ProductGtmArgs
import com.velrerex.ixsavia.model.Swimlane
import com.velrerex.ixsavia.model.Vendor
import com.velrerex.ixsavia.model.VoucherSwimlaneType
import com.velrerex.ixsavia.model.toSwimlaneData
import com.velrerex.net.Offer
import databinding.DarkstoresFragmentHomeNewBinding
import app.deeplink.DeepLinkRouter
import app.dps.cart.DpsCartCalculator
import app.di10.ComponentProvider
import extensions.applySwimlaneStyle
import app.ui.util2.isVisibleInScroll
import app.ui.helpers.setTextColorRes
import checkout.replacement.DeliveryFee as DeliveryFeeTier
import home.CategoryListAdapter as CategoriesAdapter
import home.CategoryGridSpacing as CategoriesItemDecoration
import home.DsHomeViewModel
import home.StoreViewData as HomeData
import home.HomeNavigator as HomeDeepLinkHandler
import home.HomeNavDirections as HomeDirections
import home.HomeSection as HomeItem
import home.HomeAdapter as HomeParentAdapter
import app.formatting.PriceFormatter.formatAmount
import app.formatting.PriceFormatter.formatPrice
import app.cart.CartSwimlaneAdapter as SwimlaneProductsAdapter
import app.cart.CartEventParams
import app.howitworks.HowItWorksViewModel as HRewardsViewModel
import feature.impressions.banners.BannerImpressionTracker
import app.ixsavia.ui.SyneTorParamsMapper
import app.ixsavia.ui.SwimlaneUtils
import app.ixsavia.ui.createReorderSwimlane as createVoucherSwimlane
import app.ixsavia.ui.SyneTorFeatures
import app.ixsavia.ui.navigateSafely
import app.ixsavia.ui.toSearchResultsType
import app.ixsavia.core.common.image.ImageSize
import app.ixsavia.core.common.image.loadImage
import app.ui.helpers.setStrikeThrough

/**
 * Setup runs through onCreateView, onViewCreated and observeData, and teardown runs through
 * onDestroyView. Every branch that depends on isHomeRecyclerViewEnabled expects the flag to give
 * the same answer for the whole life of one view.
 */
class DsHomeFragment : BaseFragment() {
    /**
     * The view model comes from activityViewModel, built by the component's homeViewModel factory.
     * The fragment reads its flags, voucher and category types, grid spans and tracing calls from
     * it.
     */
    private val viewModel: DsHomeViewModel by activityViewModel { ComponentProvider.getComponent().homeViewModel() }
    /**
     * This is a Lazy wrapped in a lazy delegate, so nothing is created until setupRecyclerView
     * reads .value. That happens only when an HRewards row is about to be added.
     */
    private val hRewardsViewModel: Lazy<HRewardsViewModel>
            by lazy { activityViewModel { ComponentProvider.getComponent().howItWorksViewModel() } }

    /**
     * This adapter serves the categories swimlane in the NestedScrollView layout and the CONTROL
     * categories row in the RecyclerView layout. Its itemCount is also reported as
     * menuCategoryNumber in onSwimlaneClicked.
     */
    private val categoriesListAdapter: CategoriesAdapter
            by lazy {
            CategoriesAdapter(
                R.layout.ixsavia_new_item_category, { position: Int -> viewModel.gridItemStyle(position) }
            ).apply {
                // The click position is ignored, and only the Category reaches onCategoryClicked.
                setOnCategoryClickListener { item: Category, _: Int -> onCategoryClicked(item) }
            }
        }

    /**
     * This adapter is used only when the category tree type is not CONTROL. Its view-all callback
     * opens the categories bottom sheet.
     */
    private val categoriesV2ListAdapter: CategoriesV2Adapter
    by lazy {
        CategoriesV2Adapter(
            ::onCategoryClicked,
            ::onViewAllCategoriesClicked,
            viewModel::gridItemStyle
        )
    }

    /**
     * The adapter is lazy and held by the fragment, so it lives as long as the fragment does.
     * onDestroyView detaches it from the RecyclerView, and initRecyclerView attaches it again to
     * the next view.
     */
    private val homeParentAdapter: HomeParentAdapter
            by lazy {
            HomeParentAdapter(
                viewModel.isNewCategoriesDesign,
                viewModel::gridItemStyle,
                viewModel::gridItemStyle,
            )
        }

    /**
     * The offers flag is read once, when the fragment is constructed. It gates impression
     * callbacks and teardown. initializeTrackers reads the flag again on its own.
     */
    private val isImpressionTrackingEnabled =
        ComponentProvider.getComponent().featureFlags.isOffersEnabled()

    /**
     * The footer flag is read once at construction and is one of the conditions in
     * shouldShowHRewardsContainer.
     */
    private val isRewardsEnabled =
        ComponentProvider.getComponent().featureFlags.isFooterVisible()

    /**
     * The backing binding is non-null only from onCreateView until the end of onDestroyView.
     */
    private var _binding: DarkstoresFragmentHomeNewBinding? = null
    /**
     * This accessor throws if it is read while _binding is null. Any listener or observer that
     * touches binding must therefore stop before onDestroyView clears it.
     */
    private val binding: DarkstoresFragmentHomeNewBinding
        get() = _binding!!

    /**
     * One tracker per banner type. The same instance is attached to whichever container the
     * current layout uses, and it is passed into the HeroBanner rows.
     */
    private var heroBannerTracker = BannerImpressionTracker()
    private var smallBannerTracker = BannerImpressionTracker()

    /**
     * Holds the last StoreViewData rendered by setupRecyclerView, so an equal emission skips
     * rebuilding and resubmitting the section list.
     */
    private var loadedData: HomeData? = null

    /**
     * This listener is used only in the NestedScrollView layout. onResume registers it and onPause
     * removes it, so it fires only while the fragment is resumed.
     */
    private val nestedScrollChangeListener =
        NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            with(binding.homeContent) {
                // Each banner view is told whether it currently lies inside the visible part of
                // homeContentHolder.
                heroBanner.setVisibleOnScreen(homeContentHolder.isVisibleInScroll(heroBanner))
                banner.setVisibleOnScreen(homeContentHolder.isVisibleInScroll(banner))
            }
            // Both trackers get each banner view after every scroll change, whether or not that
            // banner is visible.
            heroBannerTracker.onBannerScrolled(binding.homeContent.heroBanner)
            smallBannerTracker.onBannerScrolled(binding.homeContent.banner)
        }

    /**
     * This listener is added only in the RecyclerView layout with the offers flag on, and it is
     * removed in onDestroyView. It does nothing until scrolling stops.
     */
    private val parentRvScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Returns when no layout manager is set. A non-linear manager would fail this cast
            // instead.
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager? ?: return

            // If nothing is laid out, RecyclerView reports NO_POSITION (-1) here. The loop then
            // checks only position -1, finds no view and does nothing.
            val firstVisibleItemIndex = layoutManager.findFirstVisibleItemPosition()
            val lastVisibleItemIndex = layoutManager.findLastVisibleItemPosition()

            // Once scrolling settles, re-check the first banner row on screen
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // Walks the visible rows from top to bottom. For example, with rows 0 to 3
                // visible, the hero banner at 2 and the small banner at 3, only the row at 2 is
                // handed to the trackers.
                for (index in firstVisibleItemIndex..lastVisibleItemIndex) {
                    val child = layoutManager.findViewByPosition(index)
                    // Both trackers receive the same row, because the loop stops at the first
                    // banner row it finds.
                    if (child != null && isTrackable(child)) {
                        heroBannerTracker.onBannerScrolled(child)
                        smallBannerTracker.onBannerScrolled(child)
                        break
                    }
                }
            }
        }

        // Only the tag strings "hero_banner" and "small_banner" count as banner rows. These are
        // the same strings this fragment passes as banner types to the view model and the
        // trackers.
        private fun isTrackable(view: View): Boolean =
            view.tag == "hero_banner" || view.tag == "small_banner"
    }

    /**
     * showError and hideError set this flag, and handleErrorView reads it to hide or show the
     * content.
     */
    private var isError = false

    override val contentViewId = R.layout.ixsavia_fragment_home_new
    override val trackingScreen = Screen.MAIN

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses finish the host activity instead of popping the navigation stack. The
        // callback is bound to this fragment's lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(this) { activity?.finish() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated with attachToRoot set to false, because the fragment manager
        // attaches the returned root itself.
        _binding = DarkstoresFragmentHomeNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The two init calls each return early in the other layout, so only one of them does any
        // work. Trackers attach after the observer is registered, once the containers exist.
        initNestedRecyclerView()
        initRecyclerView()
        observeData()
        initializeTrackers()
    }

    /**
     * Teardown follows the same layout split as setup, and _binding is cleared last because every
     * step before it reads binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Trackers are detached only when the construction-time flag says they could have been
        // attached.
        if (isImpressionTrackingEnabled) {
            heroBannerTracker.detach()
            smallBannerTracker.detach()
        }
        if (viewModel.isHomeRecyclerViewEnabled) {
            binding.rvHomeContent.removeOnScrollListener(parentRvScrollListener)
            // homeParentAdapter is lazy and outlives the view, so it is detached here as well.
            binding.rvHomeContent.adapter = null
        } else {
            // The NestedScrollView parts are emptied so that the views and adapters they hold are
            // released with the view.
            binding.homeContent.swimlaneHolder.removeAllViews()
            binding.homeContent.heroBanner.clear()
            binding.homeContent.banner.clear()
            binding.homeContent.categoriesSwimlane.findViewById<RecyclerView>(R.id.recyclerView).adapter = null
        }
        // Stops the trace even if no data arrived, for example when the view is destroyed during
        // loading.
        viewModel.stopTrace()
        _binding = null
    }

    override fun onPause() {
        super.onPause()

        // setOnScrollChangeListener is skipped in the RecyclerView layout, where no nested
        // listener was set.
        if (!viewModel.isHomeRecyclerViewEnabled) {
            // Casting null to NestedScrollView.OnScrollChangeListener picks NestedScrollView's
            // overload over View's setOnScrollChangeListener(View.OnScrollChangeListener).
            binding.homeContent.homeContentHolder.setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
        }
    }

    override fun onResume() {
        super.onResume()
        // refreshDiscovery runs on every resume, including the first.
        viewModel.refreshDiscovery()

        if (!viewModel.isHomeRecyclerViewEnabled) {
            binding.homeContent.homeContentHolder.setOnScrollChangeListener(nestedScrollChangeListener)
        }
    }

    /**
     * An error hides the home content and stops the trace, so a failed load does not leave a trace
     * running.
     */
    override fun showError(error: Throwable) {
        super.showError(error)
        isError = true
        handleErrorView()
        viewModel.stopTrace()
    }

    override fun hideError() {
        super.hideError()
        isError = false
        handleErrorView()
    }

    /**
     * Retry only asks the view model to refresh. The new state comes back through the observer in
     * observeData.
     */
    override fun onRetryClicked() {
        viewModel.refresh()
    }

    private fun observeData() {
        // Runs on every view-state emission, and each run repeats all the setup below.
        viewModel.getViewState().observeHandleErrors {
            // The deep link handler is replaced on every emission, with the current NavController
            // and view model, before the null-data check. Deep links get a handler even while
            // loading.
            DeepLinkRouter.setHandler(
                HomeDeepLinkHandler(findNavController(), viewModel)
            )

            // Emissions without data stop here, so the loading shimmer stays visible until the
            // first one that has data.
            val data = it.data ?: return@observeHandleErrors

            binding.homeContentLoading.shimmerHomeContent.visibility = View.GONE

            // Exactly one of the two content containers is shown. The other is set to GONE.
            val isQuickDsMandatoryHplusAndRewardsTest: Boolean = viewModel.isHomeRecyclerViewEnabled
            binding.rvHomeContent.visibility =
                if (isQuickDsMandatoryHplusAndRewardsTest) View.VISIBLE else View.GONE
            binding.homeContent.homeContentHolder.visibility =
                if (isQuickDsMandatoryHplusAndRewardsTest) View.GONE else View.VISIBLE

            if (viewModel.isHomeRecyclerViewEnabled) {
                setupRecyclerView(data)
            } else {
                setupNestedScrollView(data)
            }

            // The search click listener is set again on each emission, and each call replaces the
            // previous one.
            setSearchViewListener()

            // The trace is stopped after the content for this emission has been applied.
            viewModel.stopTrace()
        }
    }

    /**
     * The listener goes on the inner headerSearchViewHolder layout, not on the search view root.
     */
    private fun setSearchViewListener() {
        binding
            .headerSearchView
            .findViewById<LinearLayout>(R.id.headerSearchViewHolder)
            .setOnClickListener { onSearchFieldClicked() }
    }

    /**
     * This method only wires listeners and the categories grid. Banner data arrives later through
     * setUpBanners.
     */
    private fun initNestedRecyclerView() {
        if (viewModel.isHomeRecyclerViewEnabled) return

        val onBannerClicked = { banner: Banner, pos: Int ->
            onBannerClicked(
                banner,
                "hero_banner",
                pos
            )
        }
        val onSmallBannerClicked = { banner: Banner, pos: Int ->
            onBannerClicked(
                banner,
                "small_banner",
                pos
            )
        }
        // Impressions always go to the view model. The tracker hears of them only when offers are
        // on, and it receives pos - 1, so position 1 reaches it as 0.
        val impressionListener = { banner: Banner, pos: Int ->
            viewModel.onBannerShown(banner, pos, "hero_banner")

            if (isImpressionTrackingEnabled) {
                heroBannerTracker.onBannerVisible(binding.homeContent.heroBanner, pos - 1)
            }
            Unit
        }
        // This listener works like the hero listener but uses the small banner type and view.
        val smallBannerImpressionListener = { banner: Banner, pos: Int ->
            viewModel.onBannerShown(banner, pos, "small_banner")

            if (isImpressionTrackingEnabled) {
                smallBannerTracker.onBannerVisible(binding.homeContent.banner, pos - 1)
            }
            Unit
        }
        binding.homeContent.heroBanner.setOnItemClickedListener(onBannerClicked)
        binding.homeContent.banner.setOnItemClickedListener(onSmallBannerClicked)
        binding.homeContent.heroBanner.setItemListener(impressionListener)
        binding.homeContent.banner.setItemListener(smallBannerImpressionListener)
        initCategoriesSwimlane()
    }

    /**
     * The adapter and layout manager are set once per view. The rows themselves come later from
     * setupRecyclerView.
     */
    private fun initRecyclerView() {
        if (!viewModel.isHomeRecyclerViewEnabled) return
        with (binding.rvHomeContent) {
            adapter = homeParentAdapter
            layoutManager = LinearLayoutManager(this@DsHomeFragment.context)
        }
    }

    /**
     * This reads the offers flag fresh from the component rather than from
     * isImpressionTrackingEnabled. The trackers get the fragment itself as lifecycle owner, not
     * viewLifecycleOwner.
     */
    private fun initializeTrackers() {
        if (ComponentProvider.getComponent().featureFlags.isOffersEnabled()) {
            if (viewModel.isHomeRecyclerViewEnabled) {
                heroBannerTracker.attach(binding.rvHomeContent, lifecycleOwner = this)
                smallBannerTracker.attach(binding.rvHomeContent, lifecycleOwner = this)
                // The idle-scroll listener is added only here. onDestroyView removes it in the
                // RecyclerView layout.
                binding.rvHomeContent.addOnScrollListener(parentRvScrollListener)
            } else {
                heroBannerTracker.attach(nestedScrollView = binding.homeContent.homeContentHolder, lifecycleOwner = this)
                smallBannerTracker.attach(nestedScrollView = binding.homeContent.homeContentHolder, lifecycleOwner = this)
            }
        }
    }

    /**
     * Rebuilds the NestedScrollView content from one emission: banners, categories, offer card,
     * swimlanes, fees and header, then the optional reorder lane and rewards container.
     */
    private fun setupNestedScrollView(data: HomeData) {
        setUpBanners(data.bannersResponse)

        setupCategoriesSwimlane(data.categories)

        setUpAutoApplyOffer(data.autoApplyOffer)

        // Clearing the holder first keeps repeated emissions from stacking duplicate swimlane
        // views.
        binding.homeContent.swimlaneHolder.removeAllViews()
        data.swimlanes.forEach { lane ->
            addSwimlaneView(lane)
        }

        // The fee display is chosen from the vendor, the basket fee tiers and hPlusMov. See
        // onVendorResultsReceived for the order of precedence.
        onVendorResultsReceived(data.vendor, data.basketDeliveryFeeDetails.basketDeliveryFee, data.hPlusMov)

        initHeaderImages(data.logoUrl)

        // When reorder products exist, their lane goes into topSwimlaneHolder instead of the main
        // holder, and the hero banner loses its bottom padding.
        if (data.reorderProducts.isNotEmpty()) {
            val voucherSwimlane = createVoucherSwimlane(requireContext(), data.reorderProducts)
            binding.homeContent.topSwimlaneHolder.removeAllViews()
            addSwimlaneView(voucherSwimlane, binding.homeContent.topSwimlaneHolder)
            binding.homeContent.heroBanner.setPadding(
                binding.homeContent.heroBanner.paddingLeft,
                binding.homeContent.heroBanner.paddingTop,
                binding.homeContent.heroBanner.paddingRight,
                0,
            )
        }

        // When userDiscount is null, this block is skipped and the rewards container keeps its
        // current visibility.
        data.userDiscount?.also { discountText ->
            val hRewardsSwimlaneFragment: Fragment? =
                childFragmentManager.findFragmentByTag("hrwards_swimlane_fragment")

            // The rewards fragment is looked up by tag. If it is missing, or is not an
            // HRewardsSwimlaneFragment, the text update is skipped and only visibility changes.
            if (hRewardsSwimlaneFragment != null) {
                (hRewardsSwimlaneFragment as? HRewardsSwimlaneFragment)
                    ?.updateSwimlaneText(discountText)
            }

            binding.homeContent.hrewardsContainer.visibility =
                if (shouldShowHRewardsContainer(discountText.discount)) View.VISIBLE
                else View.GONE
        }
    }

    /**
     * Builds the ordered section list for the parent RecyclerView. With VAR_1, hero banners, no
     * reorder products, CONTROL categories, small banners, two lanes and no rewards, the result is
     * InfoHolder, HeroBanner, VoucherSL, Categories, SmallBanner and two SwimlaneSection rows,
     * seven items in all.
     */
    private fun setupRecyclerView(data: HomeData) {
        // When loadedData is null, the safe call gives null, and null == true is false, so the
        // first emission always renders.
        if (loadedData?.equals(data) == true) {
            return
        } else {
            loadedData = data
        }
        val mappedList = buildList<HomeItem> {
            // The info holder row is always first.
            add(infoHolder(data))

            if (data.userDiscount != null &&
                shouldShowHRewardsContainer(data.userDiscount.discount)
            ) {
                // Loading the how-it-works content happens here, when the rewards row is built,
                // and it repeats on every rebuild that includes the row.
                hRewardsViewModel.value.loadHowItWorks()
                val hRewardsHolder = HomeItem.HRewards(data.userDiscount) {
                    with(HowItWorksFragment) {
                        newInstance().show(
                            requireActivity().supportFragmentManager, getTag()
                        )
                    }
                }

                add(hRewardsHolder)
            }

            // The voucher swimlane type decides whether the voucher row goes above the hero
            // banners (VAR_2) or below them (VAR_1). Any other type adds no voucher row.
            if (viewModel.getVoucherSwimlaneType() == VoucherSwimlaneType.VAR_2_ABOVE_BANNERS) {
                add(HomeItem.VoucherSL(viewModel.createVoucherFragment()))
            }

            val heroBanners = data.bannersResponse.heroBanners

            // An empty banner list adds no banner row at all, rather than an empty one.
            if (heroBanners.isNotEmpty()) {
                add(
                    heroBanner(heroBanners)
                )
            }

            if (viewModel.getVoucherSwimlaneType() == VoucherSwimlaneType.VAR_1_BELOW_BANNERS) {
                add(HomeItem.VoucherSL(viewModel.createVoucherFragment()))
            }

            // This voucher swimlane comes from data.reorderProducts and is independent of the
            // voucherSwimlaneType rows above.
            if (data.reorderProducts.isNotEmpty()) {
                add(
                    swimlane(createVoucherSwimlane(binding.root.context, data.reorderProducts))
                )
            }
            // CONTROL gets the classic categories row. Any other tree type gets the V2 row with
            // items built by buildCategoryItems, which is given the value 4.
            if (viewModel.getCategoryTreeType() == CategoryTreeType.CONTROL) {
                add(HomeItem.Categories(data.categories, categoriesListAdapter))
            } else {
                add(
                    HomeItem.CategoriesV2(
                        data.categories,
                        viewModel.buildCategoryItems(data.categories, 4),
                        categoriesV2ListAdapter
                    )
                )
            }

            val smallBanners = data.bannersResponse.banners

            if (smallBanners.isNotEmpty()) {
                add(smallBanner(smallBanners))
            }

            // All swimlanes are appended last, in data order.
            for (lane in data.swimlanes) {
                add(swimlane(lane))
            }
        }

        homeParentAdapter.submitList(mappedList)
    }

    /**
     * The info row gets callbacks instead of views. updateToolbar writes the store name into the
     * header search view, and the DPS callback reports the dialog to the view model while the
     * HPlus callback does not.
     */
    private fun infoHolder(data: HomeData) = HomeItem.InfoHolder(
        viewData = data,
        updateToolbar = { store: String ->
            binding.headerSearchView.findViewById<TextView>(R.id.searchViewStoreName).text = store
        },
        onDpsInfoClick = { shippingFee ->
            DpsInfoDialog.newInstance(shippingFee).show(
                requireActivity().supportFragmentManager, "DpsInfoDialog"
            )
            viewModel.onDpsDialogShown()
        },
        onHPlusInfoClick = { hPlusDeliveryFee ->
            HPlusInfoDialog.newInstance(hPlusDeliveryFee).show(
                requireActivity().supportFragmentManager, "DpsInfoDialog"
            )
        },
    )

    /**
     * Fills the categories grid, hides its view-all button and ends the shimmer that
     * initCategoriesSwimlane started.
     */
    private fun setupCategoriesSwimlane(data: List<Category>) {
        categoriesListAdapter.submitList(data)
        with (binding.homeContent.categoriesSwimlane) {
            setViewAllButtonVisibility(false)
            hideShimmer()
        }
    }

    /**
     * The grid is configured once per view. Because the view is recreated each time, the item
     * decoration added here does not pile up.
     */
    private fun initCategoriesSwimlane() {
        binding.homeContent.categoriesSwimlane.apply {
            findViewById<RecyclerView>(R.id.recyclerView).adapter = categoriesListAdapter
            // Four columns. Every span returned by gridItemStyle must be between 1 and 4,
            // since GridLayoutManager rejects a span larger than the span count.
            val rvLayoutManager = GridLayoutManager(context, 4).apply {
                setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return viewModel.gridItemStyle(position)
                    }
                })
            }
            findViewById<RecyclerView>(R.id.recyclerView).layoutManager = rvLayoutManager
            findViewById<RecyclerView>(R.id.recyclerView).applySwimlaneStyle()
            findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(
                CategoriesItemDecoration(
                    context,
                    topCategoriesHighlighted = viewModel.isNewCategoriesDesign
                )
            )
            // The shimmer stays on until setupCategoriesSwimlane receives data.
            showShimmer()
        }
    }

    /**
     * Builds the hero banner row. Clicks go through onBannerClicked with the hero type, and
     * impressions go to the view model and, when offers are on, to the tracker at position - 1.
     */
    private fun heroBanner(data: List<Banner>) = HomeItem.HeroBanner(
        heroBanners = data,
        isImpressionTrackingEnabled = isImpressionTrackingEnabled,
        tracker = heroBannerTracker,
        onBannerClicked = { banner: Banner, position: Int ->
            onBannerClicked(banner, "hero_banner", position)
        },
        onBannerShown = { banner, view, position ->
            viewModel.onBannerShown(banner, position, "hero_banner")

            if (isImpressionTrackingEnabled) {
                heroBannerTracker.onBannerVisible(view, position - 1)
            }
        }
    )

    /**
     * Builds the small banner row in the same way, with the small banner type and tracker.
     */
    private fun smallBanner(data: List<Banner>) = HomeItem.SmallBanner(
        smallBanners = data,
        isImpressionTrackingEnabled = isImpressionTrackingEnabled,
        tracker = smallBannerTracker,
        onBannerClicked = { banner: Banner, position: Int ->
            onBannerClicked(banner, "small_banner", position)
        },
        onBannerShown = { banner, view, position ->
            viewModel.onBannerShown(banner, position, "small_banner")

            if (isImpressionTrackingEnabled) {
                smallBannerTracker.onBannerVisible(view, position - 1)
            }
        }
    )

    /**
     * Builds a swimlane row that shares the cart view model. observeCartMap observes with
     * viewLifecycleOwner, so the adapter stops getting cart counts when the view is destroyed.
     */
    private fun swimlane(lane: Swimlane) = HomeItem.SwimlaneSection(
        swimlane = lane,
        cartViewModel = cartFragmentViewModel,
        observeCartMap = { adapter ->
            cartFragmentViewModel.getProductsById().observe(viewLifecycleOwner) {
                adapter.updateCartCounts(it)
            }
        },
        onProductClicked = ::onProductClicked,
        onSwimlaneEvent = viewModel::onSwimlaneEvent,
        onSwimlaneClicked = ::onSwimlaneClicked,
    )

    /**
     * The vendor logo loads into the header at MEDIUM size, with the default store logo drawable
     * supplied as the fallback image.
     */
    private fun initHeaderImages(vendorImage: String?) {
        binding.homeContent.quickMarketInfoHolder.findViewById<AppCompatImageView>(R.id.quickMarketLogo)
            .also {
                it.loadImage(
                    vendorImage,
                    R.drawable.ic_default_store_logo,
                    ImageSize.MEDIUM
                )
            }
    }

    /**
     * An empty list removes that banner view's children and hides it. A non-empty list is handed
     * to setBanners.
     */
    private fun setUpBanners(bannerResponse: BannersResponse) {
        if (bannerResponse.heroBanners.isEmpty()) {
            binding.homeContent.heroBanner.removeAllViews()
            binding.homeContent.heroBanner.visibility = View.GONE
        } else {
            binding.homeContent.heroBanner.setBanners(bannerResponse.heroBanners)
        }
        if (bannerResponse.banners.isEmpty()) {
            binding.homeContent.banner.removeAllViews()
            binding.homeContent.banner.visibility = View.GONE
        } else {
            binding.homeContent.banner.setBanners(bannerResponse.banners)
        }

        // Both trackers are bound with their current lists, including empty ones, and with the
        // banner type strings the click and impression paths use.
        if (isImpressionTrackingEnabled) {
            heroBannerTracker.bindBanners(
                banners = bannerResponse.heroBanners,
                bannerView = binding.homeContent.heroBanner,
                bannerType = "hero_banner"
            )

            smallBannerTracker.bindBanners(
                banners = bannerResponse.banners,
                bannerView = binding.homeContent.banner,
                bannerType = "small_banner",
            )
        }
    }

    /**
     * With an offer present, the promotion card is styled and shows the offer description. It is
     * shown only when an offer exists and hidden otherwise.
     */
    private fun setUpAutoApplyOffer(offer: Offer?) {
        binding.homeContent.quickMarketInfoHolder.findViewById<HsInfoCard>(R.id.headerPromotionView).also { promotionCard ->
            if (offer != null) {
                val margin = resources.getDimensionPixelSize(R.dimen.margin_medium)
                promotionCard
                    .setColors(R.color.hsAqua09, null)
                    .setIcon(R.drawable.ic_offer_filled_aqua)
                    .setTextColor(R.color.hsAqua120)
                    .setText(offer.description)

                if (SyneTorParamsMapper.instance.isArabicSaudi) {
                    promotionCard.setContainerPadding(0, 0, margin, 0)
                } else {
                    promotionCard.setContainerPadding(0, 0, margin, 0)
                }

                promotionCard.apply {
                    // The horizontal padding is zeroed and the vertical padding is kept.
                    setPadding(0, paddingTop, 0, paddingBottom)
                }
            }
            promotionCard.visibility = if (offer != null) View.VISIBLE else View.GONE
        }
    }

    /**
     * Adds one product swimlane view at the end of the given layout, which defaults to the main
     * swimlane holder. The adapter, cart observer and view are all created fresh on each call.
     */
    private fun addSwimlaneView(
        lane: Swimlane,
        layout: LinearLayout = binding.homeContent.swimlaneHolder
    ) {
        layout.visibility = View.VISIBLE
        // The plain key becomes the gtmId, and the ":" variant becomes the event origin. The same
        // pair is used in onProductClicked.
        val resultType = SwimlaneUtils.swimlaneKey(lane)
        val sponsoringType = SwimlaneUtils.sponsoringPlacement(lane)
        val swimlaneAdapter = SwimlaneProductsAdapter(SyneTorFeatures.productItemLayout).apply {
            setCartViewModel(cartFragmentViewModel)
            setCartEventParams(
                CartEventParams(
                    screenName = Screen.MAIN.screenName,
                    screenType = ScreenType.SHOP_DETAILS.type,
                    gtmId = resultType,
                    eventOrigin = SwimlaneUtils.swimlaneKey(lane, ":"),
                    shopSponsoringPlacement = sponsoringType,
                    swimlaneData = lane.toSwimlaneData()
                )
            )
            submitList(
                lane.products.take(15)
            )
            setOnProductItemClickListener { product, _ -> onProductClicked(product, lane) }
            // The view model gets onSwimlaneEvent with true when the lane is built, and later with
            // false from the swipe listener.
            viewModel.onSwimlaneEvent(lane, true)
        }

        // Each added lane registers its own observer, bound to the view lifecycle, that pushes
        // cart counts into its adapter.
        cartFragmentViewModel.getProductsById().observe(viewLifecycleOwner) {
            swimlaneAdapter.updateCartCounts(it)
        }

        layout.addView(
            SwimlaneView(context = requireContext()).apply {
                title = lane.headline
                findViewById<RecyclerView>(R.id.recyclerView).adapter = swimlaneAdapter
                findViewById<MaterialButton>(R.id.btnViewAll).setOnClickListener {
                    onSwimlaneClicked(lane)
                }
                swipeListener = {
                    viewModel.onSwimlaneEvent(lane, false)
                }
            },
            layout.childCount
        )
    }

    private fun onCategoryClicked(category: Category) {
        // The tracking id is the category id prefixed with "category,". For example, id 42 gives
        // "category,42".
        val resultType = "category," + category.id
        val action = HomeDirections.actionToCategories(
            categoryId = category.id,
            gtmId = resultType,
        )

        // viewModel::startTrace is handed to navigateSafely along with the category action.
        findNavController().navigateSafely(
            action,
            function = viewModel::startTrace
        )
    }

    /**
     * The bottom sheet is shown on the activity's fragment manager, not on the child fragment
     * manager.
     */
    private fun onViewAllCategoriesClicked() {
        CategoriesV2BottomSheetFragment.create().show(
            requireActivity().supportFragmentManager, "CategoriesV2BottomSheet"
        )
    }

    private fun onVendorResultsReceived(
        vendor: Vendor,
        shippingFee: List<DeliveryFeeTier>,
        hPlusDeliveryFee: Float
    ) {
        // An HPlus subscription takes precedence over everything else. Without one, a single fee
        // tier shows the vendor's flat fee, and several tiers show a range.
        if (SyneTorFeatures.hasHsPlusSubscription()) {
        setUpHPlusDeliveryFees(hPlusDeliveryFee)
        } else if (DpsCartCalculator.hasSingleTier(shippingFee)) {
            setUpFlatDeliveryFees(vendor)
        } else {
            setUpDpsDeliveryFees(shippingFee)
        }
        // Delivery time, minimum order and shop name are set whichever fee branch ran. The name
        // goes both to the info header and to the search header.
        binding.homeContent.quickMarketInfoHolder.findViewById<TextView>(R.id.deliveryTime).text =
            SyneTorParamsMapper.instance.trimDeliveryRange(vendor.deliveryTime)
        binding.homeContent.quickMarketInfoHolder.findViewById<TextView>(R.id.minimumOrder).text =
            formatPrice(
            vendor.minimumOrderValue
        )

        binding.homeContent.quickMarketInfoHolder.findViewById<TextView>(R.id.quickMarketTitle).text =
            getShopName(
                vendor
            )

        binding.headerSearchView.findViewById<TextView>(R.id.searchViewStoreName).text =
            getShopName(
                vendor,
            )
    }

    /**
     * The flat fee comes from vendor.deliveryFee, not from the tier list, and is shown without
     * strike-through.
     */
    private fun setUpFlatDeliveryFees(vendor: Vendor) {
        binding.homeContent.quickMarketInfoHolder.findViewById<View>(
            R.id.deliveryFeeRangeHolder
        ).visibility = View.GONE
        binding.homeContent.quickMarketInfoHolder.findViewById<TextView>(
            R.id.deliveryFee
        ).visibility = View.VISIBLE
        binding.homeContent.quickMarketInfoHolder.findViewById<TextView>(
            R.id.deliveryFee
        ).setStrikeThrough(false)
        showPlainDeliveryFeeLabel()
        binding.homeContent.quickMarketInfoHolder.findViewById<TextView>(R.id.deliveryFee).text =
            formatPrice(
            vendor.deliveryFee
        )
    }

    // Undoes what setUpHPlusDeliveryFees shows: its holder and the highlighted label.
    private fun showPlainDeliveryFeeLabel() {
        binding.homeContent.quickMarketInfoHolder.findViewById<View>(R.id.deliveryFeeHPlusHolder).visibility = View.GONE
        binding.homeContent.quickMarketInfoHolder.findViewById<TextView>(R.id.deliveryFeeDesc).apply {
            setTextColorRes(R.color.hsDarkMoka63)
            setText(
                R.string.appbar_store_info_label_delivery_fee_new
            )
        }
    }

    private fun setUpDpsDeliveryFees(shippingFee: List<DeliveryFeeTier>) {
        // Shows the range holder in place of the single fee. The label is reset, since an earlier
        // HPlus state may have changed it.
        binding.homeContent.quickMarketInfoHolder.findViewById<View>(R.id.deliveryFeeRangeHolder).run {
            visibility = View.VISIBLE
        }
        binding.homeContent.quickMarketInfoHolder.findViewById<TextView>(R.id.deliveryFee).run {
            visibility = View.GONE
        }
        showPlainDeliveryFeeLabel()
        // getDeliveryRangeText calls first() and last() on the list, so this path needs at least
        // one tier. With a single tier, both ends come from the same tier.
        binding.homeContent.quickMarketInfoHolder.findViewById<View>(R.id.deliveryFeeRangeHolder).run {
            findViewById<TextView>(
                R.id.deliveryFeeRange
            ).text =
                getDeliveryRangeText(shippingFee)
        }

        binding.homeContent.quickMarketInfoHolder.findViewById<View>(R.id.dpsInfoClickArea).run {
            // The click area opens the DPS dialog with the full tier list and reports it through
            // onDpsDialogShown.
            setOnClickListener {
                DpsInfoDialog.newInstance(shippingFee)
                    .show(requireActivity().supportFragmentManager, "DpsInfoDialog")
                viewModel.onDpsDialogShown()
            }
        }
    }

    /**
     * Hides both the range and the single fee, shows the HPlus holder and switches the label to
     * the highlighted free-delivery text. The fee value is used only by the info dialog.
     */
    private fun setUpHPlusDeliveryFees(hPlusDeliveryFee: Float) {
        binding.homeContent.quickMarketInfoHolder.findViewById<View>(R.id.deliveryFeeRangeHolder).visibility =
            View.GONE
        binding.homeContent.quickMarketInfoHolder.findViewById<TextView>(R.id.deliveryFee).visibility = View.GONE
        binding.homeContent.quickMarketInfoHolder.findViewById<View>(R.id.deliveryFeeHPlusHolder).visibility =
            View.VISIBLE
        binding.homeContent.quickMarketInfoHolder.findViewById<TextView>(R.id.deliveryFeeDesc).apply {
            setTextColorRes(R.color.hsAqua120)
            setText(
                R.string.appbar_store_info_label_free_delivery
            )
        }

        binding.homeContent.quickMarketInfoHolder.findViewById<View>(R.id.hPlusInfoClickArea).run {
            setOnClickListener {
                HPlusInfoDialog.newInstance(hPlusDeliveryFee)
                    .show(requireActivity().supportFragmentManager, "DpsInfoDialog")
            }
        }
    }

    /**
     * In the Saudi Arabic branch, the first tier's fee is formatted with formatAmount and the last
     * tier's with formatPrice, and they are passed in first, last order. The other branch formats
     * the last tier with formatAmount, the first with formatPrice, and passes them in last, first
     * order. The list must not be empty.
     */
    private fun getDeliveryRangeText(shippingFee: List<DeliveryFeeTier>) =
        if (SyneTorParamsMapper.instance.isArabicSaudi) {
            val endRange = shippingFee.last().totalDeliveryFee?.let { formatPrice(it) }
            val startRange = shippingFee.first().totalDeliveryFee?.let { formatAmount(it) }
            getString(
                R.string.delivery_fee_range,
                startRange,
                endRange
            )
        } else {
            val endRange = shippingFee.last().totalDeliveryFee?.let { formatAmount(it) }
            val startRange = shippingFee.first().totalDeliveryFee?.let { formatPrice(it) }
            getString(
                R.string.delivery_fee_range,
                endRange,
                startRange
            )
        }

    /**
     * An empty vendor name falls back to the generic quick market string.
     */
    private fun getShopName(vendor: Vendor): String =
        vendor.name.takeIf { it.isNotEmpty() } ?: getString(R.string.quick_market)

    /**
     * The banner type string is passed through to the view model's click event. A banner with
     * globalId 7 opens search for tag "campaign-7" with gtmId "banner,7" and no keyboard.
     */
    private fun onBannerClicked(banner: Banner, globalIdPayPrefix: String, position: Int) {
        viewModel.onBannerClicked(banner, globalIdPayPrefix, position)
        val action = getSearchFragmentAction(
            searchResultsType = SearchResultsType.Tag("campaign-${banner.globalId}"),
            gtmId = "banner,${banner.globalId}",
            showKeyboard = false,
        )

        findNavController().navigateSafely(action)
    }

    private fun onSwimlaneClicked(laneWithPosition: Swimlane) {
        val resultsType = SwimlaneUtils.swimlaneKey(laneWithPosition)
        // The view-all event reports the lane's key, the current number of items in the categories
        // adapter as a string, and the lane headline as both the list and the selection.
        viewModel.onViewAllClicked(
            swimlane = laneWithPosition,
            shopCategoryNumber = resultsType,
            menuCategoryNumber = categoriesListAdapter.itemCount.toString(),
            shopCategoryList = listOf(laneWithPosition.headline),
            shopCategorySelected = laneWithPosition.headline,
        )

        // Lanes with a categoryId open the category screen with a trace. Other lanes open search
        // with their results type and swimlane data, and no trace.
        val action = if (laneWithPosition.categoryId != null) {
            HomeDirections.actionToCategories(
                categoryId = laneWithPosition.categoryId,
                gtmId = resultsType
            )
        } else {
            getSearchFragmentAction(
                searchResultsType = toSearchResultsType(laneWithPosition),
                gtmId = "category_swimlane",
                showKeyboard = false,
                swimlaneData = laneWithPosition.toSwimlaneData()
            )
        }

        findNavController().navigateSafely(
            action,
            function = if (laneWithPosition.categoryId != null) {
                viewModel::startTrace
            } else {
                null
            }
        )
    }

    private fun onProductClicked(product: Product, lane: Swimlane) {
        // Product tracking args reuse the same lane key pair and sponsoring placement as the
        // lane's cart event params in addSwimlaneView.
        val action = HomeDirections.actionToProduct(
            gtm = ProductGtmArgs(
                screenName = Screen.MAIN,
                screenType = ScreenType.SHOP_DETAILS,
                eventOrigin = SwimlaneUtils.swimlaneKey(lane, ":"),
                gtmId = SwimlaneUtils.swimlaneKey(lane),
                shopSponsoringPlacement = SwimlaneUtils.sponsoringPlacement(lane),
                swimlaneInfo = lane.toSwimlaneData()
            ),
            productId = product.id
        )

        findNavController().navigateSafely(
            action,
            function = viewModel::startTrace,
        )
    }

    /**
     * The search tap is reported first. Navigation then uses the default search action, which
     * opens with the keyboard.
     */
    private fun onSearchFieldClicked() {
        viewModel.onSearchClicked()
        val action = getSearchFragmentAction()
        findNavController().navigateSafely(action)
    }

    /**
     * The view may already be gone when an error arrives, so the lookup uses a safe call, and a
     * missing view or homeContent makes this do nothing.
     */
    private fun handleErrorView() {
        view?.findViewById<View>(
            R.id.homeContent
        )?.apply {
            visibility = if (isError) View.GONE else View.VISIBLE
        }
    }

    private fun getSearchFragmentAction(
        searchResultsType: SearchResultsType? = null,
        gtmId: String = "",
        showKeyboard: Boolean = true,
        swimlaneData: SwimlaneData? = null,
    ): NavDirections =
        if (ComponentProvider.getComponent().featureFlags.isSearchBarVisible()) {
            HomeDirections.actionToAutocompleteSearch(
                resultsType = searchResultsType,
                gtmId = gtmId,
                showKeyboard = showKeyboard,
                swimlaneData = swimlaneData
            )
        } else {
            HomeDirections.actionToSearch(
                resultsType = searchResultsType,
                gtmId = gtmId,
                showKeyboard = showKeyboard,
            )
        }

    /**
     * All four conditions are required: the current shop is a SyneTor vertical, rewards is
     * enabled, the customer id is non-empty, and a discount is present.
     */
    private fun shouldShowHRewardsContainer(discount: String?): Boolean =
        ComponentProvider.getComponent().config.verticalInfo
            .verticalType == SyneTor
                && isRewardsEnabled
                && ComponentProvider.getComponent().config.customerInfo.customerId.isNotEmpty()
                && discount != null

    companion object
}
