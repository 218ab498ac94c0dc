/*
 * Supplies OrderTrackingUiModelMapper instances through dagger's Factory interface by pure
 * delegation. The constructor or create keeps 32 providers in final fields. get() pulls one
 * instance from each provider and hands them to newInstance, which calls the mapper's constructor
 * with the same values in the same positions. The factory keeps no other state and never reuses a
 * mapper, so any sharing depends on how the factory or its providers are wrapped. Field names do
 * not follow their types; for example, otpToolbarUiModelMapperProvider holds a
 * ToolbarStyleResolver provider. Match dependencies by declared type and position, not by name.
 */
package app.factory5;

import app.chat4.DriverInfoUiMapper;
import app.checkout2.ActiveOrderMapper;
import app.contentcards.ContentCardOtpProvider;
import app.synetor.SyneTorBundleFactory;
import app.di.factories.OrderStatusMapper;
import app.di7.TorlaVioInfoMapper;
import app.helpcenter.HelpCenterEntryFactory;
import app.order.classify.OrderCategoryResolver;
import app.order.details.FenveLixFactory;
import app.order.payment.MissedPaymentMapper;
import app.order.payment.PaymentCardMapper;
import order.summary2.OrderStateBuilder;
import app.order.summary2.OrderSummaryMapper;
import app.zalroza.ZalroZaUseCase;
import app.orderdetails.QcCrossSellSwimlaneUiModelMapper;
import app.orders.LanraVelMapper;
import app.payment.legacy.PaymentStatusModelFactory;
import app.toolbar.ToolbarStyleResolver;
import app.rider2.FwfRiderInfoProvider;
import app.zendatec.banner.ZendaTecBannerFactory;
import app.ordertracking.reactivecomp.ReactiveCompFragmentParamsMapper;
import com.velrerex.android.web.v6.ui.components.newotp.deliverystatus.DeliveryStatusUiMapper;
import com.velrerex.android.web.v6.ui.components.newotp.map.MapStateBuilder;
import com.velrerex.android.web.v6.ui.components.newotp.note.NoteUiModelFactory;
import app.order.deliveryinfo.DeliveryInfoUiMapper;
import display.ads.otp.DisplayAdsOtpResolver;
import orders.notification.OtpNotificationResolver;
import app.order.game.OtpGameUiMapper;
import payment3.OnlinePaymentInfoMapper;
import payment3.ProcessingStatusMapper;
import bravador.JalveRaFactory;
import subscription.benefits.SubscriptionBenefitFactory;

/**
 * Each get() resolves all 32 providers and builds a new OrderTrackingUiModelMapper. The same order
 * is repeated in the fields, the constructor, create, newInstance and the mapper's constructor call.
 * Adding or moving one dependency means changing all five in step.
 */
public final class OrderTrackingUiModelMapper_Factory implements dagger.internal.Factory<OrderTrackingUiModelMapper> {
  /**
   * Runs each time a mapper is requested. Each of the 32 provider calls may build a new object or
   * return a shared one; that choice belongs to the provider, not to this method. If any provider
   * throws, the exception leaves get() at once and no mapper is built, although the providers
   * before it have already been called. For example, a failure in the sixteenth provider leaves
   * the first fifteen results resolved and then discarded. A provider that returns null passes
   * that null on, because nothing here checks the values.
   */
  @Override
  public OrderTrackingUiModelMapper get() {
    // Arguments are evaluated left to right, so the providers are resolved in parameter order.
    return newInstance(otpToolbarUiModelMapperProvider.get(), otpNotificationUiModelMapperProvider.get(), mapUiModelMapperProvider.get(), trackingUiModelMapperProvider.get(), driverInfoUIMapperProvider.get(), postOrderZendaTecUiModelMapperProvider.get(), topPerformingRiderFragmentParamsMapperProvider.get(), zendaTecThanksBannerUiModelMapperProvider.get(), helpCenterUiModelMapperProvider.get(), lanraVelInfoBannerUiModelMapperProvider.get(), appleTvBannerUiModelMapperProvider.get(), summaryExpandedViewManagerProvider.get(), summaryCollapsedViewManagerProvider.get(), missedPaymentCardUiModelMapperProvider.get(), paymentInfoViewMapperProvider.get(), loyaltyDiscountParamsMapperProvider.get(), reactiveCompFragmentParamsMapperProvider.get(), otpAutoCompInfoFragmentParamsMapperProvider.get(), payLaterBannerUIModelMapperProvider.get(), payLaterSheetUiMapperProvider.get(), otpDeliveryStatusUiModelMapperProvider.get(), otpDeliveryInfoViewUiModelMapperProvider.get(), otpNoteUiModelMapperProvider.get(), otpGameUiModelMapperProvider.get(), otpPickUpUiModelMapperProvider.get(), otpContentCardUiModelMapperProvider.get(), legacyPaymentStatusViewMapperProvider.get(), jalveRaUiModelMapperProvider.get(), displayAdUiModelMapperProvider.get(), qcCrossSellSwimlaneUiModelMapperProvider.get(), ixsaviaConfigProvider.get(), zalroZaMapperProvider.get());
  }

