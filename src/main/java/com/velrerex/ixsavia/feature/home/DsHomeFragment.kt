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
import categoriesv2.CategoriesV2Adapter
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
import deeplink.DeepLinkRouter
import deliveryfee.DeliveryFeeUtils
import di.IxsaviaInjector
import extensions.applySwimlaneStyle
import app.ui.util2.isVisibleInScroll
import app.ui.helpers.setTextColorRes
import fees.DeliveryFeeTier
import categories.CategoriesAdapter
import homepage.CategoriesItemDecoration
import home.DsHomeViewModel
import homepage.HomeData
import homepage.HomeDeepLinkHandler
import homepage.HomeDirections
import homepage.HomeItem
import homepage.HomeParentAdapter
import app.formatting.PriceFormatter.formatAmount
import app.formatting.PriceFormatter.formatPrice
import productswimlane.SwimlaneProductsAdapter
import productswimlane.SwimlaneTrackingInfo
import rewards.HRewardsViewModel
import feature.impressions.banners.BannerImpressionTracker
import utils.LocalizationUtils
import utils.SwimlaneTrackingHelper
import utils.createVoucherSwimlane
import utils.isHPlusUser
import utils.navigateSafe
import utils.productCardConfig
import utils.toSearchResultsType
import viewutils.ImageSize
import viewutils.loadImage
import viewutils.setStrikeThrough

class DsHomeFragment : BaseFragment() {
    private val viewModel: DsHomeViewModel by activityViewModel { IxsaviaInjector.get().homeViewModel() }
    private val hRewardsViewModel: Lazy<HRewardsViewModel>
            by lazy { activityViewModel { IxsaviaInjector.get().hRewardsViewModel() } }

    private val categoriesListAdapter: CategoriesAdapter
            by lazy {
            CategoriesAdapter(
                R.layout.ixsavia_new_item_category, { position: Int -> viewModel.getCategoriesSpan(position) }
            ).apply {
                setOnCategoryClickListener { item: Category, _: Int -> onCategoryClicked(item) }
            }
        }

    private val categoriesV2ListAdapter: CategoriesV2Adapter
    by lazy {
        CategoriesV2Adapter(
            ::onCategoryClicked,
            ::onViewAllCategoriesClicked,
            viewModel::getCategoriesSpan
        )
    }

    private val homeParentAdapter: HomeParentAdapter
            by lazy {
            HomeParentAdapter(
                viewModel.isNewCategoriesDesign,
                viewModel::getCategoriesSpan,
                viewModel::getCategoriesSpan,
            )
        }

    /**
     * Flags are read once, when the fragment is constructed. A later flag change is not seen by
     * this instance.
     */
    private val isImpressionTrackingEnabled =
        IxsaviaInjector.get().featureFlags().isBannerImpressionTrackingEnabled()

    private val isRewardsEnabled =
        IxsaviaInjector.get().featureFlags().isHRewardsEnabled()

    private var _binding: DarkstoresFragmentHomeNewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Outside that window the !! throws a
     * NullPointerException.
     */
    private val binding: DarkstoresFragmentHomeNewBinding
        get() = _binding!!

    /**
     * The trackers belong to the fragment, not the view. They survive view recreation and are
     * released in onDestroyView only when tracking is enabled.
     */
    private var heroBannerTracker = BannerImpressionTracker()
    private var smallBannerTracker = BannerImpressionTracker()

    private var loadedData: HomeData? = null

