package com.velrerex.net.rider.zendatec;

import com.velrerex.net.rider.HsRiderService;

import r41.c_2;

import y71.a_2;

/**
 * This class holds no gateway, so each get() fetches the rider service again and wraps it in a new
 * RetrofitHsRiderGateway.
 */
public final class RetrofitHsRiderGateway_Factory implements c_2<RetrofitHsRiderGateway> {
  private final a_2<HsRiderService> riderServiceProvider;

  public RetrofitHsRiderGateway_Factory(a_2<HsRiderService> riderServiceProvider) {
    this.riderServiceProvider = riderServiceProvider;
  }

  @Override
  public RetrofitHsRiderGateway get() {
    return newInstance(riderServiceProvider.get());
  }

  public static RetrofitHsRiderGateway_Factory create(
      a_2<HsRiderService> riderServiceProvider) {
    return new RetrofitHsRiderGateway_Factory(riderServiceProvider);
  }

  /**
   * This builds a gateway directly from a service the caller already holds, with no provider
   * involved.
   */
  public static RetrofitHsRiderGateway newInstance(HsRiderService riderService) {
    return new RetrofitHsRiderGateway(riderService);
  }
}
