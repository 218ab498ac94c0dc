/*
 * Shows a paged list of coupons for a checkout order, lets the user pick one or type a code, and
 * hands the applied coupon back to the caller as an activity result. The caller builds the launch
 * intent with createIntent. onCreate decodes the order and any preselected coupon from JSON
 * extras, builds a CouponPresenter and requests page 1. The presenter then drives the screen
 * through the view callbacks, and the scroll listener reads the shared fields lastPage,
 * voucherDataLoading and totalPages to decide when to fetch the next page. The swimlane extra
 * chooses the adapter, which presenter calls are used, and whether replacing an existing coupon
 * first asks for confirmation.
 */
package com.velrerex.android.web.v6.screens.mycoupons.view

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import base.BaseActivity
import app.checkout.model.OrderRequest
import com.velrerex.android.web.R
import com.velrerex.android.web.v6.io.model.Order
import com.velrerex.android.web.v6.io.model.applicablecoupon.ApplicableCoupon
import com.velrerex.coreui.popups.HsPopupDialogFragment
import com.velrerex.hs_core.utils.jsonhandler.JsonInvoker
import coupon.CouponPresenter
import app.coupon.view.CouponListView
import coupons.ArabicCouponListAdapter
import coupons.CouponListAdapter
import databinding.MyCouponsBinding
import app.coupons.ApplicableCouponListener
import app.config5.LocaleManager
import recyclerview.listeners.PaginationScrollListener
import listeners.CancelListener
import listeners.PositiveActionListener
import tracking.ScreenType as ScreenType2

