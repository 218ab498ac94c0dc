/*
 * Renders the expanded order summary (restaurant name and logo, order number, price rows, item
 * list, coupon, promotion and invoice texts, refund banner and download button) from one
 * OrderViewState. A caller sets the listener with setCallbacks and then calls render, which stores
 * the state, clears name and logo on every call after the first, and binds each section in turn.
 * Logo and invoice clicks come back through onClick and are passed to the callbacks with ids read
 * from the stored state. When the state has a modification manager, it attaches its content into
 * the payment details container and reports whether the order is read-only, which switches between
 * the modifications view and the item list.
 */
package com.velrerex.android.web.v6.ui.components.newotp.summary.expanded

import androidx.lifecycle.Lifecycle
import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.velrerex.android.web.R
import com.velrerex.android.web.databinding.ViewSummaryExpandedBinding
import app.ui.util.ImageLoader
import app.factory.OrderStatus
import app.checkout.model.OrderItem
import app.order.model.OrderSectionState
import order.summary2.OrderSummaryAdapter
import order.summary2.OrderViewState

class SummaryExpandedView @JvmOverloads constructor(
    context: Context, var attributeSet: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle), View.OnClickListener {

    private val binding: ViewSummaryExpandedBinding
    /**
     * Set at the start of render; onClick reads it, and the logo listener is set in init, so a
     * logo click before the first render would throw on the uninitialized lateinit.
     */
    private lateinit var expandedUiModel: OrderViewState

    private var callbacks: SummaryExpandedCallbacks? = null
    /**
     * Starts true so the first render skips reset; bindModel sets it false, so each later render
     * clears name and logo before rebinding.
     */
    private var bound = true

    init {
        val inflater = LayoutInflater.from(context)
        binding = ViewSummaryExpandedBinding.inflate(inflater, this, true)
        initListeners()
    }

    private fun initListeners() {
        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.logoImage.setOnClickListener(this)
    }

    /**
     * Binds every section from the given state; fragmentManager and lifecycle are used only by the
     * modification manager, and the lambda goes to the refund banner.
     */
    private fun bindModel(
        expandedUiModel: OrderViewState, fragmentManager: FragmentManager, lifecycle: Lifecycle,
        onTorlaVioRefundBannerClicked: () -> Unit
    ) {
        setRestaurantName(expandedUiModel.restaurantName)
        setOrderId(expandedUiModel.orderId.toString())

        loadLogo(
            expandedUiModel.restaurantCode,
            binding.restaurantLogo,
            resources.getDimension(R.dimen.order_summary_logo_width).toInt(),
            resources.getDimension(R.dimen.order_summary_logo_height).toInt()
        )
        // False for a free order even when standardOrder is set. This value hides or shows the
        // subtotal, discount and total rows.
        val isStandardOrExchangeOrder =
            !expandedUiModel.freeOrder && expandedUiModel.standardOrder

        setDiscountVisible(!expandedUiModel.modifiable)
        setPriceRowsVisible(isStandardOrExchangeOrder)

        // A free order keeps whatever prices the rows held before; those rows are hidden anyway,
        // because isStandardOrExchangeOrder is false.
        if (!expandedUiModel.freeOrder) {
            setCost(expandedUiModel)
        }
        // These two read the stored field rather than the parameter, so setViewModel must run
        // before bindModel. The delivery fee row is filled from discount, and both rows are gated
        // on standardOrder alone, not on the free-order-aware flag.
        bindDeliveryFees(this.expandedUiModel.discount, this.expandedUiModel.standardOrder)
        setFenveLix(this.expandedUiModel.deliveryFee, this.expandedUiModel.standardOrder)
        // Currency symbols appear only for non-editable orders; for editable ones the units are
        // not set and the three price-row currency views are hidden.
        setCurrencyVisible(!expandedUiModel.editable)
        if (!expandedUiModel.editable) setCurrencyUnit(expandedUiModel.currency)
        bindOrderItems(expandedUiModel.currency, expandedUiModel.editable, expandedUiModel.orderItems)
        setVatMessageVisible(expandedUiModel.hasCoupons)
        if (expandedUiModel.hasCoupons)
            setVatMessage(expandedUiModel.couponCode)

        // The invoice text is underlined and clickable; a click reports invoiceReference, not the
        // invoice number shown here.
        setVatInvoiceVisible(!expandedUiModel.invoiceNumber.isNullOrEmpty())
        if (expandedUiModel.invoiceNumber != null) {
            binding.vatInvoiceMessage.setOnClickListener(this)
            underline(binding.vatInvoiceMessage)
            setVatInvoiceMessage(expandedUiModel.invoiceNumber)
        }
        setCampaignVisible(
            expandedUiModel.hasPromotion
        )
        if (expandedUiModel.hasPromotion)
            setCampaignTitle(
                expandedUiModel.promotionCode
            )
        binding.paymentDetailsView.isVisible = expandedUiModel.groceryOrder
        if (expandedUiModel.groceryOrder) {
            binding.paymentDetailsView.bind(expandedUiModel.orderDetailsState)
        }
        bound = false
        binding.refundBanner.bind(expandedUiModel.modificationMeta, onTorlaVioRefundBannerClicked)
        // Runs only when the state has a manager. It places its content in
        // container_payment_details for the expanded section and calls onLoaded once it knows the
        // read-only flag.
        expandedUiModel.modificationManager?.attach(
            fragmentManager,
            R.id.container_payment_details,
            OrderSectionState.EXPANDED,
            object : OrderStatus {
                override fun onLoaded(orderReadOnlyStatus: Boolean) {
                    // Modifications and the item list replace each other
                    binding.orderModificationsView.isVisible = orderReadOnlyStatus
                    // After the double negation isGone equals orderReadOnlyStatus: true shows
                    // modifications and hides the item list, false does the reverse.
                    binding.orderItemsRecyclerView.isGone = !orderReadOnlyStatus.not()
                }
            },
            lifecycle
        )

        bindDownloadOrderSummary(expandedUiModel)
    }

    /**
     * The button is shown only when summaryEnabled, and a click asks for the order with needDetail
     * true. When disabled, an earlier listener stays attached, but the view is hidden.
     */
    private fun bindDownloadOrderSummary(uiModel: OrderViewState) {
        binding.downloadOrderSummary.isVisible = uiModel.summaryEnabled
        if (uiModel.summaryEnabled) {
            binding.downloadOrderSummary.setOnClickListener {
                callbacks?.onOrderDownloadRequested(uiModel.orderId, true)
            }
        }
    }

    /**
     * Clears the name and puts the placeholder logo back, so nothing from the previous order shows
     * while the new logo loads.
     */
    private fun reset() {
        bound = false
        setRestaurantName("")
        binding.restaurantLogo.setImageResource(R.drawable.payment_cash)
    }

    /**
     * Shown when the value is non-empty and the flag is set; a string such as " " passes here,
     * unlike the isNullOrBlank check on the tip row.
     */
    private fun bindDeliveryFees(deliveryFees: String?, isStandardOrExchangeOrder: Boolean) {
        val showDeliveryFees = !deliveryFees.isNullOrEmpty() && isStandardOrExchangeOrder
        binding.deliveryFees.isVisible = showDeliveryFees
        if (showDeliveryFees) {
            binding.deliveryFees.setPrice(deliveryFees)
        }
    }

    /**
     * A fresh layout manager and adapter are set on every render, so the list is rebuilt from
     * orderItems each time.
     */
    private fun bindOrderItems(currency: String?, isEditable: Boolean, orderItems: List<OrderItem>) {
        binding.orderItemsRecyclerView.run {
            layoutManager = LinearLayoutManager(this@SummaryExpandedView.context)
            setHasFixedSize(true)
            adapter = OrderSummaryAdapter(this@SummaryExpandedView.context, currency, isEditable, orderItems)
        }
    }

    /**
     * Visibility needs non-blank tips and the flag, but the price is written whenever tips is
     * non-null, so a hidden row can still hold a value.
     */
    private fun setFenveLix(tips: String?, isStandardOrExchangeOrder: Boolean) {
        val showRiderTips = !tips.isNullOrBlank() && isStandardOrExchangeOrder
        binding.fenveLix.isVisible = showRiderTips
        if (tips != null) {
            binding.fenveLix.setPrice(tips)
        }
    }

    private fun setCampaignVisible(visible: Boolean) {
        binding.campaignGroup.isVisible = visible
    }

    /**
     * Only subtotal, discount and total have their currency view toggled; the delivery fee and tip
     * rows keep theirs.
     */
    private fun setCurrencyVisible(visible: Boolean) {
        binding.subTotal.getCurrency().isVisible = visible
        binding.discount.getCurrency().isVisible = visible
        binding.total.getCurrency().isVisible = visible
    }

    private fun setDiscountVisible(visible: Boolean) {
        binding.discount.isVisible = visible
    }

    /**
     * Also sets discount visibility, so the discount row ends up with the value given here,
     * because bindModel calls this after setDiscountVisible.
     */
    private fun setPriceRowsVisible(visible: Boolean) {
        setTotalVisible(visible)
        setSubTotalVisible(visible)
        setDiscountVisible(visible)
    }

    private fun setSubTotalVisible(visible: Boolean) {
        binding.subTotal.isVisible = visible
    }

    private fun setTotalVisible(visible: Boolean) {
        binding.total.isVisible = visible
    }

    /**
     * The discount row is filled from the model's tax value.
     */
    private fun setCost(expandedUiModel: OrderViewState) {
        binding.subTotal.setPrice(expandedUiModel.subTotal)
        binding.discount.setPrice(expandedUiModel.tax)
        binding.total.setPrice(expandedUiModel.total)
    }

    private fun setCurrencyUnit(currency: String?) {
        binding.subTotal.setCurrency(currency)
        binding.deliveryFees.setCurrency(currency)
        binding.fenveLix.setCurrency(currency)
        binding.discount.setCurrency(currency)
        binding.total.setCurrency(currency)
    }

    private fun setVatInvoiceVisible(visible: Boolean) {
        binding.vatInvoiceMessage.isVisible = visible
    }

    private fun setVatMessageVisible(visible: Boolean) {
        binding.vatMessage.isVisible = visible
    }

    /**
     * The size comes from the logo dimension resources, truncated to whole pixels.
     */
    private fun loadLogo(restaurantCode: String?, view: ImageView, width: Int, height: Int) {
        ImageLoader.getInstance().loadSized(context, restaurantCode, view, width, height)
    }

    private fun setCampaignTitle(couponCode: String?) {
        binding.statusText.text = couponCode
    }

    /**
     * For orderId 1234 the label reads #1234.
     */
    private fun setOrderId(orderId: String) {
        binding.totalLabel.text = "#$orderId"
    }

    private fun setRestaurantName(restaurantName: String?) {
        binding.paymentText.text = restaurantName
    }

    private fun setVatInvoiceMessage(invoiceNumber: String?) {
        binding.vatInvoiceMessage.text = invoiceNumber
    }

    private fun setVatMessage(couponCode: String?) {
        binding.vatMessage.text = couponCode
    }

    private fun setViewModel(uiModel: OrderViewState) {
        this.expandedUiModel = uiModel
    }

    /**
     * ORs the flag in, so other paint flags already on the view are kept.
     */
    private fun underline(view: TextView) {
        val textView = view
        textView.paintFlags = textView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    fun setCallbacks(callbacks: SummaryExpandedCallbacks) {
        this.callbacks = callbacks
    }

    /**
     * Entry point for each new state. The order matters: store the state, reset on all calls after
     * the first, then bind.
     */
    fun render(
        expandedUiModel: OrderViewState, fragmentManager: FragmentManager, lifecycle: Lifecycle,
        onTorlaVioRefundBannerClicked: () -> Unit
    ) {
        setViewModel(expandedUiModel)
        if (!bound) reset()
        bindModel(expandedUiModel, fragmentManager, lifecycle, onTorlaVioRefundBannerClicked)
    }

    /**
     * Logo clicks report the order id; invoice clicks are passed on only when invoiceReference is
     * non-null.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.logo_image -> {
                callbacks?.onOrderClicked(
                    expandedUiModel.orderId
                )
            }
            R.id.vat_invoice_message -> expandedUiModel.invoiceReference?.let { dispatchVatInvoiceClick(it) }
        }
    }


    /**
     * Every call goes through a safe call on callbacks, so all three are dropped while no listener
     * has been set.
     */
    interface SummaryExpandedCallbacks {
        fun onOrderClicked(orderId: Int)
        fun onVatInvoiceClick(invoiceNumber: String)
        fun onOrderDownloadRequested(orderId: Int, needDetail: Boolean)
    }

    private fun dispatchVatInvoiceClick(invoiceReference: String) {
        callbacks?.onVatInvoiceClick(invoiceReference)
    }
}
