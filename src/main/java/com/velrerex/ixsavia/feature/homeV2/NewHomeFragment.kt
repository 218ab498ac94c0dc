/*
 * Renders a shop home screen from one view-state stream: hero and small banners, a four-column
 * category grid, product swimlanes, vendor delivery info and a logo. Clicks on these lead to
 * search, category, product or campaign results. onViewCreated wires the banner listeners, starts
 * observing the state and then sets up the category grid with placeholder items. Each state that
 * carries data rebuilds the swimlane holders. Every swimlane adapter observes the cart's products
 * by id, and the removal action for that observer is stored under its holder's id so the next
 * rebuild detaches it before the views go. An error flag, set by showError and cleared on resume
 * or on new data, hides or shows the content-state view.
 */
package com.velrerex.ixsavia.feature.homeV2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.addCallback
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velrerex.ixsavia.R
import com.velrerex.ixsavia.common.base.BaseFragment
import app.formatting.PriceFormatter
import app.ixsavia.core.common.image.ImageSize
import app.ixsavia.core.common.image.loadImage
import app.cart.CartEventParams
import app.cart.CartSwimlaneAdapter as SwimlaneProductsAdapter
import app.ui.binding2.HomeFragmentBinding as HomeBinding
import app.di10.ComponentProvider
import app.ixsavia.ui.SwimlaneUtils
import app.ixsavia.ui.SyneTorFeatures
import app.ixsavia.ui.createReorderSwimlane as createTopSwimlane
import app.ixsavia.ui.navigateSafely
import app.ixsavia.ui.toSearchResultsType
import app.loading.skeleton.LoadMoreRecyclerHelper
import app.loading.skeleton.RecyclerPlaceholder
import categories.SpacingItemDecoration as SpaceItemDecoration
import com.google.android.material.button.MaterialButton
import com.velrerex.ixsavia.common.view.SwimlaneView
import home.CategoryListAdapter as CategoryAdapter
import home.CategoryViewType
import home.DsHomeViewModel
import home.HomeNavDirections as CategoriesOverviewDirections
import com.velrerex.ixsavia.feature.search.searchResults.SearchResultsType
import com.velrerex.ixsavia.feature.tracking.Screen
import com.velrerex.ixsavia.feature.tracking.ScreenType
import com.velrerex.ixsavia.feature.tracking.data.events.ShopSponsoringPlacement
import com.velrerex.ixsavia.model.ProductGtmArgs
import com.velrerex.ixsavia.model.toSwimlaneData
import resource.Resource
import com.velrerex.ixsavia.model.Banner
import com.velrerex.ixsavia.model.Category
import com.velrerex.ixsavia.model.Product
import com.velrerex.ixsavia.model.Swimlane
import com.velrerex.ixsavia.model.Vendor

class NewHomeFragment : BaseFragment() {
    /**
     * The factory hands back the home view model from ComponentProvider's component instead of
     * constructing one, so its dependencies come from that component.
     */
    private val viewModel by viewModels<DsHomeViewModel>(factoryProducer = ViewModelFactory())
    /**
     * Set in setupRecyclerViews. It stays null before that, so the hide() call in observeState is
     * skipped by its safe call until then.
     */
    private var recyclerHelper: RecyclerPlaceholder? = null
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: HomeBinding

    @LayoutRes
    override val contentViewId = R.layout.ixsavia_fragment_home_new

    override val trackingScreen = Screen.MAIN

    /**
     * True after showError, false after onResume or any state carrying data; updateErrorVisibility
     * reads it.
     */
    private var hasError = false

    // Removal actions for the cart observers of the swimlanes in each holder, keyed by holder id.
    private val swimlaneCartRemovals = mutableMapOf<Int, MutableList<() -> Unit>>()

    /**
     * Runs and drops this holder's stored removals first, so observers from the previous build
     * stop updating adapters whose views are about to go. For a holder never filled, remove
     * returns null and only the views are cleared.
     */
    private fun clearSwimlanes(swimlaneHolderView: LinearLayout) {
        swimlaneCartRemovals.remove(swimlaneHolderView.id)?.forEach { it() }
        swimlaneHolderView.removeAllViews()
    }

    /**
     * Each resume starts without an error, so the content-state view is shown again until the next
     * error arrives.
     */
    override fun onResume() {
        super.onResume()
        hasError = false
        updateErrorVisibility()
    }

