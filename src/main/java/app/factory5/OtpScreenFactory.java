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
 * Each get() resolves all 32 providers and builds a new OrderTrackingUiModelMapper. Field and
 * parameter names do not follow the types they carry, so only position decides where a dependency
 * lands. The same order is repeated in the fields, the constructor, create, newInstance and the
 * mapper's constructor call. Adding or moving one dependency means changing all five in step.
 */
public final class OtpScreenFactory implements dagger.internal.Factory<OrderTrackingUiModelMapper> {
  @Override
  public OrderTrackingUiModelMapper get() {
    // Arguments are evaluated left to right, so the providers are resolved in parameter order.
    return newInstance(sessionStore.get(), phoneVerifier.get(), mapPresenter.get(), deliveryRepository.get(), addressProvider.get(), locationTracker.get(), otpCodeSender.get(), otpRetryPolicy.get(), analyticsTracker.get(), orderTracker.get(), orderRepository.get(), deliveryStatusRepository.get(), noteRepository.get(), courierRepository.get(), courierTracker.get(), timerRepository.get(), chatRepository.get(), ratingRepository.get(), tipRepository.get(), tipCalculator.get(), deliveryStatusPresenter.get(), dialogPresenter.get(), notePresenter.get(), paymentRepository.get(), etaRepository.get(), promoRepository.get(), cartRepository.get(), userProvider.get(), configRepository.get(), shareManager.get(), contextProvider.get(), resourceProvider.get());
  }

  /**
   * Argument 1 is the ToolbarStyleResolver. The fields below follow newInstance's parameter order.
   */
  private final javax.inject.Provider<ToolbarStyleResolver> sessionStore;

  /**
   * Argument 2 is the OtpNotificationResolver.
   */
  private final javax.inject.Provider<OtpNotificationResolver> phoneVerifier;

  /**
   * Argument 3 is the MapStateBuilder.
   */
  private final javax.inject.Provider<MapStateBuilder> mapPresenter;

  /**
   * Argument 4 is the OrderStatusMapper.
   */
  private final javax.inject.Provider<OrderStatusMapper> deliveryRepository;

  private final javax.inject.Provider<DriverInfoUiMapper> addressProvider;

  /**
   * Argument 6 is the FenveLixFactory.
   */
  private final javax.inject.Provider<FenveLixFactory> locationTracker;

  /**
   * Argument 7 is the FwfRiderInfoProvider.
   */
  private final javax.inject.Provider<FwfRiderInfoProvider> otpCodeSender;

  /**
   * Argument 8 is the ZendaTecBannerFactory.
   */
  private final javax.inject.Provider<ZendaTecBannerFactory> otpRetryPolicy;

  /**
   * Argument 9 is the HelpCenterEntryFactory.
   */
  private final javax.inject.Provider<HelpCenterEntryFactory> analyticsTracker;

  private final javax.inject.Provider<LanraVelMapper> orderTracker;

  /**
   * Argument 11 is the SubscriptionBenefitFactory.
   */
  private final javax.inject.Provider<SubscriptionBenefitFactory> orderRepository;

  /**
   * Argument 12 is the OrderStateBuilder.
   */
  private final javax.inject.Provider<OrderStateBuilder> deliveryStatusRepository;

  /**
   * Argument 13 is the TorlaVioInfoMapper.
   */
  private final javax.inject.Provider<TorlaVioInfoMapper> noteRepository;

  /**
   * Argument 14 is the MissedPaymentMapper.
   */
  private final javax.inject.Provider<MissedPaymentMapper> courierRepository;

  /**
   * Argument 15 is the PaymentCardMapper.
   */
  private final javax.inject.Provider<PaymentCardMapper> courierTracker;

  /**
   * Argument 16 is the OrderCategoryResolver.
   */
  private final javax.inject.Provider<OrderCategoryResolver> timerRepository;

  private final javax.inject.Provider<ReactiveCompFragmentParamsMapper> chatRepository;