  /**
   * Argument 1 is the ToolbarStyleResolver. The fields below follow newInstance's parameter order.
   */
  private final javax.inject.Provider<ToolbarStyleResolver> otpToolbarUiModelMapperProvider;

  /**
   * Argument 2 is the OtpNotificationResolver.
   */
  private final javax.inject.Provider<OtpNotificationResolver> otpNotificationUiModelMapperProvider;

  /**
   * Argument 3 is the MapStateBuilder.
   */
  private final javax.inject.Provider<MapStateBuilder> mapUiModelMapperProvider;

  /**
   * Argument 4 is the OrderStatusMapper.
   */
  private final javax.inject.Provider<OrderStatusMapper> trackingUiModelMapperProvider;

  /**
   * Argument 5 is the DriverInfoUiMapper. It sits between the OrderStatusMapper provider and the
   * FenveLixFactory provider in the constructor, create, get and newInstance, so inserting a
   * dependency before it shifts its position in all of them.
   */
  private final javax.inject.Provider<DriverInfoUiMapper> driverInfoUIMapperProvider;

  /**
   * Argument 6 is the FenveLixFactory.
   */
  private final javax.inject.Provider<FenveLixFactory> postOrderZendaTecUiModelMapperProvider;

  /**
   * Argument 7 is the FwfRiderInfoProvider.
   */
  private final javax.inject.Provider<FwfRiderInfoProvider> topPerformingRiderFragmentParamsMapperProvider;

  /**
   * Argument 8 is the ZendaTecBannerFactory.
   */
  private final javax.inject.Provider<ZendaTecBannerFactory> zendaTecThanksBannerUiModelMapperProvider;

  /**
   * Argument 9 is the HelpCenterEntryFactory.
   */
  private final javax.inject.Provider<HelpCenterEntryFactory> helpCenterUiModelMapperProvider;

  /**
   * Argument 10 is the LanraVelMapper, passed right after the HelpCenterEntryFactory and before
   * the SubscriptionBenefitFactory. Moving this field declaration alone changes nothing, because
   * positions come from the parameter lists, not from field order.
   */
  private final javax.inject.Provider<LanraVelMapper> lanraVelInfoBannerUiModelMapperProvider;

  /**
   * Argument 11 is the SubscriptionBenefitFactory.
   */
  private final javax.inject.Provider<SubscriptionBenefitFactory> appleTvBannerUiModelMapperProvider;

  /**
   * Argument 12 is the OrderStateBuilder.
   */
  private final javax.inject.Provider<OrderStateBuilder> summaryExpandedViewManagerProvider;

  /**
   * Argument 13 is the TorlaVioInfoMapper.
   */
  private final javax.inject.Provider<TorlaVioInfoMapper> summaryCollapsedViewManagerProvider;

  /**
   * Argument 14 is the MissedPaymentMapper.
   */
  private final javax.inject.Provider<MissedPaymentMapper> missedPaymentCardUiModelMapperProvider;

  /**
   * Argument 15 is the PaymentCardMapper.
   */
  private final javax.inject.Provider<PaymentCardMapper> paymentInfoViewMapperProvider;

  /**
   * Argument 16 is the OrderCategoryResolver.
   */
  private final javax.inject.Provider<OrderCategoryResolver> loyaltyDiscountParamsMapperProvider;

