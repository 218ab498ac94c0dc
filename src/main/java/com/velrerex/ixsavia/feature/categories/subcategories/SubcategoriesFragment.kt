/*
 * Shows a category as a horizontal strip of headline chips above a vertical product list, and both
 * are filled from the single list that the view model emits. newInstance packs the arguments, and
 * onCreate reads them back. onViewCreated wires both RecyclerViews, the sort button and the error
 * view, then observeData subscribes to the view model. Each successful result refreshes both
 * adapters and the impression data. After the loading flag reports true, a delayed task selects a
 * headline and scrolls, either to the requested subcategory or to positions saved in
 * onSaveInstanceState. The chosen sort order goes to the view model and is saved under its own
 * bundle key.
 */
package com.velrerex.ixsavia.feature.categories.subcategories

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.velrerex.ixsavia.R
import com.velrerex.ixsavia.common.base.BaseFragment
import com.velrerex.ixsavia.common.extensions.view.viewModel
import com.velrerex.ixsavia.feature.tracking.Screen
import com.velrerex.ixsavia.feature.tracking.ScreenType
import com.velrerex.ixsavia.feature.tracking.data.events.ImpressionListName
import com.velrerex.ixsavia.feature.tracking.data.events.ShopSponsoringPlacement
import com.velrerex.ixsavia.model.Product
import com.velrerex.ixsavia.model.ProductGtmArgs
import app.ui.binding2.SubcategoriesBinding
import app.di10.ComponentProvider
import app.categories.ProductDirections
import extensions.drawable
import extensions.scrollTo
import gestures.ScrollGestureListener
import impression.category.CategoryProductImpressionFactory
import impressionevents.ProductImpressionCallback
import app.ixsavia.ui.navigateSafely
import resource.Resource
import fragment.state.parcelableState
import fragment.state.serializableState
import subcategories.CategoryHeadline
import subcategories.DeliveryEntity
import subcategories.HeadlineScrollSync
import subcategories.HeadlinesChipsAdapter
import subcategories.ListItem
import subcategories.SubcategoriesViewModel
import subcategories.SubcategoryProductItem
import subcategories.SubcategoryProductsAdapter
import impressiontracking.ImpressionTracker

class SubcategoriesFragment : BaseFragment() {

    private lateinit var binding: SubcategoriesBinding

    // Parameters
    private var categoryCount: Int = 0
    var categoryId: String = ""
        private set
    var gtmId: String = ""
        private set
    var categoryName: String = ""
        private set
    var subcategoryId: String? = null
        private set
    private var shopCategoriesList: List<String> = emptyList()
    /**
     * True only when the product adapter was still empty as the view was created. The adapter is
     * lazy and held by the fragment, so on a recreated view it may already hold items, and then
     * the product list is not jumped to the selected headline.
     */
    private var isInitialLoad = false
    /**
     * Set once by the delayed task and never reset here, so selection and scroll restoration run
     * at most once per fragment instance.
     */
    private var isListPositionSet = false
    override val trackingScreen = Screen.CATEGORIES
    override val contentViewId = R.layout.ixsavia_fragment_subcategories


    /**
     * The argument names shift on the way to the factory: categoryId becomes topLevelCategoryId
     * and subcategoryId becomes categoryId. The lambda reads these fields and order when it runs,
     * so the first access must come after onCreate has read the arguments.
     */
    private val viewModel: SubcategoriesViewModel by viewModel {
        ComponentProvider.getComponent().subcategoriesViewModelFactory().create(
            topLevelCategoryId = categoryId,
            categoryName = categoryName,
            categoryId = subcategoryId,
            order = order
        )
    }

    private val handler by lazy {
        Handler(Looper.getMainLooper())
    }

    private val headlinesChipsListAdapter by lazy {
        HeadlinesChipsAdapter()
    }

    /**
     * gtmId is captured on first access, which happens in onViewCreated, after onCreate has set
     * it.
     */
    private val productsItemsListAdapter by lazy {
        SubcategoryProductsAdapter(
            cartFragmentViewModel,
            ::onProductClicked,
            placement = ShopSponsoringPlacement.CATEGORY_LIST,
            gtmId = gtmId,
            screenName = Screen.CATEGORIES.screenName,
            screenType = ScreenType.PRODUCT_LIST.type
        )
    }

