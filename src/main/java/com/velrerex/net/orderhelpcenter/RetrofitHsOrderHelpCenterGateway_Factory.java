package com.velrerex.net.orderhelpcenter;

import r41.c_2;

import y71.a_2;

public final class RetrofitHsOrderHelpCenterGateway_Factory implements c_2<RetrofitHsOrderHelpCenterGateway> {
  private final a_2<HsOrderHelpCenterService> serviceProvider;

  public RetrofitHsOrderHelpCenterGateway_Factory(
      a_2<HsOrderHelpCenterService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  /**
   * Each call fetches the help center service anew and wraps it in a separate gateway, so nothing
   * is reused between calls.
   */
  @Override
  public RetrofitHsOrderHelpCenterGateway get() {
    return newInstance(serviceProvider.get());
  }

  public static RetrofitHsOrderHelpCenterGateway_Factory create(
      a_2<HsOrderHelpCenterService> serviceProvider) {
    return new RetrofitHsOrderHelpCenterGateway_Factory(serviceProvider);
  }

  /**
   * Direct path for callers that already hold a service.
   */
  public static RetrofitHsOrderHelpCenterGateway newInstance(HsOrderHelpCenterService service) {
    return new RetrofitHsOrderHelpCenterGateway(service);
  }
}
