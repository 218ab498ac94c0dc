/*
 * Dagger factory that builds PaymentOptionsPresenter from three providers. get resolves every
 * provider on each call and passes the results to newInstance, so each call yields a new
 * presenter. create and newInstance are static entry points for the wiring code.
 */
package checkout.payment;

import com.velrerex.net.HsOrderApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.payment6.PaymentApi;

import app.util3.SchedulerTransformers;

public final class PaymentOptionsPresenterFactory implements Factory<PaymentOptionsPresenter> {
  /**
   * Providers are stored unresolved, and nothing is fetched from them until get runs.
   */
  private final Provider<PaymentApi> paymentApiProvider;

  private final Provider<HsOrderApi> orderApiProvider;

  private final Provider<SchedulerTransformers> schedulerTransformersProvider;

  public PaymentOptionsPresenterFactory(Provider<PaymentApi> paymentApiProvider,
      Provider<HsOrderApi> orderApiProvider,
      Provider<SchedulerTransformers> schedulerTransformersProvider) {
    this.paymentApiProvider = paymentApiProvider;
    this.orderApiProvider = orderApiProvider;
    this.schedulerTransformersProvider = schedulerTransformersProvider;
  }

  @Override
  public PaymentOptionsPresenter get() {
    return newInstance(paymentApiProvider.get(), orderApiProvider.get(), schedulerTransformersProvider.get());
  }

  public static PaymentOptionsPresenterFactory create(
      Provider<PaymentApi> paymentApiProvider,
      Provider<HsOrderApi> orderApiProvider,
      Provider<SchedulerTransformers> schedulerTransformersProvider) {
    return new PaymentOptionsPresenterFactory(paymentApiProvider, orderApiProvider, schedulerTransformersProvider);
  }

  /**
   * Passes its arguments in constructor order: payment API, order API, then scheduler
   * transformers, which the presenter stores as paymentGateway.
   */
  public static PaymentOptionsPresenter newInstance(PaymentApi paymentApi, HsOrderApi orderApi,
      SchedulerTransformers schedulerTransformers) {
    return new PaymentOptionsPresenter(paymentApi, orderApi, schedulerTransformers);
  }
}
