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
import androidx.core.view.updatePadding
import androidx.core.view.z
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ixsavia.core.R
import app.ixsavia.core.common.base.BaseFragment
import app.ixsavia.core.common.extensions.applySharedScroll
import app.formatting.PriceFormatter.formatPrice
import app.ixsavia.core.common.image.ImageSize
import app.ixsavia.core.common.image.loadImage
import app.ixsavia.core.common.ui.products.SwimlaneProductsAdapter
import app.ixsavia.core.databinding.HomeBinding
import app.ixsavia.core.di.AppComponentHolder
import app.ixsavia.core.tracking.ScreenTracker
import app.ixsavia.core.utils.DeliveryTimeFormatter
import app.ixsavia.core.utils.GtmIdBuilder
import app.ixsavia.core.utils.createTopSwimlane
import app.ixsavia.core.utils.isProductListSwimlane
import app.ixsavia.core.utils.safeNavigate
import app.ixsavia.core.utils.tagsManager
import app.loading.skeleton.LoadMoreRecyclerHelper
import app.loading.skeleton.RecyclerPlaceholder
import com.google.android.material.button.MaterialButton
import com.velrerex.ixsavia.common.view.SwimlaneView
import com.velrerex.ixsavia.feature.home.CategoryAdapter
import com.velrerex.ixsavia.feature.home.HomeScreenTracking
import com.velrerex.ixsavia.feature.search.searchResults.SearchResultsType
import com.velrerex.ixsavia.feature.tracking.Screen
import com.velrerex.ixsavia.model.Banner
import com.velrerex.ixsavia.model.Category
import com.velrerex.ixsavia.model.Product
import com.velrerex.ixsavia.model.Swimlane
import com.velrerex.ixsavia.model.Vendor

class NewHomeFragment : BaseFragment() {
    /**
     * The custom factory is used instead of the default one, so the instance comes from the app
     * component rather than being built by reflection.
     */
    private val viewModel by viewModels<CategoryDirections>(factoryProducer = ViewModelFactory())
    private var recyclerHelper: RecyclerPlaceholder? = null
    private lateinit var binding: HomeBinding

    @LayoutRes
    override fun getLayoutId() = R.layout.fragment_new_home

    override fun getScreen() = Screen.MAIN

    private var hasError = false

    override fun onResumeScreen() {
        super.onResumeScreen()
        // A new resume clears any earlier load error so content is shown again until onLoadError
        // sets it back.
        hasError = false
        updateErrorVisibility()
    }

    private val categoryAdapter by lazy {
        CategoryAdapter(R.layout.ixsavia_item_category).apply {
            setOnCategoryClickListener { category, _ -> onCategoryClicked(category) }
        }
    }

    override fun refresh() {
        getHomeViewModel().loadHome()
    }

    private fun openSearch() {
        getHomeViewModel().trackSearchClick()
        findNavController().safeNavigate(
            CategoriesOverviewDirections.actionToSearchResults(origin = "", openSearch = true)
        )
    }

    private fun openSwimlane(swimlane: Swimlane) {
        // The same id is used as the tracked position and as the navigation argument.
        val swimlanePosition = GtmIdBuilder.forSwimlane(swimlane)
        getHomeViewModel().trackSwimlaneClick(
            swimlaneName = swimlane.headline,
            viewPositionNumber = swimlanePosition,
            swimlaneNumbers = categoryAdapter.itemCount.toString(),
            swimlaneId = listOf(swimlane.headline),
            swimlaneType = swimlane.headline
        )
        // A category id takes precedence; only swimlanes without one go to search results.
        val directions = if (swimlane.categoryId != null) {
            CategoriesOverviewDirections.actionToCategory(swimlane.categoryId, swimlanePosition)
        } else {
            val searchType = buildSearchType(swimlane)
            CategoriesOverviewDirections.actionToSearchResults(searchType, "category_swimlane")
        }
        findNavController().safeNavigate(directions)
    }

    override fun setupToolbar() {
        super.setupToolbar()
        binding.toolbar.findViewById<LinearLayout>(R.id.searchViewContainer)
            .setOnClickListener { onToolbarClicked() }
    }