    /**
     * Created on first use, which is setupRecyclerViews or the item count read in openSwimlane.
     * Every category gets the NORMAL span value whatever its position.
     */
    private val categoryAdapter by lazy {
        CategoryAdapter(R.layout.ixsavia_new_item_category) { CategoryViewType.NORMAL.spanValue }.apply {
            setOnCategoryClickListener { category, _ -> onCategoryClicked(category) }
        }
    }

    /**
     * Only asks for a refresh; the new state reaches the screen through observeState.
     */
    override fun onRetryClicked() {
        getHomeViewModel().refresh()
    }

    /**
     * The view model is told first, then search opens with an empty gtm id and the keyboard shown.
     */
    private fun openSearch() {
        getHomeViewModel().onSearchClicked()
        findNavController().navigateSafely(
            CategoriesOverviewDirections.actionToSearch(gtmId = "", showKeyboard = true)
        )
    }

    /**
     * The view-all event reports the current number of categories as a string, for example 8 items
     * gives "8". A swimlane with a categoryId opens that category with the swimlane key as
     * position; otherwise it opens search results built from the swimlane, with origin
     * "category_swimlane".
     */
    private fun openSwimlane(swimlane: Swimlane) {
        val swimlanePosition = SwimlaneUtils.swimlaneKey(swimlane)
        getHomeViewModel().onViewAllClicked(
            swimlane = swimlane,
            shopCategoryNumber = swimlanePosition,
            menuCategoryNumber = categoryAdapter.itemCount.toString(),
            shopCategoryList = listOf(swimlane.headline),
            shopCategorySelected = swimlane.headline
        )
        val directions = if (swimlane.categoryId != null) {
            CategoriesOverviewDirections.actionToCategories(swimlane.categoryId, swimlanePosition)
        } else {
            val searchType = buildSearchType(swimlane)
            CategoriesOverviewDirections.actionToSearch(searchType, "category_swimlane", swimlaneData = swimlane.toSwimlaneData())
        }
        findNavController().navigateSafely(directions, function = getHomeViewModel()::startTrace)
    }

    /**
     * The whole search container in the toolbar acts as the search entry.
     */
    override fun setupToolbar() {
        super.setupToolbar()
        binding.toolbar.findViewById<LinearLayout>(R.id.searchViewContainer)
            .setOnClickListener { onToolbarClicked() }
    }

    /**
     * The base handling runs first; the flag then hides the content-state view.
     */
    override fun showError(error: Throwable) {
        super.showError(error)
        hasError = true
        updateErrorVisibility()
    }

    private fun buildSearchType(swimlane: Swimlane): SearchResultsType = toSearchResultsType(swimlane)

    /**
     * The title and the toolbar store name both fall back to the quick_market string when the
     * vendor name is empty, written in two equivalent forms.
     */
    private fun bindVendorInfo(vendor: Vendor) {
        binding.homeContent.quickMarketInfoHolder.findViewById<TextView>(R.id.deliveryTime).text =
            vendor.deliveryTime
        binding.homeContent.quickMarketInfoHolder.findViewById<TextView>(R.id.deliveryFee).text =
            PriceFormatter.formatPrice(vendor.deliveryFee)
        binding.homeContent.quickMarketInfoHolder.findViewById<TextView>(R.id.minimumOrder).text =
            PriceFormatter.formatPrice(vendor.minimumOrderValue)
        binding.homeContent.quickMarketInfoHolder.findViewById<TextView>(R.id.quickMarketTitle).text =
            vendor.name.takeIf { it.isNotEmpty() }
                ?: getString(R.string.quick_market)
        binding.toolbar.findViewById<TextView>(R.id.searchViewStoreName).text =
            vendor.name.ifEmpty { getString(R.string.quick_market) }
    }

    /**
     * The event position joins a prefix and the id, for example id 12 gives "category,12".
     */
    private fun onCategoryClicked(category: Category) {
        val eventPosition = "category," + category.id
        findNavController().navigateSafely(CategoriesOverviewDirections.actionToCategories(category.id, eventPosition), function = getHomeViewModel()::startTrace)
    }

    private fun onSwimlaneMoreClicked(swimlane: Swimlane) {
        openSwimlane(swimlane)
    }

