/*
 * Runs the cart screen: a list of discount labels, cart products and an optional popular-products
 * swimlane, plus a price summary, order options with a one-time onboarding overlay, and a checkout
 * button. The view model's view state drives the screen. Each emission toggles the progress bar. A
 * success emission also re-binds checkout, onboarding and order options, and any emission that
 * carries data rebuilds the list and summary. A checkout tap waits for one cart-loading value,
 * then either validates and opens checkout or shows a dialog. The button's enabled state is
 * written from several paths (view state, launching state, validation callbacks, dialog), so the
 * last write wins.
 */
package com.velrerex.ixsavia.feature.cartV2

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velrerex.ixsavia.common.view.DsPriceView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.afollestad.materialdialogs.MaterialDialog
import com.velrerex.ixsavia.R
import com.velrerex.ixsavia.common.view.ExpandableOptionsView
import resource.Resource
import app.cart4.CartAdapter
import app.cart4.CartDirections
import app.cart4.CartDividerDecoration
import app.cart4.CartFragmentArgs
import app.cart4.CartFragmentData as CartState
import app.ixsavia.ui.navigateSafely
import com.velrerex.ixsavia.common.base.BaseFragment
import com.velrerex.ixsavia.data.ixsavia.model.CampaignLabel
import com.velrerex.ixsavia.feature.cart.CartSummary
import com.velrerex.ixsavia.feature.main.IxsaviaMainActivity
import com.velrerex.ixsavia.feature.search.searchResults.SearchResultsType
import com.velrerex.ixsavia.feature.tracking.Screen
import com.velrerex.ixsavia.feature.tracking.ScreenType
import com.velrerex.ixsavia.feature.tracking.data.events.ShopSponsoringPlacement
import com.velrerex.ixsavia.model.ProductGtmArgs
import com.velrerex.ixsavia.model.TorlaVioDetails
import com.velrerex.ixsavia.model.Product
import com.velrerex.ixsavia.model.Swimlane
import com.velrerex.ixsavia.model.Vendor
import com.velrerex.ixsavia.model.text
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import timber.log.Timber
import java.util.UUID

/**
 * Implements the options listener so the order options view reports selection and expansion back
 * here, and both are forwarded to the view model.
 */
class NewCartFragment : BaseFragment(), ExpandableOptionsView.OptionSelectListener {
    override val trackingScreen: Screen = Screen.CART

    override val contentViewId: Int = R.layout.fragment_cart

    /** The cart of the host activity, which this screen shows and edits. */
    private val viewModel get() = cartFragmentViewModel

    /**
     * Supplies the screen and screen type passed to the view model in onViewCreated.
     */
    private val args by navArgs<CartFragmentArgs>()
    /**
     * Built on first access, which is in onViewCreated; product and view-all taps are routed back
     * to this fragment, which does the navigation.
     */
    private val adapter by lazy {
        CartAdapter(
            this,
            viewModel,
            ::onProductClicked,
            ::onViewAllClicked
        )
    }
    /**
     * Holds the subscriptions made by observeSyncState; they are cleared only in onDestroy.
     */
    private val disposables = CompositeDisposable()
    /**
     * Set in setupSwimlanes on every cart bind.
     */
    private lateinit var swimlane: Swimlane

    /**
     * Looks the view up through requireView on every access, so the getters below throw if used
     * before onViewCreated or after the view is gone.
     */
    private fun <T : View> view(id: Int): T = requireView().findViewById(id)
    private val btnCheckout: View get() = view(R.id.btnCheckout)
    private val progressBar: View get() = view(R.id.progressBar)
    private val cartRecyclerView: RecyclerView get() = view(R.id.cartRecyclerView)
    private val cartEmptyTextView: View get() = view(R.id.cartEmptyTextView)
    private val cartFragmentHolder: ViewGroup get() = view(R.id.cartFragmentHolder)
    private val cartSummaryLayout: View get() = view(R.id.cartSummaryLayout)
    private val cartOnBoardingLayout: View get() = view(R.id.cartOnBoardingLayout)
    private val onBoardingText: TextView get() = view(R.id.onBoardingText)
    private val dismissibleArea: View get() = view(R.id.dismissibleArea)
    private val orderOptionsLayout: ExpandableOptionsView get() = view(R.id.orderOptionsLayout)
    private val youSavedGroup: View get() = view(R.id.youSavedGroup)
    private val youSavedPrice: DsPriceView get() = view(R.id.youSavedPrice)
    private val addToReachGroup: View get() = view(R.id.addToReachGroup)
    private val addToReachPrice: DsPriceView get() = view(R.id.addToReachPrice)
    private val subtotalPrice: DsPriceView get() = view(R.id.subtotalPrice)

