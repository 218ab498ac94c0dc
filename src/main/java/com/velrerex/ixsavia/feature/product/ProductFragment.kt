/*
 * Shows one product's detail page: it loads the product by its navigation id, then fills in the
 * name, prices, description, image banners, campaigns, a popular-products swimlane and a cart
 * button. Product data arrives through the view model's result stream and goes to onDataReceived.
 * Cart state from the shared cart view model keeps the cart icon, swimlane counts and campaign
 * rows current as quantities change. Feature flags from the view model pick the image layout, the
 * description length limit and how the cart is opened. Tracking calls run on load, on error, on
 * swimlane use and on teardown.
 */
package com.velrerex.ixsavia.feature.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import androidx.recyclerview.widget.LinearLayoutManager
import app.cart4.CartFragmentData
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.velrerex.coreui.popups.HsPopupDialogFragment
import com.velrerex.ixsavia.R
import com.velrerex.ixsavia.common.base.BaseFragment
import com.velrerex.ixsavia.common.view.DsPdpCartButton
import com.velrerex.ixsavia.feature.main.IxsaviaMainActivity
import com.velrerex.ixsavia.feature.search.searchResults.SearchResultsType
import com.velrerex.ixsavia.feature.tracking.Screen
import com.velrerex.ixsavia.feature.tracking.ScreenType
import com.velrerex.ixsavia.feature.tracking.data.events.CartEvent
import com.velrerex.ixsavia.feature.tracking.data.events.ShopSponsoringPlacement
import com.velrerex.ixsavia.model.Banner
import com.velrerex.ixsavia.model.Campaign
import com.velrerex.ixsavia.model.Product
import com.velrerex.ixsavia.model.ProductGtmArgs
import com.velrerex.ixsavia.model.ProductsWithTag
import com.velrerex.ixsavia.model.extensions.getAllowedStockOrQuantity
import com.velrerex.ixsavia.model.extensions.getFeaturedProductTitle
import com.velrerex.ixsavia.model.extensions.getSwimlaneTitle
import app.ixsavia.tracking.ProductEntryPoint
import app.ixsavia.tracking.ProductEntryPointType
import app.ui.binding2.ProductRedesignBinding
import app.di10.ComponentProvider
import feature.product.CampaignAdapter
import feature.product.ProductFragmentArgs
import feature.product.ProductFragmentData
import feature.product.ProductFragmentDirections
import feature.product.ProductFragmentViewModel
import app.cart.CartEventParams
import app.cart.CartSwimlaneAdapter as SwimlaneProductAdapter
import resource.Resource
import com.velrerex.nordavo.repository.model.Result
import app.ixsavia.ui.isFeaturedInSwimlane
import app.ixsavia.ui.isPromotedInSwimlane
import app.ixsavia.ui.productItemLayout
import app.ixsavia.ui.SwimlaneUtils
import app.ixsavia.ui.ViewPulseAnimator
import app.ixsavia.ui.navigateSafely
/**
 * Also receives the cart button's callbacks, so quantity changes and stock limits made on this
 * page come back here.
 */
class ProductFragment : BaseFragment(), DsPdpCartButton.CartChangeListener {

    override val contentViewId: Int = R.layout.ixsavia_fragment_product_redesign
    override val trackingScreen = Screen.PRODUCT_DETAILS

    private val args: ProductFragmentArgs by navArgs()

    override fun getErrorView() = if (isVisible) binding.loadingFailedView else null