    /**
     * Makes the holder visible and appends one swimlane view whose adapter shows the first
     * products and reports cart events under the swimlane's key. The order of calls decides the
     * display order.
     */
    private fun addSwimlane(swimlane: Swimlane, swimlaneHolderView: LinearLayout) {
        swimlaneHolderView.visibility = View.VISIBLE
        val swimlanePosition = SwimlaneUtils.swimlaneKey(swimlane)
        val adapter = SwimlaneProductsAdapter(SyneTorFeatures.productItemLayout).apply {
            setCartViewModel(cartFragmentViewModel)
            setCartEventParams(
                CartEventParams(
                    screenName = Screen.MAIN.screenName,
                    screenType = ScreenType.SHOP_DETAILS.type,
                    gtmId = swimlanePosition,
                    eventOrigin = "synetor_shop_details",
                    shopSponsoringPlacement = SwimlaneUtils.sponsoringPlacement(swimlane),
                    swimlaneData = swimlane.toSwimlaneData()
                )
            )
            // At most 15 products are shown: a list of 20 shows 15, while a list of 9 shows all 9.
            submitList(swimlane.products.take(15))
            setOnProductItemClickListener { product, _ -> onProductClicked(product, swimlanePosition) }
        }
        val productsCartMap = cartFragmentViewModel.getProductsById()
        val productsCartObserver = object : Observer<Map<String, Product>> {
            // Every change pushes the whole cart (products by id) to this swimlane's adapter.
            override fun onChanged(value: Map<String, Product>) {
                adapter.updateCartCounts(value)
            }
        }
        // The view lifecycle owner removes the observer when the view is destroyed. The stored
        // removal is still needed because rebuilds happen many times within one view lifecycle.
        productsCartMap.observe(viewLifecycleOwner, productsCartObserver)
        swimlaneCartRemovals.getOrPut(swimlaneHolderView.id) { mutableListOf() }
            .add { productsCartMap.removeObserver(productsCartObserver) }
        val productsSwimlane = SwimlaneView(requireContext())
        productsSwimlane.title = swimlane.headline
        val recyclerView = productsSwimlane.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.adapter = adapter
        productsSwimlane.findViewById<MaterialButton>(R.id.btnViewAll)
            .setOnClickListener { onSwimlaneMoreClicked(swimlane) }
        // Index childCount appends at the end, after the swimlanes already added.
        swimlaneHolderView.addView(productsSwimlane, swimlaneHolderView.childCount)
    }

    /**
     * The product event always uses the HOME_SWIMLANE placement, while the cart parameters in
     * addSwimlane take the placement from the swimlane itself.
     */
    private fun onProductClicked(product: Product, swimlaneGtmId: String) {
        val gtm = ProductGtmArgs(
            screenName = Screen.MAIN,
            screenType = ScreenType.SHOP_DETAILS,
            eventOrigin = "swimlane",
            gtmId = swimlaneGtmId,
            shopSponsoringPlacement = ShopSponsoringPlacement.HOME_SWIMLANE
        )
        findNavController().navigateSafely(
            CategoriesOverviewDirections.actionToProduct(gtm, product.id),
            function = getHomeViewModel()::startTrace
        )
    }

    private fun setupRecyclerViews() {
        binding.homeContent.categoriesSwimlane.apply {
            val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
            recyclerView.adapter = categoryAdapter
            // Four columns match the four placeholder items, so the placeholders fill exactly one
            // row.
            recyclerView.layoutManager = GridLayoutManager(context, 4)
            // The categories scroll with the whole home page, not on their own.
            recyclerView.isNestedScrollingEnabled = false
            recyclerView.addItemDecoration(
                SpaceItemDecoration(
                    context
                )
            )
            // Placeholder items stay visible until the categories arrive
            recyclerHelper = LoadMoreRecyclerHelper.bind(recyclerView)
                .adapter(categoryAdapter)
                .count(4)
                .itemLayout(R.layout.ixsavia_item_category_placeholder)
                .show()
        }
    }