    /**
     * Reads binding, so it may only run while the view exists. onResume attaches it and onPause
     * removes it, both in nested-scroll mode only.
     */
    private val nestedScrollChangeListener =
        NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            with(binding.homeContent) {
                heroBanner.setVisibleOnScreen(homeContentHolder.isVisibleInScroll(heroBanner))
                banner.setVisibleOnScreen(homeContentHolder.isVisibleInScroll(banner))
            }
            heroBannerTracker.checkVisibility(binding.homeContent.heroBanner)
            smallBannerTracker.checkVisibility(binding.homeContent.banner)
        }

    private val parentRvScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // A missing layout manager, or one that is not a LinearLayoutManager, skips the check.
            val lm = recyclerView.layoutManager as LinearLayoutManager? ?: return

            val firstVisibleItemIndex = lm.y()
            val lastVisibleItemIndex = app.deeplink2.B()

            // Once scrolling settles, re-check the first banner row on screen
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                for (index in firstVisibleItemIndex..lastVisibleItemIndex) {
                    val child = lm.findViewByPosition(index)
                    if (child != null && isTrackable(child)) {
                        heroBannerTracker.checkVisibility(child)
                        smallBannerTracker.checkVisibility(child)
                        break
                    }
                }
            }
        }

        // These tag strings must match the tags on the banner rows, or the idle re-check never
        // finds a row. Both trackers are checked against the same child.
        private fun isTrackable(view: View): Boolean =
            view.tag == "hero_banner" || view.tag == "small_banner"
    }

    private var isError = false

    override val contentViewId = R.layout.ixsavia_fragment_home_new
    override val trackingScreen = Screen.MAIN

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press finishes the whole activity instead of popping the back stack. The callback
        // is tied to this fragment's lifecycle, so it only applies while this fragment is started.
        requireActivity().onBackPressedDispatcher.addCallback(this) { activity?.finish() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DarkstoresFragmentHomeNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initNestedRecyclerView()
        initRecyclerView()
        observeData()
        initializeTrackers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Mirrors initializeTrackers, which attaches the trackers only when this flag is on.
        if (isImpressionTrackingEnabled) {
            heroBannerTracker.release()
            smallBannerTracker.release()
        }
        // Teardown follows the same flag that chose the layout, undoing only the listeners and
        // views that mode set up.
        if (viewModel.isHomeRecyclerViewEnabled) {
            binding.rvHomeContent.removeOnScrollListener(parentRvScrollListener)
        } else {
            binding.homeContent.swimlaneHolder.removeAllViews()
            binding.homeContent.heroBanner.release()
            binding.homeContent.banner.release()
            // categoriesListAdapter is lazy and outlives the view. Detaching it lets the
            // RecyclerView unregister from it before the view is dropped.
            binding.homeContent.categoriesSwimlane.findViewById<RecyclerView>(R.id.recyclerView).adapter = null
        }
        viewModel.stopTrace()
        // Must stay last: every cleanup step above still reads binding.
        _binding = null
    }

    override fun onPause() {
        super.onPause()

        if (!viewModel.isHomeRecyclerViewEnabled) {
            // The cast selects the NestedScrollView listener overload for a null argument.
            // Removing it while paused stops banner visibility checks when the screen is not
            // resumed.
            binding.homeContent.homeContentHolder.setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onScreenResumed()

        if (!viewModel.isHomeRecyclerViewEnabled) {
            binding.homeContent.homeContentHolder.setOnScrollChangeListener(nestedScrollChangeListener)
        }
    }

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

    override fun onRetryClicked() {
        viewModel.retry()
    }

    private fun observeData() {
        // The deep link handler is installed before the null-data return below. Deep links are
        // routed even when an emission carries no data.
        viewModel.homeData.observeHandleErrors {
            DeepLinkRouter.setHandler(
                HomeDeepLinkHandler(findNavController(), viewModel)
            )

            // Returning here leaves the loading shimmer visible until an emission with data
            // arrives.
            val data = it.data ?: return@observeHandleErrors

            binding.homeContentLoading.shimmerHomeContent.visibility = View.GONE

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

            // Called on every emission; setOnClickListener replaces the previous listener, so
            // clicks are not doubled.
            setSearchViewListener()

            viewModel.stopTrace()
        }
    }

    private fun setSearchViewListener() {
        binding
            .headerSearchView
            .findViewById<LinearLayout>(R.id.headerSearchViewHolder)
            .setOnClickListener { onSearchFieldClicked() }
    }

    private fun initNestedRecyclerView() {
        // Exactly one of initNestedRecyclerView and initRecyclerView does work, depending on
        // isHomeRecyclerViewEnabled.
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
        val impressionListener = { banner: Banner, pos: Int ->
            viewModel.trackBannerImpression(banner, pos, "hero_banner")

            if (isImpressionTrackingEnabled) {
                // The tracker index is one less than the reported position: position 1 is tracked
                // as index 0.
                heroBannerTracker.trackView(binding.homeContent.heroBanner, pos - 1)
            }
            Unit
        }
        val smallBannerImpressionListener = { banner: Banner, pos: Int ->
            viewModel.trackBannerImpression(banner, pos, "small_banner")

            if (isImpressionTrackingEnabled) {
                smallBannerTracker.trackView(binding.homeContent.banner, pos - 1)
            }
            Unit
        }
        binding.homeContent.heroBanner.setOnItemClickedListener(onBannerClicked)
        binding.homeContent.banner.setOnItemClickedListener(onSmallBannerClicked)
        binding.homeContent.heroBanner.setOnImpressionListener(impressionListener)
        binding.homeContent.banner.setOnImpressionListener(smallBannerImpressionListener)
        initCategoriesSwimlane()
    }

    private fun initRecyclerView() {
        if (!viewModel.isHomeRecyclerViewEnabled) return
        with (binding.rvHomeContent) {
            adapter = homeParentAdapter
            layoutManager = LinearLayoutManager(this@DsHomeFragment.context)
        }
    }

    private fun initializeTrackers() {
        if (IxsaviaInjector.get().featureFlags().isBannerImpressionTrackingEnabled()) {
            if (viewModel.isHomeRecyclerViewEnabled) {
                heroBannerTracker.attach(binding.rvHomeContent, lifecycleOwner = this)
                smallBannerTracker.attach(binding.rvHomeContent, lifecycleOwner = this)
                binding.rvHomeContent.addOnScrollListener(parentRvScrollListener)
            } else {
                heroBannerTracker.attach(scrollView = binding.homeContent.homeContentHolder, lifecycleOwner = this)
                smallBannerTracker.attach(scrollView = binding.homeContent.homeContentHolder, lifecycleOwner = this)
            }
        }
    }

    private fun setupNestedScrollView(data: HomeData) {
        setUpBanners(data.bannersResponse)

        setupCategoriesSwimlane(data.categories)

        setUpAutoApplyOffer(data.autoApplyOffer)

        data.swimlanes.forEach { lane ->
            addSwimlaneView(lane)
        }

        onVendorResultsReceived(data.vendor, data.deliveryFees.tiers, data.hPlusDeliveryFee)

        initHeaderImages(data.vendorLogo)

        // The bottom padding of the hero banner is zeroed only when the voucher swimlane is added
        // above it. Left, top and right padding are kept.
        if (data.vouchers.isNotEmpty()) {
            val voucherSwimlane = createVoucherSwimlane(requireContext(), data.vouchers)
            addSwimlaneView(voucherSwimlane, binding.homeContent.topSwimlaneHolder)
            binding.homeContent.heroBanner.setPadding(
                binding.homeContent.heroBanner.paddingLeft,
                binding.homeContent.heroBanner.paddingTop,
                binding.homeContent.heroBanner.paddingRight,
                0,
            )
        }

        // When hRewards is null the container's visibility is left as it was. An existing child
        // fragment is updated in place rather than recreated.
        data.hRewards?.also { discountText ->
            val hRewardsSwimlaneFragment: Fragment? =
                childFragmentManager.findFragmentByTag("hrwards_swimlane_fragment")

            if (hRewardsSwimlaneFragment != null) {
                (hRewardsSwimlaneFragment as? HRewardsSwimlaneFragment)
                    ?.updateSwimlaneText(discountText)
            }

            binding.homeContent.hrewardsContainer.visibility =
                if (shouldShowHRewardsContainer(discountText.discount)) View.VISIBLE
                else View.GONE
        }
    }

    private fun setupRecyclerView(data: HomeData) {
        // Identical HomeData (by equals) is ignored, so the list is not rebuilt. loadedData is
        // only replaced when the content actually differs.
        if (loadedData?.equals(data) == true) {
            return
        } else {
            loadedData = data
        }
        val mappedList = buildList<HomeItem> {
            // The info holder is always the first row. The rows below follow the order items are
            // added here.
            add(infoHolder(data))

            if (data.hRewards != null &&
                shouldShowHRewardsContainer(data.hRewards.discount)
            ) {
                // Rewards status is loaded only when the rewards row will actually be shown.
                // `.value` creates the view model on first use.
                hRewardsViewModel.value.loadRewardsStatus()
                val hRewardsHolder = HomeItem.HRewards(data.hRewards) {
                    with(HowItWorksFragment) {
                        newInstance().show(
                            requireActivity().supportFragmentManager, TAG
                        )
                    }
                }

                add(hRewardsHolder)
            }

            // Voucher placement: VAR_2 puts it above the hero banners, VAR_1 below them, and any
            // other type adds no voucher row here.
            if (viewModel.voucherSwimlaneType == VoucherSwimlaneType.VAR_2_ABOVE_BANNERS) {
                add(HomeItem.Vouchers(viewModel.voucherSwimlaneData))
            }

            val heroBanners = data.bannersResponse.heroBanners

            if (heroBanners.isNotEmpty()) {
                add(
                    heroBanner(heroBanners)
                )
            }

            if (viewModel.voucherSwimlaneType == VoucherSwimlaneType.VAR_1_BELOW_BANNERS) {
                add(HomeItem.Vouchers(viewModel.voucherSwimlaneData))
            }

            // This voucher swimlane comes from data.vouchers and is independent of the
            // voucherSwimlaneType rows above.
            if (data.vouchers.isNotEmpty()) {
                add(
                    swimlane(createVoucherSwimlane(binding.root.context, data.vouchers))
                )
            }
            if (viewModel.categoryTreeType == CategoryTreeType.CONTROL) {
                add(HomeItem.Categories(data.categories, categoriesListAdapter))
            } else {
                add(
                    HomeItem.CategoriesV2(
                        data.categories,
                        viewModel.getCategoryRows(data.categories, 4),
                        categoriesV2ListAdapter
                    )
                )
            }

            val smallBanners = data.bannersResponse.banners

            if (smallBanners.isNotEmpty()) {
                add(smallBanner(smallBanners))
            }

            for (lane in data.swimlanes) {
                add(swimlane(lane))
            }
        }

        homeParentAdapter.submitList(mappedList)
    }

    private fun infoHolder(data: HomeData) = HomeItem.InfoHolder(
        data = data,
        updateViewText = { store: String ->
            binding.headerSearchView.findViewById<TextView>(R.id.searchViewStoreName).text = store
        },
        dpsInfoClickListener = { shippingFee ->
            DpsInfoDialog.newInstance(shippingFee).show(
                requireActivity().supportFragmentManager, "DpsInfoDialog"
            )
            viewModel.trackDpsInfoClicked()
        },
        hPlusInfoClickListener = { hPlusDeliveryFee ->
            HPlusInfoDialog.newInstance(hPlusDeliveryFee).show(
                requireActivity().supportFragmentManager, "DpsInfoDialog"
            )
        },
    )

    private fun setupCategoriesSwimlane(data: List<Category>) {
        categoriesListAdapter.submitList(data)
        with (binding.homeContent.categoriesSwimlane) {
            setViewAllButtonVisibility(false)
            hideLoading()
        }
    }

    private fun initCategoriesSwimlane() {
        binding.homeContent.categoriesSwimlane.apply {
            findViewById<RecyclerView>(R.id.recyclerView).adapter = categoriesListAdapter
            // Four columns. Every span returned by getCategoriesSpan must be between 1 and 4,
            // since GridLayoutManager rejects a span larger than the span count.
            val rvLayoutManager = GridLayoutManager(context, 4).apply {
                setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return viewModel.getCategoriesSpan(position)
                    }
                })
            }
            findViewById<RecyclerView>(R.id.recyclerView).layoutManager = rvLayoutManager
            findViewById<RecyclerView>(R.id.recyclerView).applySwimlaneStyle()
            findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(
                CategoriesItemDecoration(
                    context,
                    isNewDesign = viewModel.isNewCategoriesDesign
                )
            )
            // The loading state stays until setupCategoriesSwimlane calls hideLoading when data
            // arrives.
            showLoading()
        }
    }

    private fun heroBanner(data: List<Banner>) = HomeItem.HeroBanners(
        bannerList = data,
        impressionTrackingEnabled = isImpressionTrackingEnabled,
        tracker = heroBannerTracker,
        onBannerClicked = { banner: Banner, position: Int ->
            onBannerClicked(banner, "hero_banner", position)
        },
        impressionTrackingCallback = { banner, view, position ->
            viewModel.trackBannerImpression(banner, position, "hero_banner")

            if (isImpressionTrackingEnabled) {
                // Same position-to-index shift as the nested layout: position 3 is tracked as
                // index 2.
                heroBannerTracker.trackView(view, position - 1)
            }
        }
    )

    private fun smallBanner(data: List<Banner>) = HomeItem.SmallBanners(
        bannerList = data,
        impressionTrackingEnabled = isImpressionTrackingEnabled,
        tracker = smallBannerTracker,
        onBannerClicked = { banner: Banner, position: Int ->
            onBannerClicked(banner, "small_banner", position)
        },
        impressionTrackingCallback = { banner, view, position ->
            viewModel.trackBannerImpression(banner, position, "small_banner")

            if (isImpressionTrackingEnabled) {
                // Position minus one, as for hero banners: position 1 becomes tracker index 0.
                smallBannerTracker.trackView(view, position - 1)
            }
        }
    )

    private fun swimlane(lane: Swimlane) = HomeItem.SwimlaneItem(
        swimlane = lane,
        cartViewModel = cartFragmentViewModel,
        updateAddedProducts = { adapter ->
            cartFragmentViewModel.productQuantities.observe(viewLifecycleOwner) {
                adapter.updateQuantities(it)
            }
        },
        productClickListener = ::onProductClicked,
        eventsHandler = viewModel::onSwimlaneEvent,
        viewAllSwimlaneListener = ::onSwimlaneClicked,
    )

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

    private fun setUpBanners(bannerResponse: BannersResponse) {
        // An empty list removes the banner views and hides the container.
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

        // The trackers receive the lists even when they are empty.
        if (isImpressionTrackingEnabled) {
            heroBannerTracker.setBanners(
                list = bannerResponse.heroBanners,
                view = binding.homeContent.heroBanner,
                contextName = "hero_banner"
            )

            smallBannerTracker.setBanners(
                list = bannerResponse.banners,
                view = binding.homeContent.banner,
                contextName = "small_banner",
            )
        }
    }

    private fun setUpAutoApplyOffer(offer: Offer?) {
        binding.homeContent.quickMarketInfoHolder.findViewById<HsInfoCard>(R.id.headerPromotionView).also { promotionCard ->
            if (offer != null) {
                val margin = resources.getDimensionPixelSize(R.dimen.margin_medium)
                promotionCard
                    .setCardBackground(R.color.hsAqua09, null)
                    .setIcon(R.drawable.ic_offer_filled_aqua)
                    .setSubtitleColor(R.color.hsAqua120)
                    .setSubtitle(offer.description)

                if (LocalizationUtils.isRtl()) {
                    promotionCard.setCardMargins(start = margin)
                } else {
                    promotionCard.setCardMargins(end = margin)
                }

                promotionCard.apply {
                    setPadding(0, paddingTop, 0, paddingBottom)
                }
            }
            // With no offer the card is only hidden, and its previous styling is left untouched.
            promotionCard.visibility = if (offer != null) View.VISIBLE else View.GONE
        }
    }

    private fun addSwimlaneView(
        lane: Swimlane,
        layout: LinearLayout = binding.homeContent.swimlaneHolder
    ) {
        layout.visibility = View.VISIBLE
        val resultType = SwimlaneTrackingHelper.getResultsPosition(lane)
        val sponsoringType = SwimlaneTrackingHelper.getSponsoringPlacement(lane)
        val swimlaneAdapter = SwimlaneProductsAdapter(productCardConfig()).apply {
            setCartViewModel(cartFragmentViewModel)
            setTrackingInfo(
                SwimlaneTrackingInfo(
                    screenContext = Screen.MAIN.value,
                    context = ScreenType.SHOP_DETAILS.value,
                    resultsType = resultType,
                    contentId = SwimlaneTrackingHelper.getSection(lane, ":"),
                    sponsoringType = sponsoringType,
                    swimlaneData = lane.toSwimlaneData()
                )
            )
            submitList(
                lane.products.take(15)
            )
            setOnProductClickListener { product, _ -> onProductClicked(product, lane) }
            viewModel.onSwimlaneEvent(lane, true)
        }

        // One observer per swimlane, bound to viewLifecycleOwner, so they are removed when the
        // view is destroyed.
        cartFragmentViewModel.productQuantities.observe(viewLifecycleOwner) {
            swimlaneAdapter.updateQuantities(it)
        }

        layout.addView(
            SwimlaneView(context = requireContext()).apply {
                setTitle(lane.headline)
                findViewById<RecyclerView>(R.id.recyclerView).adapter = swimlaneAdapter
                findViewById<MaterialButton>(R.id.btnViewAll).setOnClickListener {
                    onSwimlaneClicked(lane)
                }
                setSwipeListener {
                    viewModel.onSwimlaneEvent(lane, false)
                }
            },
            layout.childCount
        )
    }

    private fun onCategoryClicked(category: Category) {
        // For category id 12, this gives "category,12".
        val resultType = "category," + category.id
        val action = HomeDirections.actionToCategory(
            categoryId = category.id,
            gtmId = resultType,
        )

        findNavController().navigateSafe(
            action,
            traceAdapter = viewModel::startTrace
        )
    }

    private fun onViewAllCategoriesClicked() {
        CategoriesV2BottomSheetFragment.newInstance().show(
            requireActivity().supportFragmentManager, "CategoriesV2BottomSheet"
        )
    }

    private fun onVendorResultsReceived(
        vendor: Vendor,
        shippingFee: List<DeliveryFeeTier>,
        hPlusDeliveryFee: Float
    ) {
        // An H+ user takes precedence over the fee tiers. Otherwise a flat fee uses the vendor
        // fee, and anything else shows the DPS tier range.
        if (isHPlusUser()) {
        setUpHPlusDeliveryFees(hPlusDeliveryFee)
        } else if (DeliveryFeeUtils.isFlatFee(shippingFee)) {
            setUpFlatDeliveryFees(vendor)
        } else {
            setUpDpsDeliveryFees(shippingFee)
        }
        binding.homeContent.quickMarketInfoHolder.findViewById<TextView>(R.id.deliveryTime).text =
            LocalizationUtils.formatDeliveryTime(vendor.deliveryTime)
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
        binding.homeContent.quickMarketInfoHolder.findViewById<TextView>(R.id.deliveryFeeDesc).apply {
            setTextColorRes(R.color.hsDarkMoka63)
            setText(
                R.string.appbar_store_info_label_delivery_fee_new
            )
        }
        binding.homeContent.quickMarketInfoHolder.findViewById<TextView>(R.id.deliveryFee).text =
            formatPrice(
            vendor.deliveryFee
        )
    }

    private fun setUpDpsDeliveryFees(shippingFee: List<DeliveryFeeTier>) {
        binding.homeContent.quickMarketInfoHolder.findViewById<View>(R.id.deliveryFeeRangeHolder).run {
            visibility = View.VISIBLE
        }
        binding.homeContent.quickMarketInfoHolder.findViewById<TextView>(R.id.deliveryFee).run {
            visibility = View.GONE
        }
        binding.homeContent.quickMarketInfoHolder.findViewById<View>(R.id.deliveryFeeRangeHolder).run {
            findViewById<TextView>(
                R.id.deliveryFeeRange
            ).text =
                getDeliveryRangeText(shippingFee)
        }

        binding.homeContent.quickMarketInfoHolder.findViewById<View>(R.id.dpsInfoClickArea).run {
            // The dialog receives the tier list from this emission. The next emission replaces the
            // listener with fresh tiers.
            setOnClickListener {
                DpsInfoDialog.newInstance(shippingFee)
                    .show(requireActivity().supportFragmentManager, "DpsInfoDialog")
                viewModel.trackDpsInfoClicked()
            }
        }
    }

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
     * Only one bound carries the currency formatting. Which tier gets it, and the argument order,
     * flip with layout direction.
     */
    private fun getDeliveryRangeText(shippingFee: List<DeliveryFeeTier>) =
        if (LocalizationUtils.isRtl()) {
            // shippingFee must not be empty, or first() and last() throw. A tier with a null fee
            // passes null into the format string.
            val endRange = shippingFee.last().fee?.let { formatPrice(it) }
            val startRange = shippingFee.first().fee?.let { formatAmount(it) }
            getString(
                R.string.delivery_fee_range,
                startRange,
                endRange
            )
        } else {
            val endRange = shippingFee.last().fee?.let { formatAmount(it) }
            val startRange = shippingFee.first().fee?.let { formatPrice(it) }
            getString(
                R.string.delivery_fee_range,
                endRange,
                startRange
            )
        }

    private fun getShopName(vendor: Vendor): String =
        vendor.name.takeIf { it.isNotEmpty() } ?: getString(R.string.quick_market)

    private fun onBannerClicked(banner: Banner, globalIdPayPrefix: String, position: Int) {
        viewModel.trackBannerClicked(banner, globalIdPayPrefix, position)
        // For globalId 7, the search tag is "campaign-7" and the gtm id is "banner,7".
        val action = getSearchFragmentAction(
            searchResultsType = SearchResultsType.Tag("campaign-${banner.globalId}"),
            gtmId = "banner,${banner.globalId}",
            showKeyboard = false,
        )

        findNavController().navigateSafe(action)
    }

    private fun onSwimlaneClicked(laneWithPosition: Swimlane) {
        val resultsType = SwimlaneTrackingHelper.getResultsPosition(laneWithPosition)
        viewModel.trackSwimlaneClicked(
            swimlane = laneWithPosition,
            position = resultsType,
            categoriesCount = categoriesListAdapter.itemCount.toString(),
            layout = listOf(laneWithPosition.headline),
            viewMode = laneWithPosition.headline,
        )

        // Lanes with a categoryId open the category screen and start a trace. Lanes without one
        // open search with no trace.
        val action = if (laneWithPosition.categoryId != null) {
            HomeDirections.actionToCategory(
                categoryId = laneWithPosition.categoryId,
                gtmId = resultsType
            )
        } else {
            getSearchFragmentAction(
                searchResultsType = laneWithPosition.toSearchResultsType(),
                gtmId = "category_swimlane",
                showKeyboard = false,
                swimlaneData = laneWithPosition.toSwimlaneData()
            )
        }

        findNavController().navigateSafe(
            action,
            traceAdapter = if (laneWithPosition.categoryId != null) {
                viewModel::startTrace
            } else {
                null
            }
        )
    }

    private fun onProductClicked(product: Product, lane: Swimlane) {
        val action = HomeDirections.actionToProduct(
            args = ProductGtmArgs(
                parentScreenName = Screen.MAIN,
                parentContext = ScreenType.SHOP_DETAILS,
                parentSection = SwimlaneTrackingHelper.getSection(lane, ":"),
                parentResultsPosition = SwimlaneTrackingHelper.getResultsPosition(lane),
                sponsoringType = SwimlaneTrackingHelper.getSponsoringPlacement(lane),
                swimlaneData = lane.toSwimlaneData()
            ),
            productId = product.id
        )

        findNavController().navigateSafe(
            action,
            traceAdapter = viewModel::startTrace,
        )
    }

    private fun onSearchFieldClicked() {
        viewModel.trackSearchClicked()
        val action = getSearchFragmentAction()
        findNavController().navigateSafe(action)
    }

    private fun handleErrorView() {
        view?.findViewById<View>(
            R.id.homeContent
        )?.apply {
            // While an error is shown, the whole home content is hidden.
            visibility = if (isError) View.GONE else View.VISIBLE
        }
    }

    /**
     * The defaults give a plain search with the keyboard shown. Only the new search destination
     * receives swimlaneData.
     */
    private fun getSearchFragmentAction(
        searchResultsType: SearchResultsType? = null,
        gtmId: String = "",
        showKeyboard: Boolean = true,
        swimlaneData: SwimlaneData? = null,
    ): NavDirections =
        if (IxsaviaInjector.get().featureFlags().isNewSearchEnabled()) {
            HomeDirections.actionToSearchResults(
                searchResultsType = searchResultsType,
                gtmSearchResultsId = gtmId,
                isKeyBoardVisible = showKeyboard,
                swimlaneData = swimlaneData
            )
        } else {
            HomeDirections.actionToSearch(
                searchResultsType = searchResultsType,
                gtmSearchResultsId = gtmId,
                isKeyBoardVisible = showKeyboard,
            )
        }

    /**
     * All four conditions are required: the current shop is a SyneTor vertical, rewards is
     * enabled, the customer id is non-empty, and a discount is present.
     */
    private fun shouldShowHRewardsContainer(discount: String?): Boolean =
        IxsaviaInjector.get().session().currentShop()
            .verticalType == SyneTor
                && isRewardsEnabled
                && IxsaviaInjector.get().session().currentUser().customerId.isNotEmpty()
                && discount != null

    companion object
}