    /**
     * The factory builds the view model from the component's product factory, using the product id
     * from the navigation arguments. The arguments are read only when the view model is first
     * accessed, which is in onCreateView through adjustImageContainerSize.
     */
    private val viewModel: ProductFragmentViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return ComponentProvider.getComponent().productViewModelFactory.create(args.productId) as T
            }
        }
    }
    /**
     * Set in onCreateView and used by every later view method, so nothing may touch it before the
     * view is inflated.
     */
    private lateinit var binding: ProductRedesignBinding
    /**
     * Created lazily and kept in a field, so it can outlive a single view; onDestroyView removes
     * its click listener for that reason.
     */
    private val productListAdapter by lazy { SwimlaneProductAdapter(productItemLayout) }
    /**
     * Stays null until the product has at least one active campaign, so updateCampaigns and
     * onDestroyView do nothing on pages without campaigns.
     */
    private var campaignAdapter: CampaignAdapter? = null

    companion object

    /**
     * Places the product content by rebuilding the root's constraints from a clone of the current
     * ones, so other constraints are kept.
     */
    private fun adjustImageContainerSize(binding: ProductRedesignBinding) {

        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.contentRoot)

        // With the secondary flag on, the content starts at the top of the root, under the close
        // icon, and the banner uses a 1.25 aspect ratio. Otherwise the content starts below the
        // close icon and keeps its default ratio.
        if (viewModel.isSecondaryFlagEnabled()) {
            constraintSet.connect(
                binding.productContent.root.id,
                ConstraintSet.TOP,
                binding.contentRoot.id,
                ConstraintSet.TOP,
            )
            binding.productContent.imgProductBanner.setAspectRatio(1.25f)
        } else {
            constraintSet.connect(
                binding.productContent.root.id,
                ConstraintSet.TOP,
                binding.closeIcon.id,
                ConstraintSet.BOTTOM,
            )
        }

        constraintSet.applyTo(binding.contentRoot)
    }

    /**
     * Maps each image to a banner, using its list position as the index; three images give indices
     * 0, 1 and 2. With no images, one banner carrying only the product name is returned, so the
     * banner view still receives an entry.
     */
    private fun getProductImages(product: Product): List<Banner> {
        return if (product.imageUrls.isEmpty()) {
            listOf(Banner("", product.name, "", 0, ""))
        } else {
            product.imageUrls.mapIndexed { i, image ->
                Banner("", product.name, image.url, i, "")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The root is not attached here; the fragment framework adds the returned view to the
        // container.
        binding = ProductRedesignBinding.inflate(inflater, container, false)

        adjustImageContainerSize(binding)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The close icon pops this screen, and the cart icon opens the cart, whose route depends
        // on a flag.
        binding.closeIcon.setOnClickListener { onClosePressed() }
        binding.cartIcon.setOnClickListener { openCartView() }
        observeData()
    }

    /**
     * Three streams drive the page: the cached cart products refresh the swimlane counts and
     * campaign rows, the product result drives the spinner and the content, and the cart view
     * state drives the cart icon.
     */
    private fun observeData() {
        cartFragmentViewModel.getProductsById().observeNonNull { cachedProducts ->
            productListAdapter.updateCartCounts(cachedProducts)
            updateCampaigns(cachedProducts)
        }

        viewModel.result.observeHandleErrors {
            // The spinner shows only while loading; a success with null data hides it and renders
            // nothing.
            binding.productContent.progressBar.isVisible = it is Result.Loading
            if (it is Result.Success) {
                it.data?.let(::onDataReceived)
            }
        }

        cartFragmentViewModel.getViewState().observe(viewLifecycleOwner) { cartDataState ->
            if (cartDataState is Resource.Success) {
                updateCartIcon(cartDataState.data)
            }
        }
    }

    /**
     * Clears the listeners on the adapters and the cart button so they hold no callbacks into this
     * view. It also removes the activity's failure view reference, then sends a screen view event.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        campaignAdapter?.onItemClickListener = null
        productListAdapter.setOnProductItemClickListener(null)
        binding.productContent.dsPdpCartButton.clearListener()
        (requireActivity() as IxsaviaMainActivity).setLoadingFailedView(null)
        viewModel.trackScreenView()
    }

    private fun onClosePressed() {
        findNavController().popBackStack()
    }

    private fun onCampaignInfoClicked(campaign: Campaign) {
        MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT))
            .cornerRadius(res = R.dimen.bottom_sheet_corner_radius)
            .title(text = campaign.name)
            .message(text = campaign.description)
            .show()
    }

    /**
     * A not-found message with a back button appears only when the product id is empty and the
     * failure view is not yet showing; every other case uses the base error handling. A screen
     * view is tracked in every branch.
     */
    override fun showError(error: Throwable) {
        if (viewModel.productId.isEmpty()) {
            if (!binding.loadingFailedView.isVisible) {
                showProductNotFoundError()
            } else {
                super.showError(error)
            }
        } else {
            super.showError(error)
        }
        viewModel.trackScreenView()
    }

    override fun onRetryClicked() {
        viewModel.retry()
    }

    /**
     * The order matters here: the product choice is reported first, then the details are bound.
     * Campaigns and the swimlane are set up only when they have items, so their views stay in
     * their layout default otherwise. The screen view is tracked last.
     */
    private fun onDataReceived(data: ProductFragmentData) {
        viewModel.onProductChoiceOpened(data.product, args.gtm)
        updateProductData(data.product)

        if (data.product.activeCampaigns.isNotEmpty()) {
            setProductCampaignsList(data.product, data.product.activeCampaigns)
        }

        if (data.popularSwimlaneProducts.products.isNotEmpty()) {
            setPopularProductsSwimlane(data.popularSwimlaneProducts)
        }
        viewModel.trackScreenView()

    }

    /**
     * Tracking data for the clicked item names the swimlane twice: gtmId uses the ":" separator,
     * and eventOrigin uses the default form of swimlaneNameForTag. The placement is PDP_SWIMLANE
     * and the item's list index is included.
     */
    private fun onProductClicked(product: Product, index: Int, tag: String) {
        val gtm = ProductGtmArgs(
            screenName = Screen.PRODUCT_DETAILS,
            screenType = ScreenType.PRODUCT_DETAILS,
            gtmId = SwimlaneUtils.swimlaneNameForTag(tag, ":"),
            eventOrigin = SwimlaneUtils.swimlaneNameForTag(tag),
            productIndex = index,
            shopSponsoringPlacement = ShopSponsoringPlacement.PDP_SWIMLANE,
        )
        val navController = findNavController()
        // Replace the current product screen with the clicked one
        navController.popBackStack()
        // Navigation goes through navigateSafely, which is given the view model's trace starter
        // for the new screen.
        navController.navigateSafely(
            directions = ProductFragmentDirections.actionToProductFragment(
                gtm = gtm,
                productId = product.id,
            ),
            function = viewModel::startTrace,
        )
        binding.productContent.rvCampaigns.isNestedScrollingEnabled = false
    }

    /**
     * Forwards the new count to the shared cart view model with a cart event. The event is built
     * from the navigation tracking args that opened this page and the view model's stored
     * position, so it reports how the user reached this product.
     */
    override fun onCartCountChanged(count: Int, product: Product) {
        cartFragmentViewModel.onProductQuantityChanged(
            product,
            count,
            CartEvent(
                product,
                Screen.PRODUCT_DETAILS.screenName,
                ScreenType.PRODUCT_DETAILS.type,
                args.gtm.productIndex,
                viewModel.position,
                shopSponsoring = SwimlaneUtils.isPromotedFor(product, args.gtm.shopSponsoringPlacement),
                nmrAdId = product.tracking.nmrAdId,
                eventOrigin = args.gtm.eventOrigin,
                searchTerm = args.gtm.searchTerm,
                shopSponsoringPlacement = args.gtm.shopSponsoringPlacement,
                gtmId = args.gtm.gtmId,
            ),
        )
    }

    override fun onMaximumStockReached(product: Product) {
        showErrorPopup(product)
    }

    /**
     * Shown as a popup targeted at this fragment. The message contains the product's allowed stock
     * or quantity, so the user sees the limit they reached.
     */
    private fun showErrorPopup(product: Product) {
        HsPopupDialogFragment.showForResult(
            targetFragment = this,
            code = 1001,
            configuration = HsPopupDialogFragment.RequestConfig(
                contentText = getString(
                    R.string.product_details_popup_text,
                    product.getAllowedStockOrQuantity(),
                ),
                contentTitle = getString(R.string.maximum_quantity_reached_title),
                positiveButtonText = getString(R.string.go_back_text),
            ),
        )
    }

    /**
     * Reports the view-all tap with the swimlane's shown title as both name and selected category,
     * then opens search results filtered by the swimlane tag. The tag's swimlane name is used as
     * gtmId for both.
     */
    private fun onSuggestedSwimlaneViewAllClicked(tag: String) {
        val gtmBinderTag = SwimlaneUtils.swimlaneNameForTag(tag)
        viewModel.onViewAllClicked(
            name = binding.productContent.popularProductsSwimlane.title,
            menuCategoryNumber = "",
            shopCategoryList = listOf(""),
            shopCategorySelected = binding.productContent.popularProductsSwimlane.title,
            gtmId = gtmBinderTag,
        )
        findNavController().navigateSafely(
            ProductFragmentDirections.actionToSearchFragment(
                SearchResultsType.Tag(
                    tag,
                    binding.productContent.popularProductsSwimlane.title,
                ),
                gtmId = gtmBinderTag,
            ),
        )
    }

    /**
     * With the tertiary flag on, the back-stack-aware route is used. Otherwise a new cart
     * destination is always pushed, and when the current destination is known, entries above its
     * latest back-stack copy are popped first.
     */
    private fun openCartView() {
        if (viewModel.isTertiaryFlagEnabled()) {
            openCartViewClean()
        } else {
            val navController = findNavController()
            val action = ProductFragmentDirections.actionToCartFragment(
                Screen.PRODUCT_DETAILS, ScreenType.PRODUCT_DETAILS,
            )
            val currentDestinationId = navController.currentBackStackEntry?.destination?.id
            if (currentDestinationId != null) {
                navController.navigateSafely(
                    action,
                    navOptions { popUpTo = currentDestinationId },
                    viewModel::startTrace,
                )
            } else {
                navController.navigateSafely(
                    action,
                    function = viewModel::startTrace,
                )
            }
        }
    }

    /**
     * If a cart is already in the back stack, it pops back to that entry and keeps it, instead of
     * pushing a second cart. That pop does not go through navigateSafely, so the trace is started
     * here by hand with the cart entry point.
     */
    private fun openCartViewClean() {
        val navController = findNavController()
        val hasCartInBackStack = navController.currentBackStack.value.any {
            it.destination.id == R.id.cartFragment
        }
        val action = ProductFragmentDirections.actionToCartFragment(
            Screen.PRODUCT_DETAILS, ScreenType.PRODUCT_DETAILS,
        )

        if (hasCartInBackStack) {
            viewModel.startTrace(ProductEntryPoint.CART, ProductEntryPointType.CART)
            navController.popBackStack(R.id.cartFragment, false)
        } else {
            val currentDestinationId = navController.currentBackStackEntry?.destination?.id
            if (currentDestinationId != null) {
                navController.navigateSafely(
                    action,
                    navOptions { popUpTo = currentDestinationId },
                    viewModel::startTrace,
                )
            } else {
                navController.navigateSafely(
                    action,
                    function = viewModel::startTrace,
                )
            }
        }
    }

    /**
     * The icon and its badge appear only for a positive total, and the badge pulses on each
     * update. A total of 0 hides both, so there is no way into the cart from here while it is
     * empty.
     */
    private fun updateCartIcon(data: CartFragmentData) {
        val totalQuantity = data.totalQuantity

        if (totalQuantity > 0) {
            binding.cartIconText.isVisible = true
            binding.cartIcon.isVisible = true
            binding.cartIconText.text = totalQuantity.toString()
            ViewPulseAnimator.startPulse(binding.cartIconText)
        } else {
            binding.cartIconText.isVisible = false
            binding.cartIcon.isVisible = false
        }
    }

    /**
     * The adapter gets the cart view model and the swimlane's cart event params before the list is
     * submitted. The event origin uses the ":" form of the tag name, matching onProductClicked.
     */
    private fun setPopularProductsSwimlane(data: ProductsWithTag) {
        productListAdapter.setCartViewModel(cartFragmentViewModel)
        productListAdapter.setCartEventParams(
            CartEventParams(
                screenName = Screen.PRODUCT_DETAILS.screenName,
                screenType = ScreenType.PRODUCT_DETAILS.type,
                gtmId = args.gtm.gtmId,
                eventOrigin = SwimlaneUtils.swimlaneNameForTag(data.tag, ":"),
                shopSponsoringPlacement = ShopSponsoringPlacement.PDP_SWIMLANE,
            ),
        )

        // The title resource depends on this screen and the swimlane tag.
        val swimlaneTitle = getSwimlaneTitle(trackingScreen, data.tag)
        binding.productContent.popularProductsSwimlane.title = getString(swimlaneTitle)
        productListAdapter.submitList((data.products))
        productListAdapter.setOnProductItemClickListener { product, index ->
            onProductClicked(product, index, data.tag)
        }
        binding.productContent.popularProductsSwimlane.setProductListAdapter(productListAdapter)
        binding.productContent.popularProductsSwimlane.setOnViewAllClickAction {
            onSuggestedSwimlaneViewAllClicked(data.tag)
        }
        binding.productContent.popularProductsSwimlane.isVisible = true
        binding.productContent.dividerBeforeSwimlane.isVisible = true
        // A swipe reports a swimlane event with isSwimlaneTap false, while the setup below reports
        // one with isSwimlaneTap true.
        binding.productContent.popularProductsSwimlane.swipeListener = {
            onSwimlaneSwiped(data.tag)
        }
        // The view is tagged with the swimlane tag, so the tag can later be read from the view.
        binding.productContent.popularProductsSwimlane.tag = data.tag
        viewModel.onSwimlaneEvent(
            tag = data.tag,
            isSwimlaneTap = true,
        )
    }

    private fun onSwimlaneSwiped(tag: String) {
        viewModel.onSwimlaneEvent(
            tag = tag,
            isSwimlaneTap = false,
        )
    }

    /**
     * The adapter is kept in a field so that cart updates can refresh its rows through
     * updateCampaigns. Nested scrolling is turned off on the list.
     */
    private fun setProductCampaignsList(product: Product, campaigns: List<Campaign>) {
        campaignAdapter = CampaignAdapter(
            product = product,
            items = campaigns,
            onItemClickListener = ::onCampaignInfoClicked,
        )
        binding.productContent.rvCampaigns.apply {
            isVisible = true
            layoutManager = LinearLayoutManager(context)
            adapter = campaignAdapter
            isNestedScrollingEnabled = false
        }
    }

    /**
     * Binds the cart button with this fragment as its listener, which is how onCartCountChanged
     * and onMaximumStockReached are called.
     */
    private fun setProductDetails(product: Product) {
        binding.productContent.tvProductName.text = product.name
        binding.productContent.dsPrice.setPrices(product)
        binding.productContent.dsPreviousPrice.showPreviousPrice(product)
        binding.productContent.dsPdpCartButton.let {
            it.isVisible = true
            it.bind(product, this@ProductFragment)
        }

        // The price is highlighted only when the product has a previous price to compare against.
        if (product.hasPrevPrice()) {
            binding.productContent.dsPrice.setHighlightPriceColor()
        }

        binding.productContent.tvProductDescription.apply {
            // The 100-character limit applies only with the primary flag on. The description view
            // is hidden when the resulting text is blank, including a null description.
            if (viewModel.isPrimaryFlagEnabled()) {
                setTextMaxLength(100)
            }
            setContent(product.description.orEmpty())
            isVisible = text.isNotBlank()
        }

        // The loading state is cleared before the banners are set, and the product tile
        // placeholder drawable is passed along with them.
        binding.productContent.imgProductBanner.apply {
            setLoading(false)
            setBanners(getProductImages(product), R.drawable.product_tile_placeholder)
        }
    }

    /**
     * The featured tag shows only when the product is featured or promoted in a swimlane and the
     * page was not opened from a swimlane placement. In every other case it is hidden, so a
     * previously shown tag does not stay visible.
     */
    private fun setUpFeaturedProduct(product: Product) {
        val shouldShowFeaturedTag = shouldShowFeaturedTag(product)
        if (shouldShowFeaturedTag &&
            !with(SwimlaneUtils) { args.gtm.shopSponsoringPlacement.isSwimlanePlacement() }
        ) {
            binding.productContent.featuredProductTag.setText(getFeaturedProductTitle())
            binding.productContent.featuredProductTag.isVisible = true
        } else {
            binding.productContent.featuredProductTag.isVisible = false
        }
    }

    private fun shouldShowFeaturedTag(product: Product): Boolean {
        return isFeaturedInSwimlane(product) ||
                isPromotedInSwimlane(product)
    }

    /**
     * The position is updated from the product's cart count before the cart button is bound, so
     * cart events reflect the loaded quantity.
     */
    private fun updateProductData(product: Product) {
        viewModel.updatePosition(product.cartCount)
        setProductDetails(product)
        setUpFeaturedProduct(product)
    }

    /**
     * The failure view's button is relabelled as back and closes this screen instead of retrying.
     */
    private fun showProductNotFoundError() {
        binding.loadingFailedView.visibility = View.VISIBLE
        binding.loadingFailedView.showFailure(
            message = getString(R.string.product_not_found_error),
            errorTitle = getString(R.string.product_not_found_title),
            reloadButtonTitle = getString(R.string.back),
            reloadButtonAction = { onClosePressed() },
        )
    }

    /**
     * Refreshes the campaign rows from the cart cache, keyed by product id. If the id is missing,
     * the adapter's own product is reused with cartCount 0. For example, a product held at count 2
     * and then removed from the cart shows count 0 again. Otherwise the cached copy and its
     * campaigns are used.
     */
    private fun updateCampaigns(cachedProducts: Map<String, Product>) {
        campaignAdapter?.run {
            val cachedProduct = cachedProducts[this.product.id]
            if (cachedProduct == null) {
                // The product is no longer in the cart
                updateItems(this.product.copy(cartCount = 0), this.product.activeCampaigns)
            } else {
                updateItems(cachedProduct, cachedProduct.activeCampaigns)
            }
        }
    }
}