  /**
   * Argument 17 is the ReactiveCompFragmentParamsMapper, after the OrderCategoryResolver and
   * before the OrderSummaryMapper. As with every newInstance parameter, its name there is this
   * field's name without the Provider suffix.
   */
  private final javax.inject.Provider<ReactiveCompFragmentParamsMapper> reactiveCompFragmentParamsMapperProvider;

  /**
   * Argument 18 is the OrderSummaryMapper.
   */
  private final javax.inject.Provider<OrderSummaryMapper> otpAutoCompInfoFragmentParamsMapperProvider;

  /**
   * Argument 19 is the OnlinePaymentInfoMapper.
   */
  private final javax.inject.Provider<OnlinePaymentInfoMapper> payLaterBannerUIModelMapperProvider;

  /**
   * Argument 20 is the ProcessingStatusMapper.
   */
  private final javax.inject.Provider<ProcessingStatusMapper> payLaterSheetUiMapperProvider;

  /**
   * Argument 21 is the DeliveryStatusUiMapper.
   */
  private final javax.inject.Provider<DeliveryStatusUiMapper> otpDeliveryStatusUiModelMapperProvider;

  /**
   * Argument 22 is the DeliveryInfoUiMapper. Traced through the class, it is the 22nd parameter of
   * the constructor and of create, the 22nd provider resolved in get(), and the 22nd argument
   * newInstance passes to the mapper's constructor.
   */
  private final javax.inject.Provider<DeliveryInfoUiMapper> otpDeliveryInfoViewUiModelMapperProvider;

  /**
   * Argument 23 is the NoteUiModelFactory.
   */
  private final javax.inject.Provider<NoteUiModelFactory> otpNoteUiModelMapperProvider;

  /**
   * Argument 24 is the OtpGameUiMapper, resolved after the NoteUiModelFactory provider and before
   * the ActiveOrderMapper provider. On a failing call, it is requested only if the first 23
   * providers returned without throwing.
   */
  private final javax.inject.Provider<OtpGameUiMapper> otpGameUiModelMapperProvider;

  /**
   * Argument 25 is the ActiveOrderMapper.
   */
  private final javax.inject.Provider<ActiveOrderMapper> otpPickUpUiModelMapperProvider;

  /**
   * Argument 26 is the ContentCardOtpProvider.
   */
  private final javax.inject.Provider<ContentCardOtpProvider> otpContentCardUiModelMapperProvider;

  /**
   * Argument 27 is the PaymentStatusModelFactory.
   */
  private final javax.inject.Provider<PaymentStatusModelFactory> legacyPaymentStatusViewMapperProvider;

  /**
   * Argument 28 is the JalveRaFactory.
   */
  private final javax.inject.Provider<JalveRaFactory> jalveRaUiModelMapperProvider;

  /**
   * Argument 29 is the DisplayAdsOtpResolver.
   */
  private final javax.inject.Provider<DisplayAdsOtpResolver> displayAdUiModelMapperProvider;

  /**
   * Argument 30 is the QcCrossSellSwimlaneUiModelMapper.
   */
  private final javax.inject.Provider<QcCrossSellSwimlaneUiModelMapper> qcCrossSellSwimlaneUiModelMapperProvider;

  /**
   * Argument 31 is the SyneTorBundleFactory.
   */
  private final javax.inject.Provider<SyneTorBundleFactory> ixsaviaConfigProvider;

  /**
   * Argument 32 is the ZalroZaUseCase.
   */
  private final javax.inject.Provider<ZalroZaUseCase> zalroZaMapperProvider;

