package com.velrerex.net.creditcard;

import r41.c_2;

import y71.a_2;

/**
 * On every get() the provider is queried and a new RetrofitHsCreditCardGateway is returned;
 * newInstance does the same construction for callers already holding a service.
 */
public final class RetrofitHsCreditCardGateway_Factory implements c_2<RetrofitHsCreditCardGateway> {
  private final a_2<VelrerexCreditCardService> serviceProvider;

  public RetrofitHsCreditCardGateway_Factory(
      a_2<VelrerexCreditCardService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RetrofitHsCreditCardGateway get() {
    return newInstance(serviceProvider.get());
  }

  public static RetrofitHsCreditCardGateway_Factory create(
      a_2<VelrerexCreditCardService> serviceProvider) {
    return new RetrofitHsCreditCardGateway_Factory(serviceProvider);
  }

  public static RetrofitHsCreditCardGateway newInstance(VelrerexCreditCardService service) {
    return new RetrofitHsCreditCardGateway(service);
  }
}
