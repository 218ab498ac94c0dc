package com.taltedex.perseus.di;

import android.app.Application;

import androidx.work.v_2;

import d50.c_2;
import d50.e_2;

/**
 * Fetches the Application lazily on each get(). No instance is kept, so every call goes through
 * the module method.
 */
public final class MainModule_ProvidesWorkManagerFactory implements c_2<v_2> {
  private final k70.a_2<Application> appProvider;

  public MainModule_ProvidesWorkManagerFactory(k70.a_2<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public v_2 get() {
    return providesWorkManager(appProvider.get());
  }

  public static MainModule_ProvidesWorkManagerFactory create(k70.a_2<Application> appProvider) {
    return new MainModule_ProvidesWorkManagerFactory(appProvider);
  }

  public static v_2 providesWorkManager(Application app) {
    return e_2.e(a_2.h(app));
  }
}
