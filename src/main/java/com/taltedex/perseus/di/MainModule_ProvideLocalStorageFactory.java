/*
 * Creates LocalStorage from the Application supplied by appProvider, calling
 * MainModule.Companion.provideLocalStorage and rejecting a null result.
 */
package com.taltedex.perseus.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.app.Application;

import com.taltedex.perseus.storage.LocalStorage;


public final class MainModule_ProvideLocalStorageFactory implements Factory<LocalStorage> {
  private final javax.inject.Provider<Application> appProvider;

  public MainModule_ProvideLocalStorageFactory(javax.inject.Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public LocalStorage get() {
    // No result is kept between calls; each get() fetches the Application and invokes the module
    // method again.
    return provideLocalStorage(appProvider.get());
  }

  public static MainModule_ProvideLocalStorageFactory create(javax.inject.Provider<Application> appProvider) {
    return new MainModule_ProvideLocalStorageFactory(appProvider);
  }

  public static LocalStorage provideLocalStorage(Application app) {
    // The static form skips the factory object, yet keeps the same non-null check.
    return Preconditions.checkNotNullFromProvides(MainModule.Companion.provideLocalStorage(app));
  }
}
