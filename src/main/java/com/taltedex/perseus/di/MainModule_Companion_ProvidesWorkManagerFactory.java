package com.taltedex.perseus.di;

import android.app.Application;

import androidx.work.v_2;

import d50.c_2;
import d50.e_2;

/**
 * Resolves the Application lazily at get() time. This class keeps no result, so each call goes
 * through the companion method again.
 */
public final class MainModule_Companion_ProvidesWorkManagerFactory implements c_2<v_2> {
  private final k70.a_2<Application> appProvider;

  public MainModule_Companion_ProvidesWorkManagerFactory(k70.a_2<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public v_2 get() {
    return providesWorkManager(appProvider.get());
  }

  public static MainModule_Companion_ProvidesWorkManagerFactory create(
      k70.a_2<Application> appProvider) {
    return new MainModule_Companion_ProvidesWorkManagerFactory(appProvider);
  }

  public static v_2 providesWorkManager(Application app) {
    return e_2.e(MainModule.Companion_2.providesWorkManager(app));
  }
}
