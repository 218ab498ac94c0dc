package com.taltedex.perseus.di;

import com.taltedex.perseus.PerseusHitsApi;

import d50.c_2;
import d50.e_2;

import retrofit2.t_2;

/**
 * Non-companion variant of the hits API binding. Every get() asks the provider for Retrofit and
 * builds through the module method.
 */
public final class MainModule_ProvidesPerseusHitsApiFactory implements c_2<PerseusHitsApi> {
  private final k70.a_2<t_2> retrofitProvider;

  public MainModule_ProvidesPerseusHitsApiFactory(k70.a_2<t_2> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PerseusHitsApi get() {
    return providesPerseusHitsApi(retrofitProvider.get());
  }

  public static MainModule_ProvidesPerseusHitsApiFactory create(
      k70.a_2<t_2> retrofitProvider) {
    return new MainModule_ProvidesPerseusHitsApiFactory(retrofitProvider);
  }

  /**
   * Static so the API can be produced without a factory object.
   */
  public static PerseusHitsApi providesPerseusHitsApi(t_2 retrofit) {
    return e_2.e(a_2.d(retrofit));
  }
}