    override fun onRetryClicked() {
        viewModel.requestRetry()
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cartRecyclerView.adapter = adapter
        val margin = resources.getDimensionPixelSize(R.dimen.cart_item_spacing)
        cartRecyclerView.addItemDecoration(CartDividerDecoration(requireContext(), margin))
        // The progress bar shows only while loading; checkout, onboarding and order options are
        // bound only on success.
        viewModel.getViewState().observeNonNull(viewLifecycleOwner) {
            progressBar.isVisible = it is Resource.Loading
            if (it is Resource.Success) {
                bindCartState(it.data)
                unlockCheckout()
            }

            // Reassigned on every emission; a tap checks the cart sync state before going to
            // checkout.
            btnCheckout.setOnClickListener {
                observeSyncState()
            }
            // Runs for any state that carries data, not only success, so data on a non-success
            // state is shown too.
            it.data?.let(::bindCart)
        }

        // While launching, the button is disabled and the spinner shown; afterwards the button is
        // re-enabled only if the cart is checkout ready.
        viewModel.getLaunchingState().observeNonNull { syncing ->
            if (syncing) {
                btnCheckout.isEnabled = false
                progressBar.isVisible = true
            } else {
                unlockCheckout()
                progressBar.isVisible = false
            }
        }

        // Keeps checkout disabled until the first validation succeeds; it runs after both
        // observers are attached and before the view model is told the view exists.
        lockCheckout()
        viewModel.onViewCreated(args.screen, args.screenType)
    }

    /**
     * Stores the picked index before reporting the event with true; expansion reports false.
     */
    override fun onOptionSelected(selectedItem: Int) {
        viewModel.setSelectedOptionIndex(selectedItem)
        viewModel.onTorlaVioOptionEvent(true)
    }

    override fun onViewExtended() {
        viewModel.onTorlaVioOptionEvent(false)
    }

    /**
     * Gives -1 when the found option is not in the list, as indexOf does.
     */
    private fun selectedOptionIndex(data: TorlaVioDetails) =
        data.options.indexOf(viewModel.findSelectedOption(data))

    private fun setupSwimlanes(
        discounts: List<CampaignLabel>,
        cartProducts: List<Product>,
        popularSwimlaneProducts: List<Product>,
    ) {
        swimlane = Swimlane(
            getString(R.string.also_bought),
            "popular",
            null,
            popularSwimlaneProducts
        )
        // The adapter gets mixed item types in this order: discount labels, cart products, then
        // the swimlane only if it has products. For example, 1 label, 2 products and no popular
        // products give 3 items.
        val swimlaneData = mutableListOf<Any>().apply {
            addAll(discounts)
            addAll(cartProducts)
            if (swimlane.products.isNotEmpty()) add(swimlane)
        }
        adapter.submitList(swimlaneData)
    }

    /**
     * Disabled first so a repeat tap cannot start another validation; checkout opens only from the
     * validation callback. The cast throws if the host activity is not an IxsaviaMainActivity.
     */
    private fun proceedToCheckout() {
        btnCheckout.isEnabled = false
        viewModel.validateCart {
            viewModel.openCheckout(activity as IxsaviaMainActivity)
        }
    }

    /**
     * Same validation as proceedToCheckout, but success only re-enables the button.
     */
    private fun lockCheckout() {
        btnCheckout.isEnabled = false
        viewModel.validateCart {
            unlockCheckout()
        }
    }

