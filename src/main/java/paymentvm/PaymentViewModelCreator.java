/*
 * Bridges injection and view-model construction. The injector fills the three providers once,
 * through the constructor; the caller passes the per-screen saved state and config each time it
 * calls create.
 */
package paymentvm;

import androidx.lifecycle.SavedStateHandle;
import app.flags.RemoteFlags;
import app.wallet.analytics.PaymentAnalytics;
import com.velrerex.payment.PaymentConfig;
import com.velrerex.payment.PaymentViewModel;
import javax.inject.Inject;
import javax.inject.Provider;
import payment2.PaymentService;

/**
 * Builds a PaymentViewModel for one saved-state handle and payment config, taking the other
 * constructor arguments from its providers on each call.
 */
public final class PaymentViewModelCreator {
  private final Provider<PaymentService> paymentServiceProvider;
  private final Provider<PaymentAnalytics> paymentAnalyticsProvider;
  private final Provider<RemoteFlags> remoteFlagsProvider;

  @Inject
  public PaymentViewModelCreator(
      Provider<PaymentService> paymentServiceProvider,
      Provider<PaymentAnalytics> paymentAnalyticsProvider,
      Provider<RemoteFlags> remoteFlagsProvider) {
    this.paymentServiceProvider = paymentServiceProvider;
    this.paymentAnalyticsProvider = paymentAnalyticsProvider;
    this.remoteFlagsProvider = remoteFlagsProvider;
  }

  public PaymentViewModel create(SavedStateHandle savedStateHandle, PaymentConfig config) {
    // Arguments are positional and must follow PaymentViewModel's constructor order. Whether get()
    // returns a shared or a new instance depends on how each provider is bound.
    return new PaymentViewModel(
        savedStateHandle,
        config,
        paymentServiceProvider.get(),
        paymentAnalyticsProvider.get(),
        remoteFlagsProvider.get());
  }
}