    /**
     * Registered with the fragment as lifecycle owner, so the callback is active only while the
     * fragment is started and is removed when it is destroyed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back on the home screen closes the hosting activity
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            activity?.finish()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The container is passed for layout params only; the fragment framework attaches the view
        // itself.
        binding = HomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super<BaseFragment>.onViewCreated(view, savedInstanceState)
        // "Hero" and "Small" label the banner type in both the click and the shown events.
        binding.homeContent.heroBanner.setOnItemClickedListener { banner, position ->
            onBannerClicked(banner, "Hero", position)
        }
        binding.homeContent.banner.setOnItemClickedListener { banner, position ->
            onBannerClicked(banner, "Small", position)
        }
        binding.homeContent.heroBanner.setItemListener { banner, position ->
            getHomeViewModel().onBannerShown(banner, position, "Hero")
        }
        binding.homeContent.banner.setItemListener { banner, position ->
            getHomeViewModel().onBannerShown(banner, position, "Small")
        }
        observeState()

        setupRecyclerViews()
    }

    private fun getHomeViewModel() = viewModel

    /**
     * The global id builds both values, for example 7 gives tag "campaign-7" and position
     * "banner,7". Unlike the other navigations, no trace function is passed here.
     */
    private fun onBannerClicked(banner: Banner, bannerType: String, position: Int) {
        getHomeViewModel().onBannerClicked(banner, bannerType, position)
        val searchType = SearchResultsType.Tag("campaign-" + banner.globalId)
        val eventPosition = "banner," + banner.globalId
        findNavController().navigateSafely(CategoriesOverviewDirections.actionToSearch(searchType, eventPosition))
    }

    /**
     * An Error state shows the error, but if it also carries data that data is still rendered
     * below. Any other state clears the flag only when it has data.
     */
    private fun observeState() {
        getHomeViewModel().getViewState().observeNonNull {
            if (it is Resource.Error) showError(it.error)
            else if (it.data != null) {
                hasError = false
                updateErrorVisibility()
            }

            it.data?.let { state ->
                binding.homeContent.heroBanner.setBanners(state.bannersResponse.heroBanners)
                binding.homeContent.banner.setBanners(state.bannersResponse.banners)

                state.categories.let { categories ->
                    categoryAdapter.submitList(categories)
                    // The categories swimlane never shows its view-all button.
                    binding.homeContent.categoriesSwimlane.findViewById<MaterialButton>(R.id.btnViewAll)
                        .visibility = View.GONE
                    // Placeholders are hidden as soon as any category list is submitted, even an
                    // empty one.
                    recyclerHelper?.hide()
                }

                state.swimlanes.let { swimlanes ->
                    val swimlaneHolderView = binding.homeContent.swimlaneHolder
                    // Clearing before re-adding keeps repeated states from stacking duplicate
                    // swimlanes and cart observers.
                    clearSwimlanes(swimlaneHolderView)
                    swimlanes.forEach { swimlane ->
                        addSwimlane(swimlane, swimlaneHolderView)
                    }
                }

                state.vendor.let { vendor ->
                    bindVendorInfo(vendor)
                }

                state.logoUrl?.let { logoImage ->
                    loadLogo(logoImage)
                }

                // The top swimlane is rebuilt only when reorder products exist. With an empty
                // list, the holder keeps whatever an earlier state put there, and the hero banner
                // padding is left as it was.
                val reorderProducts = state.reorderProducts
                if (reorderProducts.isNotEmpty()) {
                    createTopSwimlane(
                        requireContext(),
                        reorderProducts
                    ).also { swimlane ->
                        clearSwimlanes(binding.homeContent.topSwimlaneHolder)
                        addSwimlane(
                            swimlane, binding.homeContent.topSwimlaneHolder
                        )
                    }
                    // Bottom padding is removed only in this branch and is never restored in this
                    // class.
                    binding.homeContent.heroBanner.updatePadding(bottom = 0)
                }
            }
        }
    }

    private fun onToolbarClicked() {
        openSearch()
    }

    private fun loadLogo(image: String) {
        // An empty URL is skipped, so the logo view keeps its current image.
        if (image.isNotEmpty()) {
            loadImage(
                binding.homeContent.quickMarketInfoHolder.findViewById<AppCompatImageView>(R.id.quickMarketLogo),
                image,
                R.drawable.quick_market_logo_placeholder,
                ImageSize.MEDIUM
            )
        }
    }

    // Toggles this view with the current error state
    private fun updateErrorVisibility() {
        // When the view is null, before onCreateView or after it is destroyed, nothing changes;
        // otherwise the view shows exactly when there is no error.
        view?.findViewById<View>(R.id.contentStateView)?.let { it.isVisible = !hasError }
    }

    /**
     * A function returning a factory, which is the shape viewModels' factoryProducer expects. The
     * factory returns the component's home view model for whatever class is requested, cast to T.
     */
    private class ViewModelFactory : () -> ViewModelProvider.Factory {
        override fun invoke(): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return ComponentProvider.getComponent().homeViewModel() as T
                }
            }
        }
    }

    companion object
}
