/*
 * Supplies HsReferralService by giving the Retrofit instance from its provider to
 * ReferralModule.Companion.service, with a null check on the result.
 */
package com.velrerex.net.referral;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;


public final class ReferralModule_Companion_ServiceFactory implements Factory<HsReferralService> {
  private final Provider<Retrofit> retrofitProvider;

  public ReferralModule_Companion_ServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HsReferralService get() {
    // Both the Retrofit lookup and the module call repeat on every get(); nothing is cached here.
    return service(retrofitProvider.get());
  }

  public static ReferralModule_Companion_ServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ReferralModule_Companion_ServiceFactory(retrofitProvider);
  }

  public static HsReferralService service(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module method yields null,
    // so callers of get() never receive a null service.
    return Preconditions.checkNotNullFromProvides(ReferralModule.Companion.service(retrofit));
  }
}