    /**
     * Marks onboarding as shown before restoring the regular background on the toolbar, summary
     * content and options, then hides the overlay and its tap area.
     */
    private fun hideOnboarding() {
        viewModel.markOnboardingShown()
        val background = R.drawable.cart_background
        cartFragmentHolder.setBackgrounds(background, listOf(R.id.cartToolbar))
        (cartSummaryLayout as ViewGroup).setBackgrounds(
            background,
            listOf(R.id.cartSummaryContent, R.id.orderOptionsLayout)
        )
        cartOnBoardingLayout.isVisible = false
        dismissibleArea.isVisible = false
    }

    /**
     * Mirrors hideOnboarding with the onboarding background; onboarding is marked as shown only on
     * dismissal.
     */
    private fun showOnboarding() {
        val background = R.drawable.cart_onboarding_background
        cartFragmentHolder.setBackgrounds(background, listOf(R.id.cartToolbar))
        (cartSummaryLayout as ViewGroup).setBackgrounds(
            background,
            listOf(R.id.cartSummaryContent, R.id.orderOptionsLayout)
        )
        cartOnBoardingLayout.isVisible = true
        dismissibleArea.isVisible = true
    }

    /**
     * Order options need both a checkout-ready cart and order option details in the data.
     */
    private fun canShowOrderOptions(data: CartState) =
        viewModel.isCheckoutReady() && data.torlaVioDetails != null

    /**
     * Only ever shows the overlay; it stays until the dismissible area is tapped.
     */
    private fun bindOnboarding(data: CartState) {
        if (canShowOrderOptions(data) && viewModel.shouldShowOnboarding()) {
            showOnboarding()
            dismissibleArea.setOnClickListener {
                hideOnboarding()
            }
        }
    }

    private fun bindOrderOptions(data: CartState) {
        if (canShowOrderOptions(data)) {
            orderOptionsLayout.isVisible = true
            orderOptionsLayout.setOnOptionSelectListener(this)
            // The non-null assertion holds because canShowOrderOptions checked the details for
            // null, and smart casts cover the later reads.
            orderOptionsLayout.bind(
                data.torlaVioDetails!!.title.text(),
                data.torlaVioDetails.options.map { it.title.text() },
                selectedOptionIndex(data.torlaVioDetails)
            )
            onBoardingText.text = data.torlaVioDetails.onboarding_message.text()
        } else {
            orderOptionsLayout.isVisible = false
        }
    }

