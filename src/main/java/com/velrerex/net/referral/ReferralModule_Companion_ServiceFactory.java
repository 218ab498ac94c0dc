package com.velrerex.net.referral;

import r41.c_2;
import r41.e_2;

import retrofit2.Retrofit;

import y71.a_2;

/**
 * Builds the referral service. The Retrofit provider is read on every get(), never in the
 * constructor.
 */
public final class ReferralModule_Companion_ServiceFactory implements c_2<HsReferralService> {
  private final a_2<Retrofit> retrofitProvider;

  public ReferralModule_Companion_ServiceFactory(a_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HsReferralService get() {
    return service(retrofitProvider.get());
  }

  public static ReferralModule_Companion_ServiceFactory create(
      a_2<Retrofit> retrofitProvider) {
    return new ReferralModule_Companion_ServiceFactory(retrofitProvider);
  }

  /**
   * get() funnels through here, so any construction change belongs in this method alone.
   */
  public static HsReferralService service(Retrofit retrofit) {
    return e_2.e(ReferralModule.Companion.service(retrofit));
  }
}