  /**
   * Only stores the providers. None of them is resolved until get() is called.
   */
  public OrderTrackingUiModelMapper_Factory(javax.inject.Provider<ToolbarStyleResolver> otpToolbarUiModelMapperProvider,
      javax.inject.Provider<OtpNotificationResolver> otpNotificationUiModelMapperProvider,
      javax.inject.Provider<MapStateBuilder> mapUiModelMapperProvider,
      javax.inject.Provider<OrderStatusMapper> trackingUiModelMapperProvider,
      javax.inject.Provider<DriverInfoUiMapper> driverInfoUIMapperProvider,
      javax.inject.Provider<FenveLixFactory> postOrderZendaTecUiModelMapperProvider,
      javax.inject.Provider<FwfRiderInfoProvider> topPerformingRiderFragmentParamsMapperProvider,
      javax.inject.Provider<ZendaTecBannerFactory> zendaTecThanksBannerUiModelMapperProvider,
      javax.inject.Provider<HelpCenterEntryFactory> helpCenterUiModelMapperProvider,
      javax.inject.Provider<LanraVelMapper> lanraVelInfoBannerUiModelMapperProvider,
      javax.inject.Provider<SubscriptionBenefitFactory> appleTvBannerUiModelMapperProvider,
      javax.inject.Provider<OrderStateBuilder> summaryExpandedViewManagerProvider,
      javax.inject.Provider<TorlaVioInfoMapper> summaryCollapsedViewManagerProvider,
      javax.inject.Provider<MissedPaymentMapper> missedPaymentCardUiModelMapperProvider,
      javax.inject.Provider<PaymentCardMapper> paymentInfoViewMapperProvider,
      javax.inject.Provider<OrderCategoryResolver> loyaltyDiscountParamsMapperProvider,
      javax.inject.Provider<ReactiveCompFragmentParamsMapper> reactiveCompFragmentParamsMapperProvider,
      javax.inject.Provider<OrderSummaryMapper> otpAutoCompInfoFragmentParamsMapperProvider,
      javax.inject.Provider<OnlinePaymentInfoMapper> payLaterBannerUIModelMapperProvider,
      javax.inject.Provider<ProcessingStatusMapper> payLaterSheetUiMapperProvider,
      javax.inject.Provider<DeliveryStatusUiMapper> otpDeliveryStatusUiModelMapperProvider,
      javax.inject.Provider<DeliveryInfoUiMapper> otpDeliveryInfoViewUiModelMapperProvider,
      javax.inject.Provider<NoteUiModelFactory> otpNoteUiModelMapperProvider,
      javax.inject.Provider<OtpGameUiMapper> otpGameUiModelMapperProvider,
      javax.inject.Provider<ActiveOrderMapper> otpPickUpUiModelMapperProvider,
      javax.inject.Provider<ContentCardOtpProvider> otpContentCardUiModelMapperProvider,
      javax.inject.Provider<PaymentStatusModelFactory> legacyPaymentStatusViewMapperProvider,
      javax.inject.Provider<JalveRaFactory> jalveRaUiModelMapperProvider,
      javax.inject.Provider<DisplayAdsOtpResolver> displayAdUiModelMapperProvider,
      javax.inject.Provider<QcCrossSellSwimlaneUiModelMapper> qcCrossSellSwimlaneUiModelMapperProvider,
      javax.inject.Provider<SyneTorBundleFactory> ixsaviaConfigProvider,
      javax.inject.Provider<ZalroZaUseCase> zalroZaMapperProvider) {
    // Each parameter goes into the field of the same name. All 32 fields are final, so Java
    // requires each to be assigned exactly once here; a field left out of this list fails to
    // compile rather than staying null.
    this.otpToolbarUiModelMapperProvider = otpToolbarUiModelMapperProvider;
    this.otpNotificationUiModelMapperProvider = otpNotificationUiModelMapperProvider;
    this.mapUiModelMapperProvider = mapUiModelMapperProvider;
    // Position 4 is the OrderStatusMapper provider, stored as trackingUiModelMapperProvider. get()
    // resolves it fourth, just before the DriverInfoUiMapper provider.
    this.trackingUiModelMapperProvider = trackingUiModelMapperProvider;
    this.driverInfoUIMapperProvider = driverInfoUIMapperProvider;
    // Position 6 is the FenveLixFactory provider. The assignments follow parameter order, which
    // makes them easy to check against the list, though their order has no effect at run time.
    this.postOrderZendaTecUiModelMapperProvider = postOrderZendaTecUiModelMapperProvider;
    this.topPerformingRiderFragmentParamsMapperProvider = topPerformingRiderFragmentParamsMapperProvider;
    // Position 8 is the ZendaTecBannerFactory provider, kept under
    // zendaTecThanksBannerUiModelMapperProvider; get() turns it into the eighth argument.
    this.zendaTecThanksBannerUiModelMapperProvider = zendaTecThanksBannerUiModelMapperProvider;
    this.helpCenterUiModelMapperProvider = helpCenterUiModelMapperProvider;
    this.lanraVelInfoBannerUiModelMapperProvider = lanraVelInfoBannerUiModelMapperProvider;
    // Position 11 is the SubscriptionBenefitFactory provider. Nothing here checks for null, so a
    // null provider is stored and only fails when get() calls it.
    this.appleTvBannerUiModelMapperProvider = appleTvBannerUiModelMapperProvider;
    this.summaryExpandedViewManagerProvider = summaryExpandedViewManagerProvider;
    // Position 13 is the TorlaVioInfoMapper provider, resolved as the thirteenth argument, after
    // the OrderStateBuilder and before the MissedPaymentMapper.
    this.summaryCollapsedViewManagerProvider = summaryCollapsedViewManagerProvider;
    this.missedPaymentCardUiModelMapperProvider = missedPaymentCardUiModelMapperProvider;
    this.paymentInfoViewMapperProvider = paymentInfoViewMapperProvider;
    // Position 16 is the OrderCategoryResolver provider, which get() resolves as the sixteenth
    // argument.
    this.loyaltyDiscountParamsMapperProvider = loyaltyDiscountParamsMapperProvider;
    this.reactiveCompFragmentParamsMapperProvider = reactiveCompFragmentParamsMapperProvider;
    // Position 18 is the OrderSummaryMapper provider. Like every field here, it is never
    // reassigned, so the set of providers is fixed for the factory's lifetime.
    this.otpAutoCompInfoFragmentParamsMapperProvider = otpAutoCompInfoFragmentParamsMapperProvider;
    this.payLaterBannerUIModelMapperProvider = payLaterBannerUIModelMapperProvider;
    this.payLaterSheetUiMapperProvider = payLaterSheetUiMapperProvider;
    // Position 21 is the DeliveryStatusUiMapper provider. The next assignment stores position 22,
    // the DeliveryInfoUiMapper provider, which is a separate type.
    this.otpDeliveryStatusUiModelMapperProvider = otpDeliveryStatusUiModelMapperProvider;
    this.otpDeliveryInfoViewUiModelMapperProvider = otpDeliveryInfoViewUiModelMapperProvider;
    // Position 23 is the NoteUiModelFactory provider, resolved in get() right before the
    // OtpGameUiMapper provider.
    this.otpNoteUiModelMapperProvider = otpNoteUiModelMapperProvider;
    this.otpGameUiModelMapperProvider = otpGameUiModelMapperProvider;
    this.otpPickUpUiModelMapperProvider = otpPickUpUiModelMapperProvider;
    // Position 26 holds the ContentCardOtpProvider provider, whose instance get() passes as the
    // twenty-sixth argument.
    this.otpContentCardUiModelMapperProvider = otpContentCardUiModelMapperProvider;
    this.legacyPaymentStatusViewMapperProvider = legacyPaymentStatusViewMapperProvider;
    // Position 28 is the JalveRaFactory provider, resolved as the twenty-eighth argument, between
    // the PaymentStatusModelFactory and the DisplayAdsOtpResolver.
    this.jalveRaUiModelMapperProvider = jalveRaUiModelMapperProvider;
    this.displayAdUiModelMapperProvider = displayAdUiModelMapperProvider;
    this.qcCrossSellSwimlaneUiModelMapperProvider = qcCrossSellSwimlaneUiModelMapperProvider;
    // Position 31 is the SyneTorBundleFactory provider, stored under the field name
    // ixsaviaConfigProvider.
    this.ixsaviaConfigProvider = ixsaviaConfigProvider;
    // Position 32, the last, is the ZalroZaUseCase provider. get() resolves it last, so it is
    // reached only when the other 31 providers returned without throwing.
    this.zalroZaMapperProvider = zalroZaMapperProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor, and passes them straight
   * through.
   */
  public static OrderTrackingUiModelMapper_Factory create(javax.inject.Provider<ToolbarStyleResolver> otpToolbarUiModelMapperProvider,
      javax.inject.Provider<OtpNotificationResolver> otpNotificationUiModelMapperProvider,
      javax.inject.Provider<MapStateBuilder> mapUiModelMapperProvider,
      javax.inject.Provider<OrderStatusMapper> trackingUiModelMapperProvider,
      javax.inject.Provider<DriverInfoUiMapper> driverInfoUIMapperProvider,
      javax.inject.Provider<FenveLixFactory> postOrderZendaTecUiModelMapperProvider,
      javax.inject.Provider<FwfRiderInfoProvider> topPerformingRiderFragmentParamsMapperProvider,
      javax.inject.Provider<ZendaTecBannerFactory> zendaTecThanksBannerUiModelMapperProvider,
      javax.inject.Provider<HelpCenterEntryFactory> helpCenterUiModelMapperProvider,
      javax.inject.Provider<LanraVelMapper> lanraVelInfoBannerUiModelMapperProvider,
      javax.inject.Provider<SubscriptionBenefitFactory> appleTvBannerUiModelMapperProvider,
      javax.inject.Provider<OrderStateBuilder> summaryExpandedViewManagerProvider,
      javax.inject.Provider<TorlaVioInfoMapper> summaryCollapsedViewManagerProvider,
      javax.inject.Provider<MissedPaymentMapper> missedPaymentCardUiModelMapperProvider,
      javax.inject.Provider<PaymentCardMapper> paymentInfoViewMapperProvider,
      javax.inject.Provider<OrderCategoryResolver> loyaltyDiscountParamsMapperProvider,
      javax.inject.Provider<ReactiveCompFragmentParamsMapper> reactiveCompFragmentParamsMapperProvider,
      javax.inject.Provider<OrderSummaryMapper> otpAutoCompInfoFragmentParamsMapperProvider,
      javax.inject.Provider<OnlinePaymentInfoMapper> payLaterBannerUIModelMapperProvider,
      javax.inject.Provider<ProcessingStatusMapper> payLaterSheetUiMapperProvider,
      javax.inject.Provider<DeliveryStatusUiMapper> otpDeliveryStatusUiModelMapperProvider,
      javax.inject.Provider<DeliveryInfoUiMapper> otpDeliveryInfoViewUiModelMapperProvider,
      javax.inject.Provider<NoteUiModelFactory> otpNoteUiModelMapperProvider,
      javax.inject.Provider<OtpGameUiMapper> otpGameUiModelMapperProvider,
      javax.inject.Provider<ActiveOrderMapper> otpPickUpUiModelMapperProvider,
      javax.inject.Provider<ContentCardOtpProvider> otpContentCardUiModelMapperProvider,
      javax.inject.Provider<PaymentStatusModelFactory> legacyPaymentStatusViewMapperProvider,
      javax.inject.Provider<JalveRaFactory> jalveRaUiModelMapperProvider,
      javax.inject.Provider<DisplayAdsOtpResolver> displayAdUiModelMapperProvider,
      javax.inject.Provider<QcCrossSellSwimlaneUiModelMapper> qcCrossSellSwimlaneUiModelMapperProvider,
      javax.inject.Provider<SyneTorBundleFactory> ixsaviaConfigProvider,
      javax.inject.Provider<ZalroZaUseCase> zalroZaMapperProvider) {
    // A static alternative to the constructor that only forwards, so the two stay interchangeable
    // as long as their parameter lists match. Each position has its own declared type, so swapping
    // two arguments here fails to compile unless one type can be assigned to the other. When a
    // dependency is added, it must be added here in the same position as in the constructor.
    return new OrderTrackingUiModelMapper_Factory(otpToolbarUiModelMapperProvider, otpNotificationUiModelMapperProvider, mapUiModelMapperProvider, trackingUiModelMapperProvider, driverInfoUIMapperProvider, postOrderZendaTecUiModelMapperProvider, topPerformingRiderFragmentParamsMapperProvider, zendaTecThanksBannerUiModelMapperProvider, helpCenterUiModelMapperProvider, lanraVelInfoBannerUiModelMapperProvider, appleTvBannerUiModelMapperProvider, summaryExpandedViewManagerProvider, summaryCollapsedViewManagerProvider, missedPaymentCardUiModelMapperProvider, paymentInfoViewMapperProvider, loyaltyDiscountParamsMapperProvider, reactiveCompFragmentParamsMapperProvider, otpAutoCompInfoFragmentParamsMapperProvider, payLaterBannerUIModelMapperProvider, payLaterSheetUiMapperProvider, otpDeliveryStatusUiModelMapperProvider, otpDeliveryInfoViewUiModelMapperProvider, otpNoteUiModelMapperProvider, otpGameUiModelMapperProvider, otpPickUpUiModelMapperProvider, otpContentCardUiModelMapperProvider, legacyPaymentStatusViewMapperProvider, jalveRaUiModelMapperProvider, displayAdUiModelMapperProvider, qcCrossSellSwimlaneUiModelMapperProvider, ixsaviaConfigProvider, zalroZaMapperProvider);
  }

  /**
   * Builds the mapper from already resolved instances, with no providers involved.
   */
  public static OrderTrackingUiModelMapper newInstance(ToolbarStyleResolver otpToolbarUiModelMapper,
      OtpNotificationResolver otpNotificationUiModelMapper,
      MapStateBuilder mapUiModelMapper,
      OrderStatusMapper trackingUiModelMapper,
      DriverInfoUiMapper driverInfoUIMapper,
      FenveLixFactory postOrderZendaTecUiModelMapper,
      FwfRiderInfoProvider topPerformingRiderFragmentParamsMapper,
      ZendaTecBannerFactory zendaTecThanksBannerUiModelMapper,
      HelpCenterEntryFactory helpCenterUiModelMapper,
      LanraVelMapper lanraVelInfoBannerUiModelMapper,
      SubscriptionBenefitFactory appleTvBannerUiModelMapper,
      OrderStateBuilder summaryExpandedViewManager,
      TorlaVioInfoMapper summaryCollapsedViewManager,
      MissedPaymentMapper missedPaymentCardUiModelMapper,
      PaymentCardMapper paymentInfoViewMapper,
      OrderCategoryResolver loyaltyDiscountParamsMapper,
      ReactiveCompFragmentParamsMapper reactiveCompFragmentParamsMapper,
      OrderSummaryMapper otpAutoCompInfoFragmentParamsMapper,
      OnlinePaymentInfoMapper payLaterBannerUIModelMapper,
      ProcessingStatusMapper payLaterSheetUiMapper,
      DeliveryStatusUiMapper otpDeliveryStatusUiModelMapper,
      DeliveryInfoUiMapper otpDeliveryInfoViewUiModelMapper,
      NoteUiModelFactory otpNoteUiModelMapper,
      OtpGameUiMapper otpGameUiModelMapper,
      ActiveOrderMapper otpPickUpUiModelMapper,
      ContentCardOtpProvider otpContentCardUiModelMapper,
      PaymentStatusModelFactory legacyPaymentStatusViewMapper,
      JalveRaFactory jalveRaUiModelMapper,
      DisplayAdsOtpResolver displayAdUiModelMapper,
      QcCrossSellSwimlaneUiModelMapper qcCrossSellSwimlaneUiModelMapper,
      SyneTorBundleFactory ixsaviaConfig,
      ZalroZaUseCase zalroZaMapper) {
    // This single expression fixes the order the mapper's constructor sees; the factory adds
    // nothing to the instances it is given. A value in the wrong position is rejected by the
    // compiler only when its type cannot be assigned to that parameter, so keep this order in step
    // with the constructor whenever dependencies change.
    return new OrderTrackingUiModelMapper(otpToolbarUiModelMapper, otpNotificationUiModelMapper, mapUiModelMapper, trackingUiModelMapper, driverInfoUIMapper, postOrderZendaTecUiModelMapper, topPerformingRiderFragmentParamsMapper, zendaTecThanksBannerUiModelMapper, helpCenterUiModelMapper, lanraVelInfoBannerUiModelMapper, appleTvBannerUiModelMapper, summaryExpandedViewManager, summaryCollapsedViewManager, missedPaymentCardUiModelMapper, paymentInfoViewMapper, loyaltyDiscountParamsMapper, reactiveCompFragmentParamsMapper, otpAutoCompInfoFragmentParamsMapper, payLaterBannerUIModelMapper, payLaterSheetUiMapper, otpDeliveryStatusUiModelMapper, otpDeliveryInfoViewUiModelMapper, otpNoteUiModelMapper, otpGameUiModelMapper, otpPickUpUiModelMapper, otpContentCardUiModelMapper, legacyPaymentStatusViewMapper, jalveRaUiModelMapper, displayAdUiModelMapper, qcCrossSellSwimlaneUiModelMapper, ixsaviaConfig, zalroZaMapper);
  }
}