    override fun onLoadError(error: Throwable) {
        super.onLoadError(error)
        // The flag is read by updateErrorVisibility, which passes its inverse.
        hasError = true
        updateErrorVisibility()
    }

    private fun buildSearchType(swimlane: Swimlane): SearchResultsType {
        return if (swimlane.isProductListSwimlane) {
            SearchResultsType.ListSearchType(products = swimlane.products, name = swimlane.headline)
        } else {
            SearchResultsType.CampaignSearchType(
                campaignId = requireNotNull(swimlane.tag),
                name = swimlane.headline
            )
        }
    }

    private fun bindVendorInfo(vendor: Vendor) {
        binding.homeContent.quickMarketInfoHolder.findViewById<TextView>(R.id.deliveryTime).text =
            DeliveryTimeFormatter.format(vendor.deliveryTime)
        binding.homeContent.quickMarketInfoHolder.findViewById<TextView>(R.id.deliveryFee).text =
            vendor.deliveryFee.formatPrice()
        binding.homeContent.quickMarketInfoHolder.findViewById<TextView>(R.id.minimumOrder).text =
            vendor.minimumOrderValue.formatPrice()
        binding.homeContent.quickMarketInfoHolder.findViewById<TextView>(R.id.quickMarketTitle).text =
            vendor.name.takeIf { it.isNotEmpty() }
                ?: getString(R.string.quick_market)
        binding.toolbar.findViewById<TextView>(R.id.searchViewStoreName).text =
            vendor.name.ifEmpty { getString(R.string.quick_market) }
    }

    private fun onCategoryClicked(category: Category) {
        // For category id 12 this gives "category,12".
        val eventPosition = "category," + category.id
        findNavController().safeNavigate(CategoriesOverviewDirections.actionToCategory(category.id, eventPosition))
    }

    private fun onSwimlaneMoreClicked(swimlane: Swimlane) {
        openSwimlane(swimlane)
    }

    private fun addSwimlane(swimlane: Swimlane, swimlaneHolderView: LinearLayout) {
        swimlaneHolderView.visibility = View.VISIBLE
        val swimlanePosition = GtmIdBuilder.forSwimlane(swimlane)
        val adapter = SwimlaneProductsAdapter(cartViewModel, tagsManager(), "synetor_shop_details", swimlanePosition).apply {
            // Only the first 15 products are shown inline; "View all" passes the full swimlane to
            // openSwimlane, and a product-list swimlane forwards every product.
            submitList(swimlane.products.take(15))
            setOnProductClickListener { onProductClicked(it, swimlanePosition) }
        }
        val productsCartMap = cartViewModel.cartQuantities
        val productsCartObserver = object : Observer<Map<String, Int>> {
            // Every change pushes the whole quantities map to this swimlane's adapter.
            override fun onChanged(t: Map<String, Int>) {
                adapter.updateCartQuantities(t)
            }
        }
        // Each added swimlane registers its own observer, bound to the view lifecycle so it is
        // removed when the view is destroyed.
        productsCartMap.observe(viewLifecycleOwner, productsCartObserver)
        val productsSwimlane = SwimlaneView(requireContext())
        productsSwimlane.setTitle(swimlane.headline)
        val recyclerView = productsSwimlane.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.adapter = adapter
        productsSwimlane.findViewById<MaterialButton>(R.id.btnViewAll)
            .setOnClickListener { onSwimlaneMoreClicked(swimlane) }
        // Appending at childCount keeps swimlanes in the order they arrive in the list.
        swimlaneHolderView.addView(productsSwimlane, swimlaneHolderView.childCount)
    }

    private fun onProductClicked(product: Product, swimlaneGtmId: String) {
        findNavController().safeNavigate(
            CategoriesOverviewDirections.actionToProductDetails(product, "swimlane", swimlaneGtmId)
        )
    }

