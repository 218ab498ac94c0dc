package com.taltedex.perseus.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.taltedex.perseus.PerseusHitsApi;


import retrofit2.t_2;

/**
 * Non-companion variant of the hits API binding. Every get() asks the provider for Retrofit and
 * builds through the module method.
 */
public final class MainModule_ProvidesPerseusHitsApiFactory implements Factory<PerseusHitsApi> {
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
    return Preconditions.checkNotNullFromProvides(a_2.d(retrofit));
  }
}
