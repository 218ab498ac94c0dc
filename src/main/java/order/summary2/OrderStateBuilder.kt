/*
 * Builds an OrderViewState for the order details screen from an Order plus text already formatted
 * by OrderSummaryViewModel, gated by remote flags read through fwfHelper. createOrderState fills
 * the fields in a fixed order, because later steps read earlier ones: freeOrder reads subTotal,
 * and the payment breakdown reads editable. It then hands the order to the shared
 * groceryTorlaVioManager and consumes a stored bottom-sheet state from torlaVioStorage. Finally
 * applyModifications may extend the item list and attach modification messages before the state is
 * returned.
 */
package order.summary2

import app.checkout.model.isReorderEligible
import app.checkout2.OrderEligibility
import app.config5.AppUtils
import app.config5.toOrderSummary
import app.factory.TorlaVioManager
import app.flags.RemoteFlags
import app.order.summary.OrderSummaryViewModel
import app.torlavio.TorlaVioPrefs
import com.velrerex.android.web.v6.io.model.Order
import featureflags.AppFeatureFlag
import featureflags.JokerV2Flags
import modification.ModificationMeta
import payment.details.PaymentDetailsMapper
import payment.details.PaymentDetailsUiModel
import storage.CountryPrefProvider
import errors.ErrorReporter
import tracking.ScreenType
import tracking.ShopEventTracker

