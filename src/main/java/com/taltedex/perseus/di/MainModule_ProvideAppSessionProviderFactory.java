/*
 * Supplies an AppSessionProvider that depends on LocalStorage. get() takes a LocalStorage from the
 * injected provider and passes it to the static provideAppSessionProvider, which calls MainModule
 * and rejects a null result. create() and the constructor only store the provider, so nothing is
 * resolved until get() runs.
 */
package com.taltedex.perseus.di;

import com.taltedex.perseus.AppSessionProvider;

import com.taltedex.perseus.storage.LocalStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideAppSessionProviderFactory implements Factory<AppSessionProvider> {
  private final Provider<LocalStorage> localStorageProvider;

  public MainModule_ProvideAppSessionProviderFactory(Provider<LocalStorage> localStorageProvider) {
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public AppSessionProvider get() {
    // Every call asks localStorageProvider again, so whether the storage is shared depends on how
    // that provider is scoped.
    return provideAppSessionProvider(localStorageProvider.get());
  }

  public static MainModule_ProvideAppSessionProviderFactory create(
      Provider<LocalStorage> localStorageProvider) {
    return new MainModule_ProvideAppSessionProviderFactory(localStorageProvider);
  }

  public static AppSessionProvider provideAppSessionProvider(LocalStorage localStorage) {
    // If MainModule returns null, this throws NullPointerException with the message shown instead
    // of passing null on.
    return Preconditions.checkNotNull(MainModule.provideAppSessionProvider(localStorage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