    private fun setupRecyclerViews() {
        binding.homeContent.categories.apply {
            val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
            recyclerView.adapter = categoryAdapter
            // Four columns, matching the four placeholder items, so the placeholders fill one row.
            recyclerView.layoutManager = GridLayoutManager(context, 4)
            recyclerView.applySharedScroll()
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back on the home screen closes the hosting activity
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // activity is null once the fragment is detached, in which case nothing is finished.
            activity?.finish()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        binding = HomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super<BaseFragment>.onViewCreated(view, savedInstanceState)
        binding.homeContent.heroBanner.setOnItemClickedListener { banner, position ->
            onBannerClicked(banner, "Hero", position)
        }
        binding.homeContent.smallBanner.setOnItemClickedListener { banner, position ->
            onBannerClicked(banner, "Small", position)
        }
        binding.homeContent.heroBanner.setOnImpressionListener { banner, position ->
            getHomeViewModel().trackBannerImpression(banner, position, "Hero")
        }
        binding.homeContent.smallBanner.setOnImpressionListener { banner, position ->
            getHomeViewModel().trackBannerImpression(banner, position, "Small")
        }
        observeState()

        setupRecyclerViews()
    }

    private fun getHomeViewModel() = viewModel

    private fun onBannerClicked(banner: Banner, bannerType: String, position: Int) {
        getHomeViewModel().trackBannerClick(banner, bannerType, position)
        val searchType = SearchResultsType.CampaignSearchType(
            campaignId = "campaign-" + banner.globalId
        )
        val eventPosition = "banner," + banner.globalId
        findNavController().safeNavigate(CategoriesOverviewDirections.actionToSearchResults(searchType, eventPosition))
    }

    private fun observeState() {
        getHomeViewModel().homeData.observeResource {
            // Reported on every emission, including ones that carry no data.
            ScreenTracker.report(HomeScreenTracking(findNavController()))

            it.data?.let { state ->
                binding.homeContent.heroBanner.setItemsList(state.banners.heroBanners)
                binding.homeContent.smallBanner.setItemsList(state.banners.smallBanners)

                state.categories.let { categories ->
                    categoryAdapter.submitList(categories)
                    binding.homeContent.categories.findViewById<MaterialButton>(R.id.btnViewAll)
                        .visibility = View.GONE
                    // Null-safe because the placeholder helper is only set in setupRecyclerViews.
                    recyclerHelper?.hide()
                }

                state.swimlanes.let { swimlanes ->
                    val swimlaneHolderView = binding.homeContent.swimlaneHolder
                    swimlanes.forEach { swimlane ->
                        addSwimlane(swimlane, swimlaneHolderView)
                    }
                }

                state.vendor.let { vendor ->
                    bindVendorInfo(vendor)
                }

                state.logoUrl.let { logoImage ->
                    loadLogo(logoImage)
                }

                val heroBannerBrands = state.topSwimlaneItems
                // The top swimlane is built only when there are items; otherwise its holder is
                // left untouched.
                if (heroBannerBrands.isNotEmpty()) {
                    createTopSwimlane(
                        requireContext(),
                        heroBannerBrands
                    ).also { swimlane ->
                        addSwimlane(
                            swimlane, binding.homeContent.topSwimlaneHolder
                        )
                    }
                    // The hero banner's bottom padding is dropped only when a top swimlane follows
                    // it.
                    binding.homeContent.heroBanner.updatePadding(bottom = 0)
                }
            }
        }
    }

    private fun onToolbarClicked() {
        openSearch()
    }

    private fun loadLogo(image: String) {
        // When the logo is disabled the image view keeps whatever the layout gives it.
        if (getHomeViewModel().isLogoEnabled()) {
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
        // Does nothing when the view is not created yet or the layout has no contentStateView.
        view?.findViewById<View>(R.id.contentStateView)?.let { z.a(it, !hasError) }
    }

    private class ViewModelFactory : () -> ViewModelProvider.Factory {
        override fun invoke(): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // Returns the component's home view model whatever modelClass is asked for;
                    // the cast to T is unchecked.
                    return AppComponentHolder.get().homeViewModel() as T
                }
            }
        }
    }

    companion object
}
