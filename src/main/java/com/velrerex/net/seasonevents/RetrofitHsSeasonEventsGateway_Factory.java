package com.velrerex.net.seasonevents;

import r41.c_2;

import y71.a_2;

/**
 * Each get() creates a new RetrofitHsSeasonEventsGateway, because the class keeps no instance
 * between calls.
 */
public final class RetrofitHsSeasonEventsGateway_Factory implements
    c_2<RetrofitHsSeasonEventsGateway> {
  private final a_2<VelrerexSeasonEventsService> serviceProvider;

  public RetrofitHsSeasonEventsGateway_Factory(
      a_2<VelrerexSeasonEventsService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RetrofitHsSeasonEventsGateway get() {
    return newInstance(serviceProvider.get());
  }

  public static RetrofitHsSeasonEventsGateway_Factory create(
      a_2<VelrerexSeasonEventsService> serviceProvider) {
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