    /**
     * The shown code feeds it the products of every successful result, and impressionTracker
     * builds impression events from it.
     */
    private val impressionDataProvider: CategoryProductImpressionFactory =
        CategoryProductImpressionFactory(
            ShopSponsoringPlacement.CATEGORY_LIST,
            ImpressionListName.CATEGORY
        )

    /**
     * Captured impressions are forwarded to the view model. The enabled flag is a lambda, so the
     * feature flag is read each time the tracker asks.
     */
    private val impressionTracker = ImpressionTracker(
        onImpressionCaptured = ProductImpressionCallback { event -> viewModel.trackProductImpression(event) },
        impressionDataProvider = impressionDataProvider,
        isEnabledProvider = { ComponentProvider.getComponent().flags.isImpressionTrackingEnabled() }
    )

    /**
     * Written in onSaveInstanceState and read back in setListPosition only when a saved bundle
     * exists.
     */
    private var stateSelectedHeadlinePosition: Int? by serializableState()
    private var headlinesChipsListScroll: Parcelable? by parcelableState()
    private var productsItemsListScroll: Parcelable? by parcelableState()
    /**
     * Its ordinal is the dialog's initial selection, and a dialog index maps back through
     * values(). The enum order must therefore match the order of
     * R.array.categories_sort_dialog_options.
     */
    internal var order = DeliveryEntity.DEFAULT

