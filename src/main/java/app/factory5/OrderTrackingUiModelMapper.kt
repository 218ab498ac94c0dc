/*
 * Assembles the order tracking screen's whole UI model from an order, an optional tracking
 * response and an unread message count. The single public method sends the order to the injected
 * mappers, each of which builds one section, and gathers their results in one OtpUiModel
 * constructor call. A few values are computed first and shared so that sections which depend on
 * each other see the same data: driver info with its fallback, the rider component params, the map
 * state, the order summary wrapper and the missed payment card. The class holds no mutable state,
 * so each call rebuilds the full model from its inputs.
 */
package app.factory5

import android.content.Context
import app.config5.IntentFactory
import app.config5.isVelrerexDelivery
import app.config5.isPaymentSuccessful
import app.config5.isPickupDelivery
import app.config5.isRestaurantDelivery
import app.config5.isRestaurantOrVirtualStore
import app.config5.toOrderSummary
import app.synetor.SyneTorBundleFactory
import app.di.factories.OrderStatusMapper
import app.checkout2.ActiveOrderMapper
import app.chat4.DriverInfoUiMapper
import app.contentcards.ContentCardOtpProvider
import app.displayads2.AdsPlacement
import display.ads.otp.DisplayAdsOtpResolver
import app.helpcenter.HelpCenterEntryFactory
import app.order.summary2.OrderSummaryMapper
import app.order.classify.OrderCategoryResolver
import app.order.deliveryinfo.DeliveryInfoUiMapper
import app.order.details.OtpUiModel
import app.order.details.FenveLixFactory
import app.order.game.OtpGameUiMapper
import app.order.payment.MissedPaymentMapper
import app.order.payment.PaymentCardMapper
import app.order.summary.OrderSummaryViewModel
import order.summary2.OrderStateBuilder
import app.orderdetails.QcCrossSellSwimlaneUiModelMapper
import app.orders.LanraVelMapper
import app.ordertracking.OrderTrackingResponse
import app.ordertracking.reactivecomp.ReactiveCompFragmentParamsMapper
import orders.notification.OtpNotificationResolver
import app.payment.legacy.PaymentStatusModelFactory
import app.telveren.TelveRenWidgetParams
import app.rider2.FwfRiderInfoProvider
import app.zendatec.banner.ZendaTecBannerFactory
import bravador.JalveRaFactory
import app.toolbar.ToolbarStyleResolver
import app.zalroza.ZalroZaUseCase
import app.di7.TorlaVioInfoMapper
import subscription.benefits.SubscriptionBenefitFactory
import payment3.OnlinePaymentInfoMapper
import payment3.ProcessingStatusMapper
import com.velrerex.android.web.v6.io.model.Order
import com.velrerex.android.web.v6.ui.components.newotp.deliverystatus.DeliveryStatusUiMapper
import com.velrerex.android.web.v6.ui.components.newotp.map.MapStateBuilder
import com.velrerex.android.web.v6.ui.components.newotp.note.NoteUiModelFactory
import com.velrerex.vendor.Vendor2
import navigation.DarkStoreExtras

/**
 * Builds the order tracking screen's UI model from an order and its tracking response.
 */
