package checkout.payment;

import com.velrerex.net.HsOrderApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.payment6.PaymentApi;

import app.util3.SchedulerTransformers;

public final class PaymentOptionsPresenterFactory implements Factory<PaymentOptionsPresenter> {
  private final Provider<PaymentApi> repositoryProvider;

  private final Provider<HsOrderApi> orderApiProvider;

  private final Provider<SchedulerTransformers> gatewayProvider;

  public PaymentOptionsPresenterFactory(Provider<PaymentApi> repositoryProvider,
      Provider<HsOrderApi> orderApiProvider,
      Provider<SchedulerTransformers> gatewayProvider) {
    this.repositoryProvider = repositoryProvider;
    this.orderApiProvider = orderApiProvider;
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public PaymentOptionsPresenter get() {
    return newInstance(repositoryProvider.get(), orderApiProvider.get(), gatewayProvider.get());
  }

  public static PaymentOptionsPresenterFactory create(
      Provider<PaymentApi> repositoryProvider,
      Provider<HsOrderApi> orderApiProvider,
      Provider<SchedulerTransformers> gatewayProvider) {
    return new PaymentOptionsPresenterFactory(repositoryProvider, orderApiProvider, gatewayProvider);
  }

  public static PaymentOptionsPresenter newInstance(PaymentApi repository, HsOrderApi orderApi,
      SchedulerTransformers gateway) {
    return new PaymentOptionsPresenter(repository, orderApi, gateway);
  }
}