    private fun observeSyncState() {
        btnCheckout.isEnabled = false
        // Inverts the loading flag, so not loading counts as synced; errors are only logged.
        viewModel.observeCartLoading().map { isLoading -> !isLoading }.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { Timber.d(it) },
                onSuccess = { isSynced ->
                    if (isSynced) {
                        proceedToCheckout()
                    } else {
                        showCartDialog()
                    }
                }
            ).addTo(disposables)
    }

    /**
     * The add-to-reach row shows only while checkout is not ready, and its amount is the minimum
     * order minus the subtotal, e.g. minimum 15 and subtotal 12 give 3. The saved row shows only
     * when the saved amount is above zero.
     */
    private fun bindSummary(summary: CartSummary, vendor: Vendor) {
        youSavedGroup.isVisible = summary.savedAmount > 0F
        addToReachGroup.isVisible = !viewModel.isCheckoutReady()
        addToReachPrice.setPrice(vendor.minimumOrderValue - summary.subtotal)
        youSavedPrice.setPrice(summary.savedAmount)
        subtotalPrice.setColorRes(if (viewModel.isCheckoutReady()) R.color.cartPriceActive else R.color.cartPriceInactive)
        subtotalPrice.setPrice(summary.subtotal)

        // Text sizes and the bold style are reapplied on every bind.
        youSavedPrice.setTextSizes(R.dimen.price_text_size, R.dimen.price_currency_text_size)
        subtotalPrice.setTextSizes(R.dimen.price_text_size, R.dimen.price_currency_text_size)
        addToReachPrice.setTypeface(Typeface.BOLD)
        addToReachPrice.setTextSizes(R.dimen.price_text_size, R.dimen.price_currency_text_size)
    }

    // Shown when the cart is not synced at checkout time.
    private fun showCartDialog() {
        // The positive button, which retries checkout, is offered only when the cart is checkout
        // ready; otherwise only dismissal is possible.
        val dialog = MaterialDialog(requireContext())
        dialog.title(R.string.dialog_title)
        dialog.message(R.string.dialog_message)
        if (viewModel.isCheckoutReady()) {
            dialog.positiveButton(R.string.dialog_positive) { proceedToCheckout() }
        }
        dialog.negativeButton(R.string.dialog_negative) { it.dismiss() }
        dialog.show()
        // Runs right after showing, whatever the user later picks.
        unlockCheckout()
    }

    /**
     * Only ever enables, so a cart that is not ready leaves the button in whatever state it
     * already had.
     */
    private fun unlockCheckout() {
        val canProceedToCheckout = viewModel.isCheckoutReady()
        if (canProceedToCheckout) btnCheckout?.isEnabled = true
    }

    /**
     * Activated and enabled both follow the minimum-order flag.
     */
    private fun setCheckoutEnabled(isMinOrderMet: Boolean) {
        btnCheckout.isActivated = isMinOrderMet
        btnCheckout.isEnabled = isMinOrderMet
    }

    /**
     * Checkout first follows the minimum order flag; the caller then runs unlockCheckout, which
     * may enable it again from isCheckoutReady.
     */
    private fun bindCartState(data: CartState) {
        val checkoutEnabled = data.isMinOrderValueReached
        setCheckoutEnabled(checkoutEnabled)
        bindOnboarding(data)
        bindOrderOptions(data)
    }

    private fun onProductClicked(product: Product, swimlane: Swimlane) {
        // A fresh random id tags each tap as the gtm id.
        val source = UUID.randomUUID().toString()
        val gtm = ProductGtmArgs(
            screenName = Screen.CART,
            screenType = ScreenType.CART,
            eventOrigin = "swimlane",
            gtmId = source,
            shopSponsoringPlacement = ShopSponsoringPlacement.CART_SWIMLANE
        )
        val action = CartDirections.actionToProductSearch(gtm, product.id)
        findNavController().navigateSafely(action)
    }

    private fun onViewAllClicked(swimlane: Swimlane) {
        // The same random id goes to the view model and the search action, so both refer to the
        // same tap.
        val source = UUID.randomUUID().toString()
        viewModel.onViewAllClicked(swimlane, source)
        val type =
            SearchResultsType.Tag("campaign-offer", null)
        val action = CartDirections.createSearchAction(type, source)
        findNavController().navigateSafely(action)
    }

    private fun bindCart(data: CartState) {
        // With a null summary the discounts default to empty and the summary views keep their
        // previous values.
        val (cartProducts, summary) = data.cartProductsWithSummary
        setupSwimlanes(
            discounts = summary?.discounts.orEmpty(), cartProducts = cartProducts,
            popularSwimlaneProducts = data.popularSwimlaneProducts.products
        )
        summary?.let { bindSummary(it, data.vendor) }
        cartSummaryLayout.isVisible = cartProducts.isNotEmpty()
        // The empty text shows only when both the cart and the popular products are empty;
        // otherwise the list shows, even for an empty cart with popular products.
        cartEmptyTextView.isVisible = cartProducts.isEmpty() && data.popularSwimlaneProducts.products.isEmpty()
        cartRecyclerView.isVisible = !cartEmptyTextView.isVisible
    }

    /**
     * Sets the drawable only on direct children whose id is listed; nested views are not visited,
     * and each match loads its own drawable.
     */
    private fun ViewGroup.setBackgrounds(background: Int, views: List<Int>) {
        this.children.forEach {
            if (views.contains(it.id)) {
                it.background = ContextCompat.getDrawable(requireContext(), background)
            }
        }
    }
}
