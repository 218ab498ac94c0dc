package com.velrerex.net;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.velrerex.net.orders.VelrerexOrderService;


import retrofit2.Retrofit;


/**
 * Supplies VelrerexOrderService. The Retrofit provider is asked on each get() rather than in
 * the constructor.
 */
public final class NetworkModule_Companion_OrderService$implementation_retrofitFactory implements Factory<VelrerexOrderService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_Companion_OrderService$implementation_retrofitFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VelrerexOrderService get() {
    return orderService$implementation_retrofit(retrofitProvider.get());
  }

  public static NetworkModule_Companion_OrderService$implementation_retrofitFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_Companion_OrderService$implementation_retrofitFactory(retrofitProvider);
  }

  /**
   * Shared by get() and direct callers. The companion's result goes through Preconditions.checkNotNullFromProvides
   * before it is returned.
   */
  public static VelrerexOrderService orderService$implementation_retrofit(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.orderService$implementation_retrofit(retrofit));
  }
}
