package com.taltedex.perseus.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.taltedex.perseus.PerseusHitsApi;


import retrofit2.t_2;

/**
 * Holds no instance of its own. Every get() pulls a Retrofit from the provider and runs the module
 * method again.
 */
public final class MainModule_Companion_ProvidesPerseusHitsApiFactory implements Factory<PerseusHitsApi> {
  private final k70.a_2<t_2> retrofitProvider;

  public MainModule_Companion_ProvidesPerseusHitsApiFactory(k70.a_2<t_2> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PerseusHitsApi get() {
    return providesPerseusHitsApi(retrofitProvider.get());
  }

  public static MainModule_Companion_ProvidesPerseusHitsApiFactory create(
      k70.a_2<t_2> retrofitProvider) {
    return new MainModule_Companion_ProvidesPerseusHitsApiFactory(retrofitProvider);
  }

  /**
   * Static so callers can build the API directly, without making a factory.
   */
  public static PerseusHitsApi providesPerseusHitsApi(t_2 retrofit) {
    return Preconditions.checkNotNullFromProvides(MainModule.Companion_2.providesPerseusHitsApi(retrofit));
  }
}