class MyCouponsActivity :
    BaseActivity(),
    CouponListView,
    ApplicableCouponListener,
    SwipeRefreshLayout.OnRefreshListener,
    PositiveActionListener,
    CancelListener {

    private lateinit var binding: MyCouponsBinding

    /**
     * Replaced by every setupRecyclerView call, so a reload starts from an empty list.
     */
    private lateinit var adapter: CouponListAdapter

    lateinit var presenter: CouponPresenter

    lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * currentPage is reset to this value on reload, but loadFirstPage then sets it to 1, so
     * requests count pages from 1.
     */
    private var firstPage = 0

    /**
     * Reported to the scroll listener through isLoading; set by loadMore and by the presenter
     * through setVoucherDataLoadingStatus.
     */
    private var voucherDataLoading = false

    /**
     * Reported to the scroll listener through isLastPage and set by the presenter through
     * setLastPage.
     */
    private var lastPage = false

    private lateinit var orderRequest: OrderRequest

    private var selectedCoupon: ApplicableCoupon? = null

    /**
     * Written only in setCouponCode. onPositiveDialogAction reads it, and the replace dialog that
     * leads there is only shown from setCouponCode, so the value is set first.
     */
    private lateinit var newCouponCode: String

    private var couponEnteredManually = false

    private lateinit var redeemDialog: Dialog

    /**
     * Comes from the presenter via updateTotalPage and is passed to the scroll listener as its
     * visible threshold.
     */
    private var totalPages = 1

    private var currentPage = firstPage

    /**
     * Links the replace-coupon dialog to its positive and negative callbacks, which ignore any
     * other code.
     */
    private val replaceCouponRequestCode = 1000

    companion object {
        /**
         * The order and coupon travel as JSON strings from asJson. A null coupon leaves its key
         * out, and parseSelectedCoupon checks for that key with containsKey.
         */
        fun createIntent(
            context: Context,
            orderRequest: OrderRequest,
            selectedCoupon: ApplicableCoupon?,
            wasCouponEnteredManually: Boolean,
            isSwimlaneFlow: Boolean
        ): Intent {
            val intent = Intent(context, MyCouponsActivity::class.java)
            intent.putExtra("KEY_ORDER_REQUEST", orderRequest.asJson())
            selectedCoupon?.let { intent.putExtra("KEY_SELECTED_COUPON", it.asJson()) }
            intent.putExtra("KEY_COUPON_ENTERED_MANUALLY", wasCouponEnteredManually)
            intent.putExtra("KEY_IS_SWIMLANE_FLOW", isSwimlaneFlow)
            return intent
        }
    }

    /**
     * The order matters: binding must exist before initViews, and initViews creates the presenter
     * and adapter that loadFirstPage uses.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MyCouponsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        logEvent(ScreenType2.VOUCHER_WALLET.value, ScreenType2.CHECKOUT.value)
        initViews()
        loadFirstPage()
    }

    private fun initViews() {
        setupToolbarWithIcon(
            binding.toolbar,
            getString(R.string.menu_my_coupons),
            R.drawable.ic_arrow_back,
            ContextCompat.getColor(this, R.color.black)
        )

        // Parsed before the presenter is built, because the presenter is constructed with this
        // order.
        orderRequest = parseOrderRequest()
        selectedCoupon = parseSelectedCoupon()

        presenter = CouponPresenter(this, orderRequest, isSwimlaneFlow())

        binding.swipeRefresh.setOnRefreshListener(this)

        setupRecyclerView()

        if (hasNextPage()&&!isSwimlaneFlow()) binding.toolbar.subtitle = getString(R.string.loading)

        // In the swimlane flow the button starts disabled, and the text watcher enables it once
        // the input is non-empty.
        if (isSwimlaneFlow()) {
            binding.applyButton.isEnabled = false
        }

        binding.applyButton.setOnClickListener { applyCouponFromInput() }

        binding.couponInput.addTextChangedListener(createInputTextWatcher())
    }

    private fun setupRecyclerView() {
        adapter = if (isSwimlaneFlow()) {
            ArabicCouponListAdapter(
                context = this,
                listener = this,
                data = arrayListOf(),
                isArabic = LocaleManager.getInstance().isArabic
            )
        } else {
            CouponListAdapter(
                context = this,
                listener = this,
                data = arrayListOf(),
                isArabic = LocaleManager.getInstance().isArabic
            )
        }

        linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.recyclerView.adapter = adapter

        // Clearing first keeps a reload from adding a second pagination listener to the same
        // RecyclerView.
        binding.recyclerView.clearOnScrollListeners()
        binding.recyclerView.addOnScrollListener(object : PaginationScrollListener(linearLayoutManager) {
            override fun isLastPage(): Boolean = lastPage

            override fun isLoading(): Boolean = voucherDataLoading

            override fun getVisibleThreshold(): Int = totalPages

            // The flag is raised before the request, so isLoading reports true while this page is
            // being fetched.
            override fun loadMore() {
                voucherDataLoading = true
                loadNextPage()
            }
        })
    }

    private fun createInputTextWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Removes any error set by showMessage as soon as the user edits the code.
                if (binding.couponInputLayout.error != null) {
                    binding.couponInputLayout.error = null
                }

                if (isSwimlaneFlow()) {
                    binding.applyButton.isEnabled = !TextUtils.isEmpty(s)
                }
            }
        }
    }

    /**
     * Empty input does nothing. In the swimlane flow the code goes to addVoucher along with the
     * coupon from the launch intent. Otherwise it is wrapped in an ApplicableCoupon holding only
     * the code, with couponSource true, while a list tap passes false.
     */
    private fun applyCouponFromInput() {
        val couponCode = binding.couponInput.text.toString()
        if (!TextUtils.isEmpty(couponCode)) {
            if (isSwimlaneFlow()) {
                presenter.addVoucher(couponCode, parseSelectedCoupon())
            } else {
                presenter.applyCouponWithOrder(
                    ApplicableCoupon(code = couponCode),
                    couponSource = true
                )
            }
        }
    }

    /**
     * Starts numbering at 1. The first request sends page 1, and each loadMore then sends 2, 3 and
     * so on.
     */
    private fun loadFirstPage() {
        currentPage = 1
        presenter.fetchCoupons(
            isFirstPage = true,
            currentPage = currentPage,
            selectedCoupon = selectedCoupon
        )
    }

    private fun loadNextPage() {
        currentPage++
        presenter.fetchCoupons(
            isFirstPage = false,
            currentPage = currentPage,
            selectedCoupon = selectedCoupon
        )
    }

    private fun isSwimlaneFlow(): Boolean {
        return intent.getBooleanExtra("KEY_IS_SWIMLANE_FLOW", false)
    }

    /**
     * Throws if the intent has no extras, and the cast throws if decoding does not give an
     * OrderRequest, so the screen relies on being launched through createIntent.
     */
    private fun parseOrderRequest(): OrderRequest {
        val bundle = intent.extras!!
        return JsonInvoker.fromJson(
            bundle.getString("KEY_ORDER_REQUEST"),
            OrderRequest::class.java
        ) as OrderRequest
    }

    private fun parseSelectedCoupon(): ApplicableCoupon? {
        // The !! throws when the intent has no extras at all. With extras present but no coupon
        // key, the result is null.
        return if (intent.extras?.containsKey("KEY_SELECTED_COUPON")!!) {
            val bundle = intent.extras!!
            JsonInvoker.fromJson(
                bundle.getString("KEY_SELECTED_COUPON"),
                ApplicableCoupon::class.java
            ) as ApplicableCoupon
        } else {
            null
        }
    }

    /**
     * Uses the same keys as createIntent, plus the order JSON, so the caller reads the result with
     * the keys it already knows.
     */
    private fun buildResultIntent(
        coupon: ApplicableCoupon,
        couponEnteredManually: Boolean,
        order: Order
    ): Intent {
        return Intent().apply {
            putExtra("KEY_SELECTED_COUPON", coupon.asJson())
            putExtra("KEY_COUPON_ENTERED_MANUALLY", couponEnteredManually)
            putExtra("KEY_DRAFT_API_RESPONSE", order.asJson())
        }
    }

    /**
     * Presenter callback after a successful apply. It takes the same path as showCouponDetails.
     */
    override fun applyCoupon(
        coupon: ApplicableCoupon,
        couponEnteredManually: Boolean,
        order: Order
    ) {
        showCouponDetails(coupon, couponEnteredManually, order)
    }

    override fun showCouponDetails(
        couponDetails: ApplicableCoupon,
        couponEnteredManually: Boolean,
        order: Order
    ) {
        // For a typed code the screen looks the code up among the loaded items, so the result
        // carries the list's coupon object when one matches. For example, typing a code that is
        // already on page 1 returns that list entry. With no match it falls back to couponDetails.
        val coupon = if (couponEnteredManually) {
            presenter.findCouponByCode(
                couponCode = couponDetails.code,
                items = adapter.items
            ) ?: couponDetails
        } else {
            couponDetails
        }

        val resultIntent = buildResultIntent(
            coupon = coupon,
            couponEnteredManually = couponEnteredManually,
            order = order
        )

        // Ends the screen with the applied coupon. Nothing after this call updates the UI.
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    override fun onRefresh() {
        reloadCoupons()
    }

    /**
     * In the swimlane flow, if a coupon was already chosen, the user must confirm a replacement
     * through setCouponCode. Otherwise the coupon is applied directly. In the other flow every tap
     * goes to applyCouponWithOrder with couponSource false.
     */
    override fun onApplicableCouponSelected(coupon: ApplicableCoupon) {
        if (isSwimlaneFlow()) {
            if (selectedCoupon != null) {
                setCouponCode(newCouponCode = coupon.code, couponEnteredManually = false)
            } else {
                presenter.applyCoupon(
                    coupon = coupon,
                    couponSource = false
                )
            }
        } else {
            presenter.applyCouponWithOrder(
                coupon = coupon,
                couponSource = false
            )
        }
    }

    /**
     * Applies the code and manual-entry flag that setCouponCode stored before showing the dialog.
     */
    override fun onPositiveDialogAction(requestCode: Int) {
        if (requestCode == replaceCouponRequestCode) {
            presenter.applyCouponCode(
                couponCode = newCouponCode,
                couponEnteredManually = couponEnteredManually
            )
        }
    }

    override fun onActivityResultReceived(resultCode: Int, data: Intent?) {
        setResult(resultCode, data)
        finish()
    }

    /**
     * Back always ends with RESULT_CANCELED and carries the presenter's refresh intent as the
     * result data.
     */
    override fun onBackPressed() {
        onActivityResultReceived(
            resultCode = RESULT_CANCELED,
            data = presenter.buildRefreshIntent()
        )
    }

    /**
     * The code and flag are stored first, because the dialog's positive callback gets only the
     * request code.
     */
    override fun setCouponCode(newCouponCode: String, couponEnteredManually: Boolean) {
        this.newCouponCode = newCouponCode
        this.couponEnteredManually = couponEnteredManually

        val requestConfig = HsPopupDialogFragment.RequestConfig(
            contentTitle = getString(R.string.replace_existing_voucher),
            contentText = getString(R.string.existing_coupon_removal_dialog_text),
            positiveButtonText = getString(R.string.confirm),
            negativeButtonText = getString(R.string.cancel)
        )

        HsPopupDialogFragment.showFromActivity(
            this,
            replaceCouponRequestCode,
            requestConfig
        )
    }

    /**
     * Cancelling sets a cancelled result but does not call finish, so the screen stays open.
     */
    override fun onNegativeAction(requestCode: Int) {
        if (requestCode == replaceCouponRequestCode) {
            setResult(RESULT_CANCELED, presenter.buildRefreshIntent())
        }
    }

    /**
     * Clears the paging state and rebuilds the adapter and scroll listener so the list starts
     * empty, then requests page 1 again.
     */
    fun reloadCoupons() {
        voucherDataLoading = false
        lastPage = false
        totalPages = 1
        currentPage = firstPage
        setupRecyclerView()
        loadFirstPage()
        if (isSwimlaneFlow()) hideKeyboard()
    }

    /**
     * addItems appends, so each page adds to the earlier ones until reloadCoupons rebuilds the
     * adapter.
     */
    override fun updateCoupons(coupons: List<ApplicableCoupon>) {
        // The refresh spinner is stopped once the page is added.
        coupons.let {
            adapter.addItems(it)
            adapter.notifyDataSetChanged()
        }
        binding.swipeRefresh.setRefreshing(false)
    }

    override fun showApplicableCoupons(coupons: List<ApplicableCoupon>) {
        updateCoupons(coupons)
    }

    override fun showProgressBar(visible: Boolean) {
        binding.progressBar.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setSubtitle(text: String?) {
        binding.couponInput.setText(text)
    }

    /**
     * The dialog's only button is wired to dismissRedeemDialog, so pressing it just closes the
     * dialog.
     */
    override fun showError(errorMessage: String) {
        val handler = Handler(Looper.getMainLooper())
        val onCloseClickListener = View.OnClickListener { dismissRedeemDialog() }

        redeemDialog = dialogs().showVoucherDialog(
            handler = handler,
            message = errorMessage,
            orderCount = presenter.getOrderCount(),
            onTryAgainClickListener = onCloseClickListener,
            context = null
        )

        redeemDialog.show()
    }

    override fun setRefreshing(refreshing: Boolean) {
        binding.swipeRefresh.setEnabled(refreshing)
    }

    /**
     * Counts as empty when the adapter holds no items. getCurrentPage returns the item count, or 0
     * when items is null.
     */
    override fun isVoucherListEmpty(): Boolean {
        return getCurrentPage() == 0
    }

    override fun getCurrentPage(): Int {
        return adapter.items?.size ?: 0
    }

    override fun updateTotalPage(totalPage: Int) {
        totalPages = totalPage
    }

    override fun setCouponsEnabled(enable: Boolean) {
        binding.voucherTermsView.voucherTermsGroup.visibility =
            if (enable) View.VISIBLE else View.GONE
    }

    override fun setEmptyViewVisible(visible: Boolean) {
        binding.applyButton.isEnabled = visible
    }

    override fun showAdapterLoadingFooter(show: Boolean) {
        if (show) {
            adapter.showLoading()
        } else {
            adapter.hideLoading()
        }
    }

    override fun setApplyButtonEnabled(enabled: Boolean) {
        binding.selectFromListLabel.visibility = if (enabled) View.GONE else View.VISIBLE
        binding.recyclerView.visibility = if (enabled) View.GONE else View.VISIBLE
    }

    /**
     * With no items, the list, the label and the terms group are all hidden. Otherwise the list is
     * shown and the first item's applicable flag picks one of the two: true shows the label, false
     * shows the terms group.
     */
    override fun hideKeyboard() {
        val isCouponFetchZero = getCurrentPage() == 0
        binding.recyclerView.visibility = if (isCouponFetchZero.not()) View.VISIBLE else View.GONE

        if (isCouponFetchZero) {
            binding.selectFromListLabel.visibility = View.GONE
            binding.voucherTermsView.voucherTermsGroup.visibility = View.GONE
        } else {
            // Index 0 exists here because the item count was checked to be non-zero.
            val coupon = adapter.items[0] as ApplicableCoupon
            val applicable = coupon.applicable
            binding.selectFromListLabel.visibility = if (applicable) View.VISIBLE else View.GONE
            binding.voucherTermsView.voucherTermsGroup.visibility =
                if (applicable) View.GONE else View.VISIBLE
        }
    }

    override fun setLastPage(isLastPage: Boolean) {
        lastPage = isLastPage
    }

    override fun setVoucherDataLoadingStatus(isLoading: Boolean) {
        voucherDataLoading = isLoading
    }

    /**
     * Reads the manual-entry extra from the launch intent, with false when it is missing.
     */
    override fun hasNextPage(): Boolean {
        return intent.getBooleanExtra("KEY_COUPON_ENTERED_MANUALLY", false)
    }

    override fun getStringResource(id: Int): String {
        return getString(id)
    }

    override fun showMessage(errorMessage: String?) {
        binding.couponInputLayout.error = errorMessage
    }

    override fun showToast(text: String) {
        dialogs().showToast(text)
    }

    /**
     * redeemDialog is assigned only inside showError, so the isInitialized check keeps onDestroy
     * from touching an unset lateinit.
     */
    private fun dismissRedeemDialog() {
        if (this::redeemDialog.isInitialized) {
            if (redeemDialog.isShowing) {
                redeemDialog.dismiss()
            }
        }
    }

    /**
     * Closes any open error dialog and releases the presenter before the base class tears down the
     * activity.
     */
    override fun onDestroy() {
        dismissRedeemDialog()
        presenter.dispose()
        super.onDestroy()
    }
}