internal class OrderTrackingUiModelMapper(
    private val otpToolbarUiModelMapper: ToolbarStyleResolver,
    private val otpNotificationUiModelMapper: OtpNotificationResolver,
    private val mapUiModelMapper: MapStateBuilder,
    private val trackingUiModelMapper: OrderStatusMapper,
    private val driverInfoUIMapper: DriverInfoUiMapper,
    private val postOrderZendaTecUiModelMapper: FenveLixFactory,
    private val topPerformingRiderFragmentParamsMapper: FwfRiderInfoProvider,
    private val zendaTecThanksBannerUiModelMapper: ZendaTecBannerFactory,
    private val helpCenterUiModelMapper: HelpCenterEntryFactory,
    private val lanraVelInfoBannerUiModelMapper: LanraVelMapper,
    private val appleTvBannerUiModelMapper: SubscriptionBenefitFactory,
    private val summaryExpandedViewManager: OrderStateBuilder,
    private val summaryCollapsedViewManager: TorlaVioInfoMapper,
    private val missedPaymentCardUiModelMapper: MissedPaymentMapper,
    private val paymentInfoViewMapper: PaymentCardMapper,
    private val loyaltyDiscountParamsMapper: OrderCategoryResolver,
    private val reactiveCompFragmentParamsMapper: ReactiveCompFragmentParamsMapper,
    private val otpAutoCompInfoFragmentParamsMapper: OrderSummaryMapper,
    private val payLaterBannerUIModelMapper: OnlinePaymentInfoMapper,
    private val payLaterSheetUiMapper: ProcessingStatusMapper,
    private val otpDeliveryStatusUiModelMapper: DeliveryStatusUiMapper,
    private val otpDeliveryInfoViewUiModelMapper: DeliveryInfoUiMapper,
    private val otpNoteUiModelMapper: NoteUiModelFactory,
    private val otpGameUiModelMapper: OtpGameUiMapper,
    private val otpPickUpUiModelMapper: ActiveOrderMapper,
    private val otpContentCardUiModelMapper: ContentCardOtpProvider,
    private val legacyPaymentStatusViewMapper: PaymentStatusModelFactory,
    private val jalveRaUiModelMapper: JalveRaFactory,
    private val displayAdUiModelMapper: DisplayAdsOtpResolver,
    private val qcCrossSellSwimlaneUiModelMapper: QcCrossSellSwimlaneUiModelMapper,
    private val ixsaviaConfig: SyneTorBundleFactory,
    private val zalroZaMapper: ZalroZaUseCase,
) {

    // Builds every section on each call. When orderTrackingResponse is null, the safe calls pass
    // null rider info, locations and routes to the mappers that take them, and the other sections
    // are still built from the order alone. The local values below must be computed before the
    // constructor call because several sections read them.
    fun createTrackingUiModel(
        order: Order,
        orderTrackingResponse: OrderTrackingResponse?,
        unreadMessageCount: Int,
    ): OtpUiModel {
        // The primary driver info can be null, as the later `?:` fallbacks show. The tracking
        // response's rider info and the unread message count both feed it.
        val driverInfoUiModel = driverInfoUIMapper.buildDriverInfo(order = order, riderInfo = orderTrackingResponse?.riderInfo, unreadMessageCount = unreadMessageCount)
        // The fallback is built on every call, even when the primary is present. It supplies rider
        // component V2 and stands in for the primary in the map state and in the legacy driver
        // info.
        val fallbackDriverInfoUiModel = driverInfoUIMapper.buildFallbackDriverInfo(order = order, riderInfo = orderTrackingResponse?.riderInfo, unreadMessageCount = unreadMessageCount)
        // V1 is built from the primary driver info, and the tracking response's rider id is passed
        // under the parameter name riderComments.
        val riderComponentParamsV1 = driverInfoUIMapper.buildRiderComponentV1(order = order, riderComments = orderTrackingResponse?.riderInfo?.id, driverInfo = driverInfoUiModel)
        // V2 is built the same way as V1 but from the fallback driver info.
        val riderComponentParamsV2 = driverInfoUIMapper.buildRiderComponentV2(order = order, riderComments = orderTrackingResponse?.riderInfo?.id, driverInfo = fallbackDriverInfoUiModel)
        // V1 is preferred and V2 is used only when V1 is null. This merged value goes only to the
        // help center entry point, while the model still receives V1 and V2 separately.
        val riderComponentParams = riderComponentParamsV1 ?: riderComponentParamsV2
        // The map gets the same driver info that legacyDriverInfoUiModel shows: the primary if
        // present, otherwise the fallback. The resulting map state is reused by the lanraVel map
        // info banner, so that banner depends on this step.
        val mapUiModel = mapUiModelMapper.buildMapState(
            driverInfoUiModel = driverInfoUiModel ?: fallbackDriverInfoUiModel,
            order = order,
            locations = orderTrackingResponse?.orderLocations,
            routes = orderTrackingResponse?.routes
        )
        // One wrapper is shared by the expanded summary, the payment card, the pay later sheet,
        // the delivery info and the legacy payment status, so all of them read the same instance.
        val orderSummaryViewModel = OrderSummaryViewModel(order)

        // This is computed ahead of the constructor call so that the same card instance fills
        // missedPaymentCardUiModel and is also passed to the payment info mapper.
        val missedPaymentCardUiModel = missedPaymentCardUiModelMapper.toMissedPaymentCard(order)
        // order.isPaymentSuccessful() is the active-order flag for the toolbar, the lanraVel
        // banner, both display ads and the zalroZa model. The display ad resolver is called twice,
        // once for AdsPlacement.BelowMap and once for AdsPlacement.BelowRider. The content card
        // model is built without the order. In the cross-sell swimlane, config comes from a bundle
        // created with no arguments. The two lambdas run only when the user navigates, and each
        // builds a fresh bundle and a groceries intent. The trailing lambda also adds the product
        // deeplink data.
        return OtpUiModel(
            otpToolbarUiModel = otpToolbarUiModelMapper.resolveToolbarStyle(order.isPaymentSuccessful(), order.isRestaurantDelivery()),
            otpNotification = otpNotificationUiModelMapper.resolveNotification(order, orderTrackingResponse),
            otpHeaderUiModel = trackingUiModelMapper.getOrderStatus(order, orderTrackingResponse),
            otpOrderStatusUiModel = trackingUiModelMapper.getOrderStatusOrDefault(order, orderTrackingResponse),
            mapUiModel = mapUiModel,
            legacyDriverInfoUiModel = driverInfoUiModel ?: fallbackDriverInfoUiModel,
            riderComponentV1Params = riderComponentParamsV1,
            riderComponentV2Params = riderComponentParamsV2,
            pickupInstructionsUiModelV1 = otpPickUpUiModelMapper.mapWhenOtpDisabled(order),
            pickupInstructionsUiModelV2 = otpPickUpUiModelMapper.mapWhenOtpEnabled(order),
            zendaTecThanksBannerV2 = zendaTecThanksBannerUiModelMapper.createThanksBanner(order),
            fenveLixBannerUiModel = zendaTecThanksBannerUiModelMapper.createBanner(order),
            helpCenterOtpUiModel = helpCenterUiModelMapper.buildEntryPoint(order, riderComponentParams),
            topPerformingRiderFragmentParams = topPerformingRiderFragmentParamsMapper.buildRiderInfo(order, orderTrackingResponse?.riderInfo?.id),
            fenveLixWidget = postOrderZendaTecUiModelMapper.buildFenveLix(order, orderTrackingResponse?.riderInfo?.id),
            lanraVelMapInfoBanner = lanraVelInfoBannerUiModelMapper.map(
                orderId = order.id.toInt(),
                orderTrackingResponse = orderTrackingResponse,
                mapUiModel = mapUiModel,
                orderIsActive = order.isPaymentSuccessful()
            ),
            appleTvPlusBanner = appleTvBannerUiModelMapper.createBenefit(order.isPickupDelivery()),
            summaryExpandedUiModel = summaryExpandedViewManager.createOrderState(orderSummaryViewModel, order),
            summaryCellUiModel = summaryCollapsedViewManager.map(order),
            missedPaymentCardUiModel = missedPaymentCardUiModel,
            paymentInfoUiModel = paymentInfoViewMapper.buildPaymentCardModel(
                order = order,
                orderConfigurator = orderSummaryViewModel,
                missedPaymentCardUiModel = missedPaymentCardUiModel
            ),
            loyaltyDiscountsParams = loyaltyDiscountParamsMapper.resolveCategory(order),
            otpAutoCompInfoFragmentParams = otpAutoCompInfoFragmentParamsMapper.toOrderRef(order),
            reactiveCompInfoFragmentParams = reactiveCompFragmentParamsMapper.buildParams(order),
            payLaterBannerUiModel = payLaterBannerUIModelMapper.buildPayLaterBanner(order),
            payLaterSheetUiModel = payLaterSheetUiMapper.buildPayLaterSheet(order, orderSummaryViewModel),
            deliveryStatusUiModel = otpDeliveryStatusUiModelMapper.toUiModel(order),
            deliveryInfoUiModel = otpDeliveryInfoViewUiModelMapper.buildDeliveryInfo(orderSummaryViewModel, order),
            noteUiModel = otpNoteUiModelMapper.createUiModel(order),
            otpGameUiModel = otpGameUiModelMapper.buildOtpGameModel(order),
            contentCardUiModel = otpContentCardUiModelMapper.getOtpContentCardUiModel(),
            legacyPaymentStatusUiModel = legacyPaymentStatusViewMapper.createModel(order, orderSummaryViewModel, false),
            telveRenFragmentParams = TelveRenWidgetParams(orderId = order.id.toInt()),
            jalveRaUiModel = jalveRaUiModelMapper.createReplacement(order.toOrderSummary()),
            displayAdBelowMapUiModel = displayAdUiModelMapper.resolve(
                isActiveOrder = order.isPaymentSuccessful(),
                componentLocation = AdsPlacement.BelowMap
            ),
            displayAdBelowRiderUiModel = displayAdUiModelMapper.resolve(
                isActiveOrder = order.isPaymentSuccessful(),
                componentLocation = AdsPlacement.BelowRider
            ),
            qcCrossSellSwimlaneUiModel = qcCrossSellSwimlaneUiModelMapper.createSwimlaneUiModel(
                orderId = order.id.toInt(),
                isFoodOrder = order.isRestaurantOrVirtualStore(),
                createdAt = order.createdAt,
                config = ixsaviaConfig.createRequest(ixsaviaConfig.createBundle()),
                navigateToVendor = { context: Context, vendor: Vendor2, eventOrigin: String ->
                    IntentFactory.getInstance().createGroceriesIntent(
                        context,
                        ixsaviaConfig.createBundle(
                            vendor = vendor,
                            eventOrigin = eventOrigin,
                        )
                    )
                }
            ) { context: Context, vendor: Vendor2, eventOrigin: String, productDeeplink: DarkStoreExtras ->
                IntentFactory.getInstance().createGroceriesIntent(
                    context,
                    ixsaviaConfig.createBundle(
                        vendor = vendor,
                        eventOrigin = eventOrigin,
                        deepLinkData = productDeeplink,
                    )
                )
            },
            zalroZaUiModel = zalroZaMapper.buildUiModel(
                order.isPaymentSuccessful(), order.isVelrerexDelivery()
            )
        )
    }
}
