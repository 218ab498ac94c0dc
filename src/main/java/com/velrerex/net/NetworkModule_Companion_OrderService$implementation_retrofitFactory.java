package com.velrerex.net;

import com.velrerex.net.orders.VelrerexOrderService;

import di.Factory;
import di.Providers;

import retrofit2.Retrofit;

import inject.Provider2;

/**
 * Supplies VelrerexOrderService. The Retrofit provider is asked on each get() rather than in
 * the constructor.
 */
public final class NetworkModule_Companion_OrderService$implementation_retrofitFactory implements Factory<VelrerexOrderService> {
  private final Provider2<Retrofit> retrofitProvider;

  public NetworkModule_Companion_OrderService$implementation_retrofitFactory(
      Provider2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VelrerexOrderService get() {
    return orderService$implementation_retrofit(retrofitProvider.get());
  }

  public static NetworkModule_Companion_OrderService$implementation_retrofitFactory create(
      Provider2<Retrofit> retrofitProvider) {
    return new NetworkModule_Companion_OrderService$implementation_retrofitFactory(retrofitProvider);
  }

  /**
   * Shared by get() and direct callers. The companion's result goes through Providers.provide
   * before it is returned.
   */
  public static VelrerexOrderService orderService$implementation_retrofit(Retrofit retrofit) {
    return Providers.provide(NetworkModule.Companion.orderService$implementation_retrofit(retrofit));
  }
}
