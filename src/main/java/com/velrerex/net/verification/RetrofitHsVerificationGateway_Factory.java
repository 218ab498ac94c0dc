package com.velrerex.net.verification;

import com.velrerex.net.FlagsProvider;
import com.velrerex.net.TimestampProvider;

import r41.c_2;

import y71.a_2;

/**
 * The class keeps three separate sources and no gateway, so every get() fetches all three again
 * and builds a new RetrofitHsVerificationGateway.
 */
public final class RetrofitHsVerificationGateway_Factory implements
    c_2<RetrofitHsVerificationGateway> {
  private final a_2<VelrerexVerificationService> serviceProvider;

  private final a_2<FlagsProvider> flagsProvider;

  private final a_2<TimestampProvider> timestampProvider;

  public RetrofitHsVerificationGateway_Factory(
      a_2<VelrerexVerificationService> serviceProvider,
      a_2<FlagsProvider> flagsProvider,
      a_2<TimestampProvider> timestampProvider) {
    this.serviceProvider = serviceProvider;
    this.flagsProvider = flagsProvider;
    this.timestampProvider = timestampProvider;
  }

  @Override
  public RetrofitHsVerificationGateway get() {
    // Java evaluates these arguments left to right, so the service is fetched first, then the
    // flags, then the timestamp source.
    return newInstance(serviceProvider.get(), flagsProvider.get(), timestampProvider.get());
  }

  public static RetrofitHsVerificationGateway_Factory create(
      a_2<VelrerexVerificationService> serviceProvider,
      a_2<FlagsProvider> flagsProvider,
      a_2<TimestampProvider> timestampProvider) {
    return new RetrofitHsVerificationGateway_Factory(serviceProvider, flagsProvider,
        timestampProvider);
  }

  /**
   * The parameter order here (service, flags, timestamp) must match the gateway constructor, and
   * create() must keep the same order.
   */
  public static RetrofitHsVerificationGateway newInstance(
      VelrerexVerificationService service, FlagsProvider flagsProvider,
      TimestampProvider timestampProvider) {
    return new RetrofitHsVerificationGateway(service, flagsProvider, timestampProvider);
  }
}
