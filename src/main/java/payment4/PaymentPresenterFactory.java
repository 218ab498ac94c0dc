package payment4;

import analytics.AnalyticsTracker;

import r41.c_2;

import app.flags.RemoteFlags;

import di.Provider2;

import app.payment6.PaymentApi;

import paymentanalytics.PaymentAnalytics;

/**
 * `viewProvider` supplies the `AnalyticsTracker` and `factoryProvider` the `PaymentAnalytics`. The
 * argument order must match the `PaymentPresenter` constructor.
 */
public final class PaymentPresenterFactory implements c_2<PaymentPresenter> {
  private final Provider2<PaymentApi> apiProvider;

  private final Provider2<RemoteFlags> sessionProvider;

  private final Provider2<AnalyticsTracker> viewProvider;

  private final Provider2<PaymentAnalytics> factoryProvider;

  public PaymentPresenterFactory(Provider2<PaymentApi> apiProvider, Provider2<RemoteFlags> sessionProvider, Provider2<AnalyticsTracker> viewProvider,
      Provider2<PaymentAnalytics> factoryProvider) {
    this.apiProvider = apiProvider;
    this.sessionProvider = sessionProvider;
    this.viewProvider = viewProvider;
    this.factoryProvider = factoryProvider;
  }

  public static PaymentPresenterFactory create(Provider2<PaymentApi> apiProvider,
      Provider2<RemoteFlags> sessionProvider, Provider2<AnalyticsTracker> viewProvider,
      Provider2<PaymentAnalytics> factoryProvider) {
    return new PaymentPresenterFactory( apiProvider,  sessionProvider,  viewProvider,  factoryProvider);
  }

  public static PaymentPresenter newInstance(PaymentApi api, RemoteFlags session, AnalyticsTracker view, PaymentAnalytics factory) {
    return new PaymentPresenter(api,  session,  view,  factory);
  }

  /**
   * Every call asks each provider again and builds a new presenter, so instances are not shared.
   */
  @Override
  public PaymentPresenter get() {
    return newInstance(apiProvider.get(), sessionProvider.get(), viewProvider.get(), factoryProvider.get());
  }
}
