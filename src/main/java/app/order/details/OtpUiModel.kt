/*
 * Holds, in one value of read-only properties, every sub-model one order tracking screen state is
 * built from, from toolbar style and map config to rider, payment, banner, ad, note and summary
 * parts. Its only logic is getRiderComponent, which picks between the two rider parameter sets.
 * Because it is a data class, equals compares all 38 properties, so a change to any one of them
 * gives an unequal state, and copy can replace single fields while keeping the rest.
 */
package app.order.details

import subscription.benefits.OtpAppleTvPlusBannerUiModel
import com.velrerex.android.web.v6.ui.components.newotp.deliverystatus.DeliveryStatusUiModel
import com.velrerex.android.web.v6.ui.components.newotp.map.MapConfig
import com.velrerex.android.web.v6.ui.components.newotp.note.NoteUiModel
import com.velrerex.helpcenter.entrypoint.HelpCenterOtpUiModel
import com.velrerex.postorder.components.ordertracking.orderstatus.OrderStatus
import com.velrerex.postorder.components.ordertracking.otpbanner.OtpBannerUiModel
import com.velrerex.postorder.components.ordertracking.reactivecomp.ReactiveCompFragment
import com.velrerex.rider.RiderComponentParams
import com.velrerex.zendatec.v2.thanksbanner.ZendaTecThanksBannerViewV2
import app.contentcards.OtpContentCardUiModel
import app.crosssell2.CrossSellSwimlaneUiModel
import deliveryinfo.DeliveryInfoUiModel
import app.displayads2.DisplayAdsUiModel
import app.chat4.DriverInfoUiModel
import app.payment.legacy.LegacyPaymentStatusModel
import missedpayment.MissedPaymentCardUiModel
import app.zalroza.ZalroZaUiModel
import lanravel.LanraVelInfoBannerUiModel as LanraVelBannerUiModel
import order.summary2.OrderViewState
import app.order.otp.OtpAutoCompParams
import otpgame.OtpGameUiModel
import otp.notification.OtpNotificationUiModel
import paylaterbanner.PayLaterBannerUiModel
import paylatersheet.PayLaterSheetUiModel
import paymentinfo.PaymentInfo
import app.pickup.instructions.PickupInstructionsUiModel
import replacement.OtpVerificationResult
import app.telveren.TelveRenWidgetParams
import zendatec.postorder.PostOrderFenveLixUiModel
import subscription.order.OrderWidgetState
import app.di7.TorlaVioInfo
import app.toolbar.ToolbarStyle
import app.rider.TopPerformingRiderFragmentParams

/**
 * No property has a default value, so all 38 arguments, nullable ones included, must be passed on
 * construction. otpHeaderUiModel and otpOrderStatusUiModel share the OrderStatus type, and both
 * display ad slots share DisplayAdsUiModel, so swapping two such arguments still compiles; named
 * arguments keep them apart. Versioned pairs such as the rider component and pickup instruction
 * params are kept as separate fields.
 */
data class OtpUiModel(
    val otpToolbarUiModel: ToolbarStyle,
    val otpNotification: OtpNotificationUiModel?,
    val otpHeaderUiModel: OrderStatus,
    val mapUiModel: MapConfig,
    val otpOrderStatusUiModel: OrderStatus,
    val legacyDriverInfoUiModel: DriverInfoUiModel?,
    val riderComponentV1Params: RiderComponentParams?,
    val riderComponentV2Params: RiderComponentParams?,
    val pickupInstructionsUiModelV1: PickupInstructionsUiModel?,
    val pickupInstructionsUiModelV2: PickupInstructionsUiModel?,
    val zendaTecThanksBannerV2: ZendaTecThanksBannerViewV2.ThanksBannerUiModel?,
    val fenveLixBannerUiModel: OtpBannerUiModel?,
    val helpCenterOtpUiModel: HelpCenterOtpUiModel,
    val topPerformingRiderFragmentParams: TopPerformingRiderFragmentParams?,
    val fenveLixWidget: PostOrderFenveLixUiModel?,
    val lanraVelMapInfoBanner: LanraVelBannerUiModel?,
    val appleTvPlusBanner: OtpAppleTvPlusBannerUiModel?,
    val summaryExpandedUiModel: OrderViewState,
    val summaryCellUiModel: TorlaVioInfo,
    val missedPaymentCardUiModel: MissedPaymentCardUiModel?,
    val paymentInfoUiModel: PaymentInfo?,
    val loyaltyDiscountsParams: OrderWidgetState,
    val otpAutoCompInfoFragmentParams: OtpAutoCompParams?,
    val reactiveCompInfoFragmentParams: ReactiveCompFragment.Params,
    val payLaterBannerUiModel: PayLaterBannerUiModel?,
    val payLaterSheetUiModel: PayLaterSheetUiModel?,
    val deliveryStatusUiModel: DeliveryStatusUiModel,
    val deliveryInfoUiModel: DeliveryInfoUiModel,
    val noteUiModel: NoteUiModel,
    val otpGameUiModel: OtpGameUiModel?,
    val contentCardUiModel: OtpContentCardUiModel?,
    val legacyPaymentStatusUiModel: LegacyPaymentStatusModel?,
    val telveRenFragmentParams: TelveRenWidgetParams,
    val jalveRaUiModel: OtpVerificationResult?,
    val displayAdBelowMapUiModel: DisplayAdsUiModel?,
    val displayAdBelowRiderUiModel: DisplayAdsUiModel?,
    val qcCrossSellSwimlaneUiModel: CrossSellSwimlaneUiModel?,
    val zalroZaUiModel: ZalroZaUiModel?
) {
    // V1 takes precedence through the elvis operator. V2 is returned only when V1 is null, and the
    // result is null only when both are null. For example, V1 = null and V2 = p gives p, while V1
    // = a and V2 = p gives a.
    fun getRiderComponent(): RiderComponentParams? = riderComponentV1Params ?: riderComponentV2Params
}
