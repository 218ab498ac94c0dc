/*
 * Supplies LocalStorage to the graph by passing the Application to the module's companion method;
 * the Application provider is only asked for its value when get is called.
 */
package com.taltedex.perseus.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.app.Application;

import com.taltedex.perseus.storage.LocalStorage;


public final class MainModule_Companion_ProvideLocalStorageFactory implements Factory<LocalStorage> {
  private final javax.inject.Provider<Application> appProvider;

  public MainModule_Companion_ProvideLocalStorageFactory(javax.inject.Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public LocalStorage get() {
    return provideLocalStorage(appProvider.get());
  }

  public static MainModule_Companion_ProvideLocalStorageFactory create(
      javax.inject.Provider<Application> appProvider) {
    return new MainModule_Companion_ProvideLocalStorageFactory(appProvider);
  }

  /**
   * Static form that can be used without a factory; a null from the module method becomes a
   * NullPointerException here instead of entering the graph.
   */
  public static LocalStorage provideLocalStorage(Application app) {
    return Preconditions.checkNotNullFromProvides(MainModule.Companion.provideLocalStorage(app));
  }
}