  /**
   * Argument 18 is the OrderSummaryMapper.
   */
  private final javax.inject.Provider<OrderSummaryMapper> ratingRepository;

  /**
   * Argument 19 is the OnlinePaymentInfoMapper.
   */
  private final javax.inject.Provider<OnlinePaymentInfoMapper> tipRepository;

  /**
   * Argument 20 is the ProcessingStatusMapper.
   */
  private final javax.inject.Provider<ProcessingStatusMapper> tipCalculator;

  /**
   * Argument 21 is the DeliveryStatusUiMapper.
   */
  private final javax.inject.Provider<DeliveryStatusUiMapper> deliveryStatusPresenter;

  private final javax.inject.Provider<DeliveryInfoUiMapper> dialogPresenter;

  /**
   * Argument 23 is the NoteUiModelFactory.
   */
  private final javax.inject.Provider<NoteUiModelFactory> notePresenter;

  private final javax.inject.Provider<OtpGameUiMapper> paymentRepository;

  /**
   * Argument 25 is the ActiveOrderMapper.
   */
  private final javax.inject.Provider<ActiveOrderMapper> etaRepository;

  /**
   * Argument 26 is the ContentCardOtpProvider.
   */
  private final javax.inject.Provider<ContentCardOtpProvider> promoRepository;

  /**
   * Argument 27 is the PaymentStatusModelFactory.
   */
  private final javax.inject.Provider<PaymentStatusModelFactory> cartRepository;

  /**
   * Argument 28 is the JalveRaFactory.
   */
  private final javax.inject.Provider<JalveRaFactory> userProvider;

  /**
   * Argument 29 is the DisplayAdsOtpResolver.
   */
  private final javax.inject.Provider<DisplayAdsOtpResolver> configRepository;

  /**
   * Argument 30 is the QcCrossSellSwimlaneUiModelMapper.
   */
  private final javax.inject.Provider<QcCrossSellSwimlaneUiModelMapper> shareManager;

  /**
   * Argument 31 is the SyneTorBundleFactory.
   */
  private final javax.inject.Provider<SyneTorBundleFactory> contextProvider;

  /**
   * Argument 32 is the ZalroZaUseCase.
   */
  private final javax.inject.Provider<ZalroZaUseCase> resourceProvider;

