/*
 * Creates RetrofitHsSeasonEventsGateway objects for Dagger. get() fetches a
 * VelrerexSeasonEventsService from the provider and passes it to newInstance, which calls the
 * gateway constructor.
 */
package com.velrerex.net.seasonevents;

import dagger.internal.Factory;
import javax.inject.Provider;



public final class RetrofitHsSeasonEventsGateway_Factory implements
    Factory<RetrofitHsSeasonEventsGateway> {
  /**
   * This provider is the only state the factory keeps, and it is read again on each get().
   */
  private final Provider<VelrerexSeasonEventsService> serviceProvider;

  public RetrofitHsSeasonEventsGateway_Factory(
      Provider<VelrerexSeasonEventsService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RetrofitHsSeasonEventsGateway get() {
    return newInstance(serviceProvider.get());
  }

  /**
   * Only wraps the given provider; no service is fetched until get() is called.
   */
  public static RetrofitHsSeasonEventsGateway_Factory create(
      Provider<VelrerexSeasonEventsService> serviceProvider) {
    return new RetrofitHsSeasonEventsGateway_Factory(serviceProvider);
  }

  /**
   * This lets a caller that already holds a VelrerexSeasonEventsService build the gateway
   * without a factory.
   */
  public static RetrofitHsSeasonEventsGateway newInstance(
      VelrerexSeasonEventsService service) {
    return new RetrofitHsSeasonEventsGateway(service);
  }
}
