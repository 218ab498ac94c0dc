/*
 * Creates RetrofitHsVerificationGateway objects for Dagger from three dependencies: a
 * VelrerexVerificationService, a FlagsProvider and a TimestampProvider. get() pulls one value from
 * each provider and passes all three to newInstance, which calls the gateway constructor. The
 * factory stores only the three providers and caches nothing.
 */
package com.velrerex.net.verification;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.velrerex.net.FlagsProvider;
import com.velrerex.net.TimestampProvider;



public final class RetrofitHsVerificationGateway_Factory implements
    Factory<RetrofitHsVerificationGateway> {
  private final Provider<VelrerexVerificationService> serviceProvider;

  private final Provider<FlagsProvider> flagsProvider;

  private final Provider<TimestampProvider> timestampProvider;

  public RetrofitHsVerificationGateway_Factory(
      Provider<VelrerexVerificationService> serviceProvider,
      Provider<FlagsProvider> flagsProvider,
      Provider<TimestampProvider> timestampProvider) {
    this.serviceProvider = serviceProvider;
    this.flagsProvider = flagsProvider;
    this.timestampProvider = timestampProvider;
  }

  @Override
  public RetrofitHsVerificationGateway get() {
    // All three providers are read again on every call, and a new gateway is built each time.
    return newInstance(serviceProvider.get(), flagsProvider.get(), timestampProvider.get());
  }

  public static RetrofitHsVerificationGateway_Factory create(
      Provider<VelrerexVerificationService> serviceProvider,
      Provider<FlagsProvider> flagsProvider,
      Provider<TimestampProvider> timestampProvider) {
    return new RetrofitHsVerificationGateway_Factory(serviceProvider, flagsProvider,
        timestampProvider);
  }

  /**
   * The arguments must stay in the same order as the gateway constructor: service, then flags,
   * then timestamp.
   */
  public static RetrofitHsVerificationGateway newInstance(
      VelrerexVerificationService service, FlagsProvider flagsProvider,
      TimestampProvider timestampProvider) {
    return new RetrofitHsVerificationGateway(service, flagsProvider, timestampProvider);
  }
}