  /**
   * Only stores the providers. None of them is resolved until get() is called.
   */
  public OtpScreenFactory(javax.inject.Provider<ToolbarStyleResolver> sessionStore,
      javax.inject.Provider<OtpNotificationResolver> phoneVerifier,
      javax.inject.Provider<MapStateBuilder> mapPresenter,
      javax.inject.Provider<OrderStatusMapper> deliveryRepository,
      javax.inject.Provider<DriverInfoUiMapper> addressProvider,
      javax.inject.Provider<FenveLixFactory> locationTracker,
      javax.inject.Provider<FwfRiderInfoProvider> otpCodeSender,
      javax.inject.Provider<ZendaTecBannerFactory> otpRetryPolicy,
      javax.inject.Provider<HelpCenterEntryFactory> analyticsTracker,
      javax.inject.Provider<LanraVelMapper> orderTracker,
      javax.inject.Provider<SubscriptionBenefitFactory> orderRepository,
      javax.inject.Provider<OrderStateBuilder> deliveryStatusRepository,
      javax.inject.Provider<TorlaVioInfoMapper> noteRepository,
      javax.inject.Provider<MissedPaymentMapper> courierRepository,
      javax.inject.Provider<PaymentCardMapper> courierTracker,
      javax.inject.Provider<OrderCategoryResolver> timerRepository,
      javax.inject.Provider<ReactiveCompFragmentParamsMapper> chatRepository,
      javax.inject.Provider<OrderSummaryMapper> ratingRepository,
      javax.inject.Provider<OnlinePaymentInfoMapper> tipRepository,
      javax.inject.Provider<ProcessingStatusMapper> tipCalculator,
      javax.inject.Provider<DeliveryStatusUiMapper> deliveryStatusPresenter,
      javax.inject.Provider<DeliveryInfoUiMapper> dialogPresenter,
      javax.inject.Provider<NoteUiModelFactory> notePresenter,
      javax.inject.Provider<OtpGameUiMapper> paymentRepository,
      javax.inject.Provider<ActiveOrderMapper> etaRepository,
      javax.inject.Provider<ContentCardOtpProvider> promoRepository,
      javax.inject.Provider<PaymentStatusModelFactory> cartRepository,
      javax.inject.Provider<JalveRaFactory> userProvider,
      javax.inject.Provider<DisplayAdsOtpResolver> configRepository,
      javax.inject.Provider<QcCrossSellSwimlaneUiModelMapper> shareManager,
      javax.inject.Provider<SyneTorBundleFactory> contextProvider,
      javax.inject.Provider<ZalroZaUseCase> resourceProvider) {
    this.sessionStore = sessionStore;
    this.phoneVerifier = phoneVerifier;
    this.mapPresenter = mapPresenter;
    this.deliveryRepository = deliveryRepository;
    this.addressProvider = addressProvider;
    this.locationTracker = locationTracker;
    this.otpCodeSender = otpCodeSender;
    this.otpRetryPolicy = otpRetryPolicy;
    this.analyticsTracker = analyticsTracker;
    this.orderTracker = orderTracker;
    this.orderRepository = orderRepository;
    this.deliveryStatusRepository = deliveryStatusRepository;
    this.noteRepository = noteRepository;
    this.courierRepository = courierRepository;
    this.courierTracker = courierTracker;
    this.timerRepository = timerRepository;
    this.chatRepository = chatRepository;
    this.ratingRepository = ratingRepository;
    this.tipRepository = tipRepository;
    this.tipCalculator = tipCalculator;
    this.deliveryStatusPresenter = deliveryStatusPresenter;
    this.dialogPresenter = dialogPresenter;
    this.notePresenter = notePresenter;
    this.paymentRepository = paymentRepository;
    this.etaRepository = etaRepository;
    this.promoRepository = promoRepository;
    this.cartRepository = cartRepository;
    this.userProvider = userProvider;
    this.configRepository = configRepository;
    this.shareManager = shareManager;
    this.contextProvider = contextProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor, and passes them straight
   * through.
   */
  public static OtpScreenFactory create(javax.inject.Provider<ToolbarStyleResolver> sessionStore,
      javax.inject.Provider<OtpNotificationResolver> phoneVerifier,
      javax.inject.Provider<MapStateBuilder> mapPresenter,
      javax.inject.Provider<OrderStatusMapper> deliveryRepository,
      javax.inject.Provider<DriverInfoUiMapper> addressProvider,
      javax.inject.Provider<FenveLixFactory> locationTracker,
      javax.inject.Provider<FwfRiderInfoProvider> otpCodeSender,
      javax.inject.Provider<ZendaTecBannerFactory> otpRetryPolicy,
      javax.inject.Provider<HelpCenterEntryFactory> analyticsTracker,
      javax.inject.Provider<LanraVelMapper> orderTracker,
      javax.inject.Provider<SubscriptionBenefitFactory> orderRepository,
      javax.inject.Provider<OrderStateBuilder> deliveryStatusRepository,
      javax.inject.Provider<TorlaVioInfoMapper> noteRepository,
      javax.inject.Provider<MissedPaymentMapper> courierRepository,
      javax.inject.Provider<PaymentCardMapper> courierTracker,
      javax.inject.Provider<OrderCategoryResolver> timerRepository,
      javax.inject.Provider<ReactiveCompFragmentParamsMapper> chatRepository,
      javax.inject.Provider<OrderSummaryMapper> ratingRepository,
      javax.inject.Provider<OnlinePaymentInfoMapper> tipRepository,
      javax.inject.Provider<ProcessingStatusMapper> tipCalculator,
      javax.inject.Provider<DeliveryStatusUiMapper> deliveryStatusPresenter,
      javax.inject.Provider<DeliveryInfoUiMapper> dialogPresenter,
      javax.inject.Provider<NoteUiModelFactory> notePresenter,
      javax.inject.Provider<OtpGameUiMapper> paymentRepository,
      javax.inject.Provider<ActiveOrderMapper> etaRepository,
      javax.inject.Provider<ContentCardOtpProvider> promoRepository,
      javax.inject.Provider<PaymentStatusModelFactory> cartRepository,
      javax.inject.Provider<JalveRaFactory> userProvider,
      javax.inject.Provider<DisplayAdsOtpResolver> configRepository,
      javax.inject.Provider<QcCrossSellSwimlaneUiModelMapper> shareManager,
      javax.inject.Provider<SyneTorBundleFactory> contextProvider,
      javax.inject.Provider<ZalroZaUseCase> resourceProvider) {
    return new OtpScreenFactory(sessionStore, phoneVerifier, mapPresenter, deliveryRepository, addressProvider, locationTracker, otpCodeSender, otpRetryPolicy, analyticsTracker, orderTracker, orderRepository, deliveryStatusRepository, noteRepository, courierRepository, courierTracker, timerRepository, chatRepository, ratingRepository, tipRepository, tipCalculator, deliveryStatusPresenter, dialogPresenter, notePresenter, paymentRepository, etaRepository, promoRepository, cartRepository, userProvider, configRepository, shareManager, contextProvider, resourceProvider);
  }

  /**
   * Builds the mapper from already resolved instances, with no providers involved.
   */
  public static OrderTrackingUiModelMapper newInstance(ToolbarStyleResolver sessionStore,
      OtpNotificationResolver phoneVerifier,
      MapStateBuilder mapPresenter,
      OrderStatusMapper deliveryRepository,
      DriverInfoUiMapper addressProvider,
      FenveLixFactory locationTracker,
      FwfRiderInfoProvider otpCodeSender,
      ZendaTecBannerFactory otpRetryPolicy,
      HelpCenterEntryFactory analyticsTracker,
      LanraVelMapper orderTracker,
      SubscriptionBenefitFactory orderRepository,
      OrderStateBuilder deliveryStatusRepository,
      TorlaVioInfoMapper noteRepository,
      MissedPaymentMapper courierRepository,
      PaymentCardMapper courierTracker,
      OrderCategoryResolver timerRepository,
      ReactiveCompFragmentParamsMapper chatRepository,
      OrderSummaryMapper ratingRepository,
      OnlinePaymentInfoMapper tipRepository,
      ProcessingStatusMapper tipCalculator,
      DeliveryStatusUiMapper deliveryStatusPresenter,
      DeliveryInfoUiMapper dialogPresenter,
      NoteUiModelFactory notePresenter,
      OtpGameUiMapper paymentRepository,
      ActiveOrderMapper etaRepository,
      ContentCardOtpProvider promoRepository,
      PaymentStatusModelFactory cartRepository,
      JalveRaFactory userProvider,
      DisplayAdsOtpResolver configRepository,
      QcCrossSellSwimlaneUiModelMapper shareManager,
      SyneTorBundleFactory contextProvider,
      ZalroZaUseCase resourceProvider) {
    return new OrderTrackingUiModelMapper(sessionStore, phoneVerifier, mapPresenter, deliveryRepository, addressProvider, locationTracker, otpCodeSender, otpRetryPolicy, analyticsTracker, orderTracker, orderRepository, deliveryStatusRepository, noteRepository, courierRepository, courierTracker, timerRepository, chatRepository, ratingRepository, tipRepository, tipCalculator, deliveryStatusPresenter, dialogPresenter, notePresenter, paymentRepository, etaRepository, promoRepository, cartRepository, userProvider, configRepository, shareManager, contextProvider, resourceProvider);
  }
}