class OrderStateBuilder(
    private val fwfHelper: RemoteFlags,
    private val currencyProvider: CountryPrefProvider,
    private val errorReporter: ErrorReporter,
    private val groceryTorlaVioManager: TorlaVioManager,
    private val torlaVioStorage: TorlaVioPrefs,
) {

    fun createOrderState(
        orderConfigurator: OrderSummaryViewModel,
        order: Order,
    ): OrderViewState {

        val currency = currencyProvider.getSelectedCurrency()

        // A missing currency is only reported, not fatal, so building continues and the empty
        // string is stored in state.currency.
        if (currency.isEmpty()) {
            errorReporter.report(IllegalStateException("Currency is missing"))
        }

        val showGroceryLayout =
            fwfHelper.getAllowPaymentBreakdownOnOtp()
        val showCurrencyUnitOnOrderDetailVirtualStore =
            fwfHelper.getShowCurrencyUnitOnOrderDetailOnVirtualStore()

        val state = OrderViewState()
        state.orderId = order.id.toInt()
        state.restaurantName = extractRestaurantName(order)
        state.restaurantCode = order.branch.restaurant.logo
        state.orderItems = order.orderItems
        state.subTotal = orderConfigurator.orderId
        // When OrderEligibility accepts the order, discount stays null; otherwise it takes the
        // view model's amountText.
        state.discount = if (OrderEligibility.isEligible(order)) null else orderConfigurator.amountText
        state.tax = orderConfigurator.discountText
        state.deliveryFee = orderConfigurator.serviceFeeText
        state.total = orderConfigurator.totalText
        state.hasCoupons = hasCoupons(order)
        if (state.hasCoupons) {
            state.couponCode = extractCouponCode(order)
        }
        state.invoiceNumber = extractInvoiceNumber(order)
        state.invoiceReference = extractInvoiceReference(order)
        state.hasPromotion = hasPromotion(order)
        if (state.hasPromotion) {
            state.promotionCode = extractPromotionCode(order)
        }
        // Must run after subTotal is assigned, since it parses that value.
        state.freeOrder = isZeroAmount(state.subTotal)
        // Computed before buildOrderDetailsState, which passes editable on as hideCurrency.
        state.editable = AppUtils.getInstance()
            .isEligibleForOrder(order, showCurrencyUnitOnOrderDetailVirtualStore)
        state.currency = currency
        state.standardOrder = !showGroceryLayout
        state.groceryOrder = showGroceryLayout
        // Without the grocery layout, orderDetailsState keeps its empty default from
        // OrderViewState.
        if (showGroceryLayout) {
            state.orderDetailsState = buildOrderDetailsState(
                state = state,
                currency = currency,
                order = order,
            )
        }
        state.modifiable = AppUtils.getInstance()
            .isOrderAnything(order)
        // The same injected manager instance is loaded with this order and stored, so each call
        // overwrites the data set by the previous one.
        state.modificationManager = groceryTorlaVioManager.apply {
            setData(order.toOrderSummary())
        }
        // The expanded flag is read first and then cleared, so a stored expanded state shows as
        // pending for one build only; with the AB variant off, nothing is read or cleared.
        state.modificationPending = if (fwfHelper.getPushNotificationOpenOrderDetailsAb()
                .isEnabledFor(fwfHelper, "order_details", "order_details")
        ) torlaVioStorage.isBottomSheetExpanded() else false
        if (state.modificationPending) torlaVioStorage.setBottomSheetState(false)
        applyModifications(state, order)
        state.summaryEnabled = isSummaryEnabled()
        return state
    }

    /**
     * Runs last so the removed items are appended after the items assigned from order.orderItems.
     */
    private fun applyModifications(state: OrderViewState, order: Order) {
        val torlaVioFlags = fwfHelper.getFlagGroupFive()
        val showModifiedOrderDetails =
            torlaVioFlags.getBooleanFlag(AppFeatureFlag.ORDER_MODIFICATION_ON_OTP) &&
                    torlaVioFlags.getVariantFlag(AppFeatureFlag.ORDER_MODIFICATION_AB)
                        .isEnabledFor(fwfHelper, "order_details", "order_details")
        // Both the boolean flag and the AB variant must be on; otherwise orderItems is left as is
        // and modificationMeta keeps its current value.
        if (showModifiedOrderDetails.not()) return

        // eligible removed items are flagged as removed and appended to the order items
        order.removedOrderItems?.let { ids ->
            val eligibleItems = ids.filter { it.isReorderEligible }
            if (eligibleItems.isNotEmpty()) {
                // onEach marks the removed items themselves before appending, e.g. 3 current items
                // plus 2 eligible removed ones give a 5-item list, with the last 2 flagged
                // removed.
                val updated = state.orderItems + eligibleItems.onEach { it.setRemovedItem(true) }
                state.orderItems = updated
            }
        }
        // Null when the order has no torlaVioMeta.
        state.modificationMeta = order.torlaVioMeta?.let { meta ->
            ModificationMeta(
                message = meta.orderUpdateMessage,
                refundMessage = meta.refundMessage
            )
        }
    }

    private fun isSummaryEnabled() =
        fwfHelper.getFlagGroupFive()
            .getVariantFlag(AppFeatureFlag.DOWNLOAD_ORDER_SUMMARY_AB)
            .isEnabledFor(
                fwfHelper,
                "order_details",
                "order_details",
            )

    private fun buildOrderDetailsState(
        state: OrderViewState,
        currency: String,
        order: Order,
    ): PaymentDetailsUiModel {
        // The flag is resolved with ScreenType.ORDER_DETAILS's value passed as both of
        // resolveFlag's string arguments.
        val variation = fwfHelper.run {
            val offerCommunicationVariant = getOnpOfferCommunicationAb()
            val screenType = ScreenType.ORDER_DETAILS
            this.resolveFlag(
                offerCommunicationVariant,
                screenType.value,
                screenType.value
            )
        }
        return PaymentDetailsMapper(variation, currency).map(
            hideCurrency = state.editable,
            precision = order.precision ?: 2,
            items = order.paymentDetailItems.orEmpty(),
            analyticsPayload = ShopEventTracker.ShopDetailsInfo(
                shopId = order.branch?.restaurant?.id?.toString(),
                shopName = order.branch?.restaurant?.name,
                couponTitle = order.coupon
            ),
            isJokerV2 = fwfHelper.getFlagGroupTwenty()
                .getBooleanFlag(JokerV2Flags.JOKER_V2_ENABLED)
        )
    }

    /**
     * The coupon flag depends on disclaimerMessages: true only when the list exists and has at
     * least one entry.
     */
    private fun hasCoupons(order: Order): Boolean {
        val messages = order.disclaimerMessages
        return messages != null && messages.size > 0
    }

    private fun extractRestaurantName(order: Order): String {
        // A pickup name, when present, takes priority over the restaurant name from the branch.
        return order.pickupName ?: order.branch.restaurant.name
    }

    private fun extractInvoiceNumber(order: Order): String? {
        return order.vatInvoices?.firstOrNull()?.number
    }

    private fun extractInvoiceReference(order: Order): String? {
        return order.vatInvoices?.firstOrNull()?.reference
    }

    private fun extractCouponCode(order: Order): String {
        return order.disclaimerMessages?.firstOrNull().orEmpty()
    }

    private fun extractPromotionCode(order: Order): String {
        return order.promotion?.title.orEmpty()
    }

    /**
     * Null gives false, because null never equals 0.0; "0.00" parses to 0.0 and gives true.
     */
    private fun isZeroAmount(orderAmount: String?): Boolean {
        return orderAmount?.toDouble() == 0.0
    }

    private fun hasPromotion(order: Order): Boolean {
        // True only when the order's status is not "failed" and the promotion has a non-empty
        // title.
        return order.stateInfo.status != "failed"
                && extractPromotionCode(order).isNotEmpty()
    }
}
