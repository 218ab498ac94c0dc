/*
 * Dagger factory that builds a new PaymentPresenter on each get() by taking one instance from each
 * of its four providers. create only wraps the providers, while newInstance calls the constructor
 * directly with ready-made dependencies. No instance is cached here, so whether dependencies are
 * shared depends on how the providers are bound.
 */
package payment4;

import dagger.internal.Factory;
import javax.inject.Provider;
import analytics.AnalyticsTracker;


import app.flags.RemoteFlags;


import app.payment6.PaymentApi;

import app.wallet.analytics.PaymentAnalytics;
/**
 * The argument order must match the `PaymentPresenter` constructor.
 */
public final class PaymentPresenterFactory implements Factory<PaymentPresenter> {
  private final Provider<PaymentApi> paymentApiProvider;

  private final Provider<RemoteFlags> remoteFlagsProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<PaymentAnalytics> paymentAnalyticsProvider;

  public PaymentPresenterFactory(Provider<PaymentApi> paymentApiProvider, Provider<RemoteFlags> remoteFlagsProvider, Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<PaymentAnalytics> paymentAnalyticsProvider) {
    this.paymentApiProvider = paymentApiProvider;
    this.remoteFlagsProvider = remoteFlagsProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.paymentAnalyticsProvider = paymentAnalyticsProvider;
  }

  /**
   * Static entry point that wraps the four providers; no dependency is resolved until get() is
   * called.
   */
  public static PaymentPresenterFactory create(Provider<PaymentApi> paymentApiProvider,
      Provider<RemoteFlags> remoteFlagsProvider, Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<PaymentAnalytics> paymentAnalyticsProvider) {
    return new PaymentPresenterFactory( paymentApiProvider,  remoteFlagsProvider,  analyticsTrackerProvider,  paymentAnalyticsProvider);
  }

  /**
   * Lets callers build a presenter from already-resolved dependencies without going through
   * providers.
   */
  public static PaymentPresenter newInstance(PaymentApi paymentApi, RemoteFlags remoteFlags, AnalyticsTracker analyticsTracker, PaymentAnalytics paymentAnalytics) {
    return new PaymentPresenter(paymentApi,  remoteFlags,  analyticsTracker,  paymentAnalytics);
  }

  @Override
  public PaymentPresenter get() {
    // Each call resolves every provider again and returns a new presenter.
    return newInstance(paymentApiProvider.get(), remoteFlagsProvider.get(), analyticsTrackerProvider.get(), paymentAnalyticsProvider.get());
  }
}