    companion object {
        private const val ARG_GTM_ID = "gtmId"
        private const val ARG_CATEGORY_ID = "categoryId"
        private const val ARG_CATEGORY_NAME = "categoryName"
        private const val ARG_CATEGORY_COUNT = "categoryCount"
        private const val ARG_SUBCATEGORY_ID = "subcategoryId"
        private const val ARG_SHOP_CATEGORY_LIST = "shopCategoriesList"
        private const val KEY_SORT_ORDER = "order"

        /**
         * The list is copied into an ArrayList because putStringArrayList takes that type.
         * subcategoryId may be null, which makes setListPosition fall back to the first headline.
         */
        fun newInstance(
            gtmId: String,
            categoryId: String,
            categoryName: String,
            categoryCount: Int,
            subcategoryId: String?,
            shopCategoriesList: List<String>
        ): SubcategoriesFragment {
            return SubcategoriesFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_GTM_ID, gtmId)
                    putString(ARG_CATEGORY_ID, categoryId)
                    putString(ARG_CATEGORY_NAME, categoryName)
                    putInt(ARG_CATEGORY_COUNT, categoryCount)
                    putString(ARG_SUBCATEGORY_ID, subcategoryId)
                    putStringArrayList(ARG_SHOP_CATEGORY_LIST, ArrayList(shopCategoriesList))
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, every field keeps its default: empty strings, zero, null and an empty
        // list.
        arguments?.let {
            categoryId = it.getString(ARG_CATEGORY_ID, "")
            gtmId = it.getString(ARG_GTM_ID, "")
            categoryName = it.getString(ARG_CATEGORY_NAME, "")
            categoryCount = it.getInt(ARG_CATEGORY_COUNT, 0)
            subcategoryId = it.getString(ARG_SUBCATEGORY_ID, null)
            shopCategoriesList = it.getStringArrayList(ARG_SHOP_CATEGORY_LIST)?.toList() ?: emptyList()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SubcategoriesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Captures the chip selection and both scroll positions so a recreated view can restore
        // them. A missing layout manager yields a null scroll state.
        stateSelectedHeadlinePosition = headlinesChipsListAdapter.selectedPosition
        headlinesChipsListScroll = binding.headlinesChipsRv.layoutManager?.onSaveInstanceState()
        productsItemsListScroll = binding.productsItemsRv.layoutManager?.onSaveInstanceState()
        outState.putSerializable(KEY_SORT_ORDER, order)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the adapters are attached and before data arrives, so it reflects only
        // items kept from an earlier view.
        isInitialLoad = productsItemsListAdapter.currentList.isEmpty()
        setupSubcategoriesTitlesRecyclerView()
        setupSwimlanesRecyclerView()
        setupCategoryCount()
        // The error view's reload calls loadMore rather than onRetryClicked, which is empty.
        binding.errorView.onReloadClicked = { viewModel.loadMore() }
        binding.sortOrderHeader.sortOrderButton.setOnClickListener { showSortOrderDialog() }
        observeData(savedInstanceState)
    }

    private fun observeData(savedState: Bundle?) {
        // Restored before viewModel is first touched on the next line, so a newly created view
        // model gets the saved order.
        savedState?.getSerializable(KEY_SORT_ORDER)?.let { order = it as DeliveryEntity }
        viewModel.items.observeNonNull(viewLifecycleOwner) {
            // Only Success changes the lists; Loading and Error leave the previous items on
            // screen.
            binding.progressBar.isVisible = it is Resource.Loading
            when (it) {
                is Resource.Error -> binding.errorView.showError(it.error)
                else -> binding.errorView.hide()
            }
            if (it is Resource.Success) {
                onDataReceived(it.data)
            }
        }
        // Cart products reach the product adapter through this separate stream, independent of the
        // view model's list.
        cartFragmentViewModel.getProductsById().observeNonNull(viewLifecycleOwner) {
            productsItemsListAdapter.updateProducts(it)
        }
        viewModel.loading.observeNonNull { isLoading ->
            // true is posted once every page has loaded; the position is restored only once.
            if (isLoading && !isListPositionSet) {
                // Dropping the pending task restarts the delay, so repeated true values run only
                // the last post. For example, true at 0 ms and again at 200 ms leads to one run at
                // about 700 ms.
                handler.removeCallbacksAndMessages(null)
                handler.postDelayed({
                    isListPositionSet = true
                    setListPosition(
                        data = productsItemsListAdapter.currentList,
                        savedState = savedState
                    )
                }, 500)
            }
        }
    }

    /**
     * Headlines go to the chip adapter, while the full list, headlines included, goes to the
     * product adapter. That is why positionOf can find a headline row later.
     */
    private fun onDataReceived(data: List<ListItem>) {
        val headlineItems = data.filterIsInstance<CategoryHeadline>()
        headlinesChipsListAdapter.submitList(headlineItems)
        productsItemsListAdapter.submitList(data)
        updateImpressionDataProvider(data)
    }

    internal fun onProductClicked(product: Product) {
        val destination = ProductDirections.create(
            productId = product.id,
            gtm = ProductGtmArgs(
                screenName = Screen.CATEGORIES,
                screenType = ScreenType.PRODUCT_LIST,
                eventOrigin = "category_details",
                gtmId = gtmId,
                shopSponsoringPlacement = ShopSponsoringPlacement.CATEGORY_LIST
            )
        )
        // The trace is started through navigateSafely, which receives viewModel::startTrace.
        findNavController().navigateSafely(destination, function = viewModel::startTrace)
    }

    /**
     * Without saved state, it picks the headline whose categoryId equals subcategoryId, or else
     * the first one. For headlines [a, b, c] and subcategoryId "b", chip 1 is selected and
     * scrolled to. With no headlines at all, it returns before selecting or tracking, and
     * category-details tracking is sent only on this path. With saved state, it restores the chip
     * index (defaulting to 0) and both scroll states instead.
     */
    private fun setListPosition(data: List<ListItem>, savedState: Bundle?) {
        val headlineItems = data.filterIsInstance<CategoryHeadline>()
        if (savedState == null) {
            val selectedItem = headlineItems.firstOrNull { it.categoryId == subcategoryId }
                ?: headlineItems.firstOrNull() ?: return
            headlinesChipsListAdapter.selectHeadline(selectedItem)
            binding.headlinesChipsRv.scrollToPosition(headlineItems.indexOf(selectedItem))
            if (isInitialLoad) {
                binding.productsItemsRv.scrollTo(productsItemsListAdapter.positionOf(selectedItem))
            }
            viewModel.trackCategoryDetails(shopCategoriesList, gtmId)
        } else {
            headlinesChipsListAdapter.setSelectedPosition(stateSelectedHeadlinePosition ?: 0)
            binding.headlinesChipsRv.layoutManager?.onRestoreInstanceState(headlinesChipsListScroll)
            binding.productsItemsRv.layoutManager?.onRestoreInstanceState(productsItemsListScroll)
        }
    }

    private fun setupCategoryCount() {
        // categoryCount both picks the plural form and fills the number into it.
        binding.sortOrderHeader.productsCountView.text = resources.getQuantityString(
            R.plurals.empty_query_title,
            categoryCount,
            categoryCount
        )
    }

    private fun setupSubcategoriesTitlesRecyclerView() {
        val divider = DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL).apply {
            // Throws if the divider drawable cannot be loaded.
            setDrawable(requireContext().drawable(R.drawable.divider_swimlanes_items)!!)
        }
        binding.headlinesChipsRv.apply {
            setHasFixedSize(true)
            addItemDecoration(divider)
            adapter = headlinesChipsListAdapter
            addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    // On a drag, the parent is asked not to intercept, so the chip strip keeps
                    // horizontal moves. It returns false so the RecyclerView still handles the
                    // touch itself.
                    return if (e.action == MotionEvent.ACTION_MOVE) {
                        rv.parent.requestDisallowInterceptTouchEvent(true)
                        false
                    } else false
                }

                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
            })
        }
    }

    private fun setupSwimlanesRecyclerView() {
        binding.productsItemsRv.apply {
            setHasFixedSize(true)
            adapter = productsItemsListAdapter
            // One object both scrolls the product list when a chip is clicked and, as a scroll
            // listener, follows the product list with the chips.
            val headlinesScrollListener = HeadlineScrollSync(
                headlinesRecyclerView = binding.headlinesChipsRv,
                swimlaneRecyclerView = this
            )
            headlinesChipsListAdapter.setOnHeadlineClickListener(headlinesScrollListener::scrollTo)
            addOnScrollListener(headlinesScrollListener)
            addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    // A touch that lands while the list is still coasting stops it at once.
                    // Returning false lets the same touch continue as normal input.
                    if (e.action == MotionEvent.ACTION_DOWN && rv.scrollState == RecyclerView.SCROLL_STATE_SETTLING) rv.stopScroll()
                    return false
                }

                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
            })
            val gestureDetector = GestureDetectorCompat(requireContext(), ScrollGestureListener())
            addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                override fun onInterceptTouchEvent(rv: RecyclerView, event: MotionEvent): Boolean {
                    // On a move, the detector's result decides whether the parent may intercept.
                    // On touch down, the parent is always blocked. The listener never claims the
                    // event itself.
                    val interceptFlag = gestureDetector.onTouchEvent(event)
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        rv.parent.requestDisallowInterceptTouchEvent(true)
                    } else if (event.action == MotionEvent.ACTION_MOVE) {
                        rv.parent.requestDisallowInterceptTouchEvent(interceptFlag)
                    }

                    return false
                }

                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
            })
        }
        // Attached after the adapter is set, with the fragment passed as the second argument.
        impressionTracker.attach(binding.productsItemsRv, this)
    }

    @SuppressLint("CheckResult")
    private fun showSortOrderDialog() {
        // With a positive button present, the library calls the selection callback when that
        // button is pressed.
        MaterialDialog(requireContext()).show {
            title(R.string.categories_sort_dialog_title)
            listItemsSingleChoice(
                res = R.array.categories_sort_dialog_options,
                initialSelection = order.ordinal
            ) { _, index, text ->
                order = DeliveryEntity.values()[index]
                viewModel.setSortOrder(order)
                // The default order shows the dialog title as the label; any other order shows the
                // chosen option's text.
                binding.sortOrderHeader.sortOrderButton.text = if (order == DeliveryEntity.DEFAULT) {
                    getString(R.string.categories_sort_dialog_title)
                } else {
                    text
                }
            }
            positiveButton(R.string.categories_sort_dialog_confirm)
            negativeButton(R.string.categories_sort_dialog_cancel)
        }
    }

    private fun updateImpressionDataProvider(data: List<ListItem>) {
        // Only product rows are passed on, so headlines never yield impressions.
        val swimlaneItems = data.filterIsInstance<SubcategoryProductItem>()
        impressionDataProvider.updateProducts(swimlaneItems.map { it.product })
    }

    /**
     * Intentionally empty: this screen does no toolbar setup here.
     */
    override fun setupToolbar() {
    }

    /**
     * Retrying is handled by the error view's reload action wired in onViewCreated.
     */
    override fun onRetryClicked() {
    }
}
