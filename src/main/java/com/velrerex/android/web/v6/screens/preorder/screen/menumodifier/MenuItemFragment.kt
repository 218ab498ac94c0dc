/*
 * Shows one menu product with its option groups, quantity controls, price, calories and a header
 * photo, and sends the configured item to the cart. Injection runs in onAttach before either view
 * model is read, and onViewCreated hands the fragment arguments to the detail view model. After
 * that, LiveData observers drive the screen. A product list becomes tabs, and each tab selection
 * rebuilds the option views together with a new price controller and calories counter, which
 * report totals back through the listener callbacks. Adding to the cart first checks for
 * unfinished selections. When the header image loads, the app-bar offset listener is attached so
 * that pulling down or tapping the photo opens the photo viewer.
 */
package com.velrerex.android.web.v6.screens.preorder.screen.menumodifier

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import com.velrerex.android.web.R
import com.velrerex.android.web.v6.screens.photoviewer.view.PhotoViewerActivity
import com.velrerex.android.web.v6.screens.preorder.screen.BaseMenuAndCheckoutFragment
import com.velrerex.android.web.v6.screens.preorder.screen.orderdetail.OrderItemAdapter
import com.velrerex.android.web.v6.ui.views.LabeledTextView
import com.velrerex.hs_core.extensions.isFragmentActive
import app.calories.CaloriesCounter
import app.calories.CaloriesListener
import app.calories.CaloriesSummary
import app.cart.model.AddToCartButtonUiModel
import app.cart.model.AddToCartPriceUiModel
import session.Credentials
import app.constants.ErrorCodes
import app.databinding.MenuScreenBinding2
import app.payment3.PaymentComponentLookup
import extensions.getProductName
import app.ui.util.ImageLoader
import logging.AppLogger
import app.factory2.OrderItemUiModelMapper
import app.menu9.MenuItemTotalController
import menutotallistener.MenuItemTotalValueChangedListener
import app.pricing2.PriceSummary
import app.checkout.model.ImageVariant
import app.checkout.model.MenuItem2
import app.checkout.model.OrderItem
import app.options.OptionsViewBuilder
import storage.CountryPrefProvider
import app.config5.AppUtils
import util.DisplayInfo
import app.config5.LocaleManager
import util.ShakeAnimator
import util.PhotoViewerLauncher
import app.basket8.MenuItemDetailViewModel
import app.basket8.MenuItemViewModel
import javax.inject.Inject

