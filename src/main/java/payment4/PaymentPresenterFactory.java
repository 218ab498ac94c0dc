package payment4;

import dagger.internal.Factory;
import javax.inject.Provider;
import analytics.AnalyticsTracker;


import app.flags.RemoteFlags;


import app.payment6.PaymentApi;

import app.wallet.analytics.PaymentAnalytics;
/**
 * `viewProvider` supplies the `AnalyticsTracker` and `factoryProvider` the `PaymentAnalytics`. The
 * argument order must match the `PaymentPresenter` constructor.
 */
public final class PaymentPresenterFactory implements Factory<PaymentPresenter> {
  private final Provider<PaymentApi> apiProvider;

  private final Provider<RemoteFlags> sessionProvider;

  private final Provider<AnalyticsTracker> viewProvider;

  private final Provider<PaymentAnalytics> factoryProvider;

  public PaymentPresenterFactory(Provider<PaymentApi> apiProvider, Provider<RemoteFlags> sessionProvider, Provider<AnalyticsTracker> viewProvider,
      Provider<PaymentAnalytics> factoryProvider) {
    this.apiProvider = apiProvider;
    this.sessionProvider = sessionProvider;
    this.viewProvider = viewProvider;
    this.factoryProvider = factoryProvider;
  }

  public static PaymentPresenterFactory create(Provider<PaymentApi> apiProvider,
      Provider<RemoteFlags> sessionProvider, Provider<AnalyticsTracker> viewProvider,
      Provider<PaymentAnalytics> factoryProvider) {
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
