package com.velrerex.net.obvifen;

import r41.c_2;
import r41.e_2;

import retrofit2.Retrofit;

import y71.a_2;

/**
 * Builds the QC experience service. The Retrofit provider is read on every get(), never in the
 * constructor.
 */
public final class ObviFenModule_Companion_ServiceFactory implements c_2<ObviFenService> {
  private final a_2<Retrofit> retrofitProvider;

  public ObviFenModule_Companion_ServiceFactory(a_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ObviFenService get() {
    return service(retrofitProvider.get());
  }

  public static ObviFenModule_Companion_ServiceFactory create(
      a_2<Retrofit> retrofitProvider) {
    return new ObviFenModule_Companion_ServiceFactory(retrofitProvider);
  }

  /**
   * get() delegates here, so both entry points build the service through this single method.
   */
  public static ObviFenService service(Retrofit retrofit) {
    return e_2.e(ObviFenModule.Companion.service(retrofit));
  }
}