class MenuItemFragment : BaseMenuAndCheckoutFragment(), TabLayout.OnTabSelectedListener,
    RequestListener<Drawable>, AppBarLayout.OnOffsetChangedListener,
    MenuItemTotalValueChangedListener, CaloriesListener {

    @Inject
    lateinit var logger: AppLogger

    @Inject
    lateinit var orderItemUiModelMapper: OrderItemUiModelMapper

    @Inject
    lateinit var utils: AppUtils

    @Inject
    lateinit var appLanguage: LocaleManager

    @Inject
    lateinit var instances: Credentials

    @Inject
    lateinit var countryPref: CountryPrefProvider

    /**
     * Products shown as tabs, in tab order; onTabSelected indexes this list by tab position.
     */
    private var productMenuItems: List<MenuItem2>? = null
    private lateinit var binding: MenuScreenBinding2
    /**
     * Created in onViewCreated; it builds the option views and also scrolls the app bar.
     */
    private var menuItemDesigner: OptionsViewBuilder? = null
    private var orderItemAdapter: OrderItemAdapter? = null
    /**
     * Set by touches on the scroll view and by tapping the header image. onOffsetChanged needs it
     * to be true before it opens the photo viewer.
     */
    private var fingerOnScreen = false
    /**
     * Set when the offset listener is removed before the photo viewer opens, so that onResume
     * attaches it again.
     */
    private var addBackOffsetListener = false
    /**
     * A new controller and counter are created on each render, so totals never carry over between
     * products.
     */
    private var menuItemCalculator: MenuItemTotalController? = null
    private var caloriesCalculator: CaloriesCounter? = null
    /**
     * Option views that have been painted with error colours, kept so that the next validation
     * pass can restore their normal colours.
     */
    private val viewList = arrayListOf<View>()

    /**
     * Scoped to the activity, so it is shared with the other menu and checkout screens.
     */
    private val menuAndCheckoutViewModel: MenuItemViewModel by viewModels(ownerProducer = {
        requireActivity()
    }) { MenuAndCheckoutViewModelFactory(this) }

    /**
     * Scoped to this fragment, so it holds the state of this product's detail screen only.
     */
    private val viewModel: MenuItemDetailViewModel by viewModels(ownerProducer = {
        this
    }) { MenuItemViewModelFactory(this) }

    override fun onAttach(context: Context) {
        // Injection must come before the view models are first read below, because their lazy
        // factories use viewModelFactory.
        PaymentComponentLookup.get(context).inject(this)
        super.onAttach(context)
        menuAndCheckoutViewModel.trackScreen(
            MenuItemFragment::class.java.simpleName,
            "product_details"
        )
        viewModel.closeScreen()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_product, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = MenuScreenBinding2.inflate(inflater)
        // Without this, onCreateOptionsMenu is not called and the product menu does not show.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        menuItemDesigner = OptionsViewBuilder(requireContext())
        // With no arguments, an empty Bundle is passed instead.
        viewModel.loadArguments(getExtra())
        initUI()
    }

    private fun initUI() {
        initAddToCartButton()
        initClickListeners()
        initTouchListener()
        initObservers()
    }

    private fun initAddToCartButton() {
        binding.addToCartButton.inflateButton(
            addToCartButtonUiModel = AddToCartButtonUiModel(
                buttonText = getString(R.string.add_to_cart),
                addToCartPriceUiModel = null,
                currency = countryPref.currency
            )
        )
    }

    private fun initClickListeners() {
        binding.backImage.setOnClickListener { quantityDecrease() }
        binding.cartImage.setOnClickListener { quantityIncrement() }
        binding.menuItemImage.setOnClickListener {
            fingerOnScreen = true
            binding.appBarLayout.setExpanded(true)
        }
        binding.addToCartButton.setButtonClickListener {
            // The button is made unclickable during validation and the view model call, then
            // clickable again as soon as addToCartClicked returns.
            binding.addToCartButton.setButtonClickable(false)
            addToCartClicked(binding.txtQuantity.text.toString(), binding.tabLayout.selectedTabPosition)
            binding.addToCartButton.setButtonClickable(true)
        }
    }

    private fun initTouchListener() {
        binding.scrollContainer.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_MOVE) {
                // The content counts as at the top only when scrollY is 0 and the app bar is fully
                // shown. For example, with height 600 and bottom 600 the hidden part is 0, so the
                // sum is 0 and atTop is true.
                val scrollPosition = binding.scrollContainer.scrollY
                val headerHeight = binding.appBarLayout.height
                val appBarHiddenPart = headerHeight - binding.appBarLayout.bottom
                val atTop = scrollPosition + appBarHiddenPart == 0
                if (atTop && utils.isMovingDown(event)) {
                    // Passing offset 0 makes a pull-down at the top act like a fully expanded bar.
                    // The photo opens only if fingerOnScreen is already true.
                    onOffsetChanged(binding.appBarLayout, 0)
                } else {
                    fingerOnScreen = event.action != MotionEvent.ACTION_UP
                }
            } else {
                fingerOnScreen = event.action != MotionEvent.ACTION_UP
            }
            // The listener returns whatever performClick returns.
            view.performClick()
        }
    }

    private fun initObservers() {
        viewModel.loadFailed.observe(viewLifecycleOwner) { onRestaurantNotReady() }
        viewModel.messageData.observe(viewLifecycleOwner) { onIOError() }
        viewModel.orderItems.observe(viewLifecycleOwner) { onPreMenuItems(it.toMutableList()) }
        viewModel.cannotAddEvent.observe(viewLifecycleOwner) { onNoPreMenuItems() }
        viewModel.menuItemSelected.observe(viewLifecycleOwner) { onTypeMenuItem(it) }
        viewModel.addedEvent.observe(viewLifecycleOwner) { onReady() }
        viewModel.productName.observe(viewLifecycleOwner) { onTitle(it) }
        viewModel.selectedItems.observe(viewLifecycleOwner) { onTypeProduct(it.first.toMutableList(), it.second) }
        viewModel.productCode.observe(viewLifecycleOwner) { if (it.isNotEmpty()) onDescription(it) }
        viewModel.productAttributes.observe(viewLifecycleOwner) { processImage(it) }
        viewModel.positionEvent.observe(viewLifecycleOwner) { onPreMenuItemRemoved(it) }
        // Fires once the item is in the basket. It gives haptic confirmation, sets the FINISH
        // result on the activity and leaves the screen.
        viewModel.basketItem.observe(viewLifecycleOwner) {
            menuAndCheckoutActivity?.let { activity ->
                binding.addToCartButton.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
                activity.setResult(ErrorCodes.FINISH)
                backToMenu()
            }
        }
    }

    private fun getExtra(): Bundle = arguments ?: Bundle.EMPTY

    private fun onIOError() {
        backToMenu()
    }

    private fun onRestaurantNotReady() {
        binding.headerContainer.visibility = View.GONE
        // With the header hidden, the option list's padding is removed so the list starts at the
        // top edge.
        binding.lnrContainer.setPadding(0, 0, 0, 0)
    }

    private fun cancelButtonSpacing(toolbar: Toolbar) {
        menuAndCheckoutActivity?.let { activity ->
            val layoutParams =
                toolbar.layoutParams as CollapsingToolbarLayout.LayoutParams
            // The toolbar is pushed below the status bar plus 4dp. For example, a 48px status bar
            // at density 2 gives 48 + 8 = 56px.
            layoutParams.topMargin = utils.getStatusBarHeight(activity) + utils.dpToPx(
                activity, 4f
            ).toInt()
        }
    }

    private fun onQuantityChanged(quantity: Int) {
        // Quantity stays within 1 to 99. At 1 the minus uses the outline icon, and at 99 the plus
        // uses the active outline icon.
        onMinusIconUpdated(if (quantity == 1) R.drawable.ic_remove_circle_outline else R.drawable.ic_remove_circle)
        onPlusIconUpdated(if (quantity == 99) R.drawable.ic_add_circle_outline_active else R.drawable.ic_add_circle_outline)
        // The price controller multiplies the total by the quantity.
        menuItemCalculator?.setMultiplier(quantity)
    }

    private fun quantityIncrement() {
        val quantity = this.quantity + 1
        // From 99 the next value would be 100, so nothing changes. The decrease method likewise
        // stops at 1.
        if (quantity > 99) return
        binding.txtQuantity.text = quantity.toString()
        onQuantityChanged(quantity)
    }

    private fun quantityDecrease() {
        val quantity = this.quantity - 1
        if (quantity < 1) return
        binding.txtQuantity.text = quantity.toString()
        onQuantityChanged(quantity)
    }

    private fun onMissingSelection(view: View?) {
        // Scrolls to the y position of the option's parent RelativeLayout so the missing group
        // comes into view, then paints the label in error colours.
        binding.scrollContainer.scrollTo(0, (view?.parent as RelativeLayout).y.toInt())
        (view as LabeledTextView).setValueColor(
            ContextCompat.getColor(
                requireContext(), R.color.colorErrorActive
            )
        )
            .setCornerBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorErrorLight
                )
            )

        ShakeAnimator.getInstance().animate(view, 450)
    }

    private fun addMenuItemDesignerGroup(menuItem: MenuItem2) {
        // The controllers are created before render so the option views it builds can feed them.
        // bind then gives each one the product's base values and this fragment as the listener.
        menuItemCalculator = MenuItemTotalController()
        caloriesCalculator = CaloriesCounter()
        menuItemDesigner?.render(
            menuItem.sortedModifierGroups,
            binding.scrollContainer,
            binding.lnrContainer,
            menuItem.isAvailable,
            viewModel.draftOrderItem,
            menuItemCalculator,
            caloriesCalculator
        )
        menuItemCalculator?.bind(
            PriceSummary().populate(menuItem), this
        )
        caloriesCalculator?.bind(
            CaloriesSummary().populate(menuItem), this
        )
    }

    override fun onOffsetChanged(
        appBarLayout: AppBarLayout, verticalOffset: Int
    ) {
        // Full opacity is used as the in-stock check, because onMenuItemOutOfStock dims the image
        // to 0.25 for unavailable items. The listener is removed so the photo viewer opens only
        // once.
        if (verticalOffset == 0 && binding.menuItemImage.alpha == 1f && fingerOnScreen) {
            fingerOnScreen = false
            appBarLayout.removeOnOffsetChangedListener(this)
            addBackOffsetListener = true
            mainImageSwipedOrClicked()
            // postDelayed takes milliseconds, so the app bar scrolls 500 ms later, and only if the
            // fragment is still active.
            Handler(Looper.getMainLooper()).postDelayed({
                if (isFragmentActive()) menuItemDesigner?.scrollAppBar(
                    3, appBarLayout, binding.contentCoordinator
                )
            }, 500L)
        }
    }

    private fun mainImageSwipedOrClicked() {
        val activity = menuAndCheckoutActivity ?: return
        val url = viewModel.note
        // The photo viewer opens only when processImage has stored a non-empty URL in note.
        if (url != null && url.isNotEmpty()) {
            viewPhoto(
                Intent(activity, PhotoViewerActivity::class.java).putExtra(
                    "PHOTO_URL", url
                )
            )
        }
    }

    private fun viewPhoto(intent: Intent) {
        val transition = PhotoViewerLauncher.getInstance(requireActivity())
        transition.show(intent, binding.menuItemImage)
    }

    override fun onResume() {
        super.onResume()
        // Puts back the offset listener that was removed before the photo viewer opened.
        if (addBackOffsetListener) {
            binding.appBarLayout.addOnOffsetChangedListener(this)
            addBackOffsetListener = false
        }
    }

    private fun checkMissingMin(
        orderItem: OrderItem, layout: LinearLayout
    ) {
        val activity = menuAndCheckoutActivity ?: return
        // Only the first uncompleted tag is highlighted. Its view is found by the tag value inside
        // the options layout.
        if (orderItem.uncompletedTags != null && orderItem.uncompletedTags.size > 0) {
            val map = orderItem.uncompletedTags.entries.iterator().next()
            val target = layout.findViewWithTag<View>(map.value)
            // Before the new target is marked, every previously flagged view gets its normal title
            // and border colours back.
            for (view in viewList) (view as LabeledTextView).setValueColor(
                ContextCompat.getColor(activity, R.color.v6_menu_modifier_attribute_title_text_color)
            ).setCornerBackgroundColor(
                    ContextCompat.getColor(activity, R.color.v6_menu_modifier_attribute_border_color)
                )
            target?.let {
                viewList.add(it)
                onMissingSelection(it)
            }
        }
    }

    // ********************************* VALIDATION ************************************ //

    private fun addToCartClicked(quantity: String, currentItem: Int) {
        // Any uncompleted tag blocks the add. Otherwise the quantity text and the selected tab
        // index go to the view model.
        if (viewModel.draftOrderItem.uncompletedTags
                .isNotEmpty()
        ) {
            checkMissingMin(
                viewModel.draftOrderItem, binding.lnrContainer
            )
        } else {
            viewModel.addToCart(quantity, currentItem)
        }
    }

    private val quantity: Int
        get() = binding.txtQuantity.text.toString().trim { it <= ' ' }.toInt()

    private fun onReady() {
        // Also run from addedEvent, so the header ratio and toolbar are set up after the view
        // model is ready.
        updateHeaderImageRatio(binding.menuItemImage)
        cancelButtonSpacing(binding.toolbar)
        menuAndCheckoutActivity?.let { activity ->
            activity.setupToolbar2(binding.toolbar, "")
            if (appLanguage.isArabic) {
                // For Arabic the divider is turned 180 degrees to face the other way.
                binding.divider.rotation = 180f
            }
        }
    }

    private fun onTitle(name: String?) {
        binding.etaText.text = name
    }

    private fun onDescription(description: String) {
        binding.titleText.apply {
            visibility = View.VISIBLE
            text = description
        }
    }

    private fun onTotalCaloriesChanged(totalCalories: Int?) {
        binding.subtitleText.text = totalCalories.toString()
    }

    private fun onPlusIconUpdated(@DrawableRes drawableRes: Int) {
        binding.cartImage.setBackgroundResource(drawableRes)
    }

    private fun onMinusIconUpdated(@DrawableRes drawableRes: Int) {
        binding.backImage.setBackgroundResource(drawableRes)
    }

    private fun setDiscount(discount: Double) {
        // The badge shows only for a positive discount. For example, "15" gives 15.0 and a visible
        // badge, while null or text that is not a number gives 0.0 and hides it.
        val canShow = discount > 0
        if (canShow) {
            binding.ralviRenBadge.setDiscountBadge(
                String.format(
                    getString(R.string.menu_discount_percentage), utils.formatNumber(discount)
                )
            )
        }
        binding.ralviRenBadge.visibility = if (canShow) View.VISIBLE else View.GONE
    }

    private fun onTotalPriceChanged(button: AddToCartButtonUiModel) {
        binding.addToCartButton.bindModel(button)
    }

    override fun onCaloriesValueChanged(newTotalCalories: Int?) {
        onTotalCaloriesChanged(newTotalCalories)
    }

    override fun onMenuItemTotalValueChanged(addToCartPriceUiModel: AddToCartPriceUiModel) {
        // Nothing is updated until the button has a model, which initAddToCartButton sets.
        binding.addToCartButton.getButtonUiModel()?.let { button ->
            button.addToCartPriceUiModel = addToCartPriceUiModel
            button.buttonText = getString(R.string.add_to_cart)
            onTotalPriceChanged(button)
            // Missing price values are sent to the view model as 0.0.
            viewModel.setTotals(
                totalPrice = button.addToCartPriceUiModel?.itemPrice ?: 0.0,
                totalOriginalPrice = button.addToCartPriceUiModel?.itemPreDiscountedPrice
                    ?: 0.0
            )
        }
    }

    private fun onTypeProduct(
        menuItems: MutableList<MenuItem2>,
        deepLinkMenuItemId: Int?
    ) {
        binding.priceContainer.visibility = View.VISIBLE
        this.productMenuItems = menuItems
        // The listener is added before the tabs. TabLayout selects the first tab added to an empty
        // layout, and that selection runs onTabSelected for the first product.
        binding.tabLayout.addOnTabSelectedListener(this)

        menuItems.forEach { menuItem ->
            val tab = binding.tabLayout.newTab()
            tab.text = menuItem.getProductName()
            binding.tabLayout.addTab(tab)
            // When a deep-link id matches a product, its tab is selected instead, which re-renders
            // the options for that product.
            if (deepLinkMenuItemId != null && menuItem.id == deepLinkMenuItemId) {
                tab.select()
            }
        }

        if (menuItems.isNotEmpty()) {
            // The badge uses the first product's discount, whichever tab is selected.
            setDiscount(menuItems[0].discountPercentage?.toDoubleOrNull() ?: 0.0)
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        // Each tab switch resets quantity to 1, with matching icons, and clears the old option
        // views before the new ones are rendered.
        binding.txtQuantity.setText("1")
        onMinusIconUpdated(R.drawable.ic_remove_circle_outline)
        onPlusIconUpdated(R.drawable.ic_add_circle_outline)
        binding.lnrContainer.removeAllViews()
        productMenuItems?.let {
            if (it.isEmpty()) return
            // Tabs were added in list order, so the tab position indexes the matching product.
            val item = it[tab.position]
            startCalculations(item)
            viewModel.trackShopDetails(item)
            checkMenuItemAvailability(item.isAvailable)
        }
    }

    private fun onTypeMenuItem(menuItem: MenuItem2) {
        // Single-product path: no tabs, and the out-of-stock label spans the full width.
        binding.tabLayout.visibility = View.GONE
        startCalculations(menuItem)
        checkMenuItemAvailability(menuItem.isAvailable)
        val layoutParams = binding.outOfStockLabel.layoutParams
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT
        binding.outOfStockLabel.layoutParams = layoutParams
        setDiscount((menuItem.discountPercentage?.toDoubleOrNull() ?: 0.0))
    }

    private fun startCalculations(menuItem: MenuItem2?) {
        menuItem ?: return
        // Calories show only when the app setting enables them and the product has a calorie count
        // above 0.
        val canShowCalories = instances.appSettingsStore.appSettings?.calories?.menuitemEnabled == true
        onShowCalories(canShowCalories && menuItem.calories != null && (menuItem.calories ?: 0) > 0)

        // The draft is cleared before render, because render reads viewModel.draftOrderItem to
        // prefill the options.
        viewModel.clearDraftItem()

        addMenuItemDesignerGroup(menuItem)
    }

    private fun checkMenuItemAvailability(isAvailable: Boolean) {
        if (isAvailable) {
            onMenuItemOutOfStock(1.0f, false)
        } else {
            // Unavailable items are shown at 0.25 opacity, and their quantity and add controls are
            // disabled.
            onMenuItemOutOfStock(.25f, true)
        }
    }

    private fun onShowCalories(showCalories: Boolean) {
        binding.caloriesContainer.visibility = if (showCalories) View.VISIBLE else View.GONE
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
        logger.log { "onTabReselected" }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        logger.log { "onTabUnselected" }
    }

    /**
     * Dims the quantity controls and disables adding to cart while the item is out of stock.
     */
    private fun onMenuItemOutOfStock(alpha: Float, isOutOfStock: Boolean) {
        val button = binding.addToCartButton
        binding.cartImage.alpha = alpha
        binding.cartImage.isClickable = !isOutOfStock
        binding.backImage.apply {
            this.alpha = alpha
            this.isClickable = !isOutOfStock
        }
        binding.menuItemImage.alpha = alpha
        binding.outOfStockLabel.visibility = if (isOutOfStock) View.VISIBLE else View.GONE
        button.setButtonState(!isOutOfStock)
        // When in stock, the text goes back to the button model's text, or an empty string if
        // there is no model.
        button.setButtonText(
            if (isOutOfStock) getString(R.string.Qcommerce_RestaurantPage_OutOfStockLabel) else button.getButtonUiModel()?.buttonText.orEmpty()
        )
        binding.linQuantity.visibility = if (isOutOfStock) View.GONE else View.VISIBLE
    }

    private fun onNoPreMenuItems() {
        // Hides the container named emptyState. onPreMenuItems shows it when existing order rows
        // arrive.
        binding.emptyState.visibility = View.GONE
    }

    private fun onPreMenuItems(items: MutableList<OrderItem>) {
        binding.emptyState.visibility = View.VISIBLE
        // Each row's quantity action looks the item up by position and passes the change to the
        // view model.
        orderItemAdapter = OrderItemAdapter(
            requireContext(),
            items,
            true,
            true,
            true,
            { _, position: Int ->
                orderItemAdapter?.getItem(position)?.let { item ->
                    viewModel.changeItemQuantity(
                        position, item
                    )
                }
            },
            orderItemUiModelMapper
        )
        binding.menuList.adapter = orderItemAdapter
        binding.menuList.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun onImageReady(url: String) {
        binding.appBarLayout.setExpanded(true, true)
        binding.appBarLayout.post {
            if (isFragmentActive()) {
                // The app bar is scrolled by half the expanded margin once layout has run, and
                // then the image loads.
                val paddingTop = resources.getDimension(R.dimen.v6_layout_expanded_margin).toInt()
                // Glide caches all data on disk, center-crops the image and shows a 10% size
                // thumbnail first. This fragment is the request listener.
                menuItemDesigner?.scrollAppBar(paddingTop / 2, binding.appBarLayout, binding.contentCoordinator)
                (ImageLoader.getInstance().requestFor(requireContext(), url) as RequestBuilder<Drawable>)
                    .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .apply(RequestOptions().centerCrop()).thumbnail(0.1f).listener(this)
                    .into(binding.menuItemImage)
            }
        }
    }

    private fun processImage(images: List<ImageVariant>?) {
        val activity = menuAndCheckoutActivity ?: return
        if (!images.isNullOrEmpty()) {
            // The image variant is chosen from the screen density and the expanded image width in
            // pixels.
            val url = ImageVariant.selectUrl(
                DisplayInfo.from(activity).density, activity.resources.getDimensionPixelSize(R.dimen.v6_menu_item_expanded_image_width), images
            )
            // note holds the photo URL, which the photo viewer and the header aspect ratio both
            // read.
            viewModel.note = url
            if (!url.isNullOrEmpty()) {
                onImageReady(url)
            }
        }
    }

    private fun onPreMenuItemRemoved(position: Int) {
        menuAndCheckoutActivity?.let { activity ->
            orderItemAdapter?.removeItem(position)
            // Sets NOTIFY so the caller knows the order changed. When the last row is removed, the
            // container is hidden.
            activity.setResult(ErrorCodes.NOTIFY)
            if (orderItemAdapter?.itemCount == 0) onNoPreMenuItems()
        }
    }

    override fun onLoadFailed(
        e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
    ): Boolean = false

    override fun onResourceReady(
        resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean
    ): Boolean {
        if (isFragmentActive()) {
            // The offset listener is attached only after the image has loaded, so swipe or tap can
            // open the photo only from then on. Returning false lets Glide set the drawable.
            binding.appBarLayout.addOnOffsetChangedListener(this)
        }
        return false
    }

    private fun updateHeaderImageRatio(imageView: ImageView) {
        val constraintSet = ConstraintSet()
        val parent = imageView.parent as ConstraintLayout
        constraintSet.clone(parent)
        constraintSet.setDimensionRatio(
            imageView.id, if (viewModel.note.isNullOrEmpty()) "H, 2:1" else "H, 60:49"
        )
        constraintSet.applyTo(parent)
    }

    private fun backToMenu() {
        menuAndCheckoutActivity?.onBackPressed()
    }

    /**
     * Ignores modelClass and always creates MenuItemDetailViewModel through the injected factory,
     * with an unchecked cast to T.
     */
    private class MenuItemViewModelFactory(private val fragment: MenuItemFragment) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return fragment.viewModelFactory.create(MenuItemDetailViewModel::class.java) as T
        }
    }

    /**
     * Ignores modelClass and always creates MenuItemViewModel through the injected factory.
     */
    private class MenuAndCheckoutViewModelFactory(private val fragment: MenuItemFragment) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return fragment.viewModelFactory.create(MenuItemViewModel::class.java) as T
        }
    }

    /**
     * Must be injected before either view model delegate is first read, because both factories
     * call it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
}
