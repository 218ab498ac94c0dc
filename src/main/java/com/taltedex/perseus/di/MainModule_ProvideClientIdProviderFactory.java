/*
 * Supplies a ClientIdProvider built on LocalStorage by handing a freshly requested LocalStorage to
 * MainModule.provideClientIdProvider. The static method can be called directly with a LocalStorage
 * already at hand, without a factory or provider.
 */
package com.taltedex.perseus.di;

import com.taltedex.perseus.ClientIdProvider;

import com.taltedex.perseus.storage.LocalStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideClientIdProviderFactory implements Factory<ClientIdProvider> {
  private final Provider<LocalStorage> localStorageProvider;

  public MainModule_ProvideClientIdProviderFactory(Provider<LocalStorage> localStorageProvider) {
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public ClientIdProvider get() {
    // This factory caches nothing, so each get() resolves the storage and calls the module method
    // again.
    return provideClientIdProvider(localStorageProvider.get());
  }

  public static MainModule_ProvideClientIdProviderFactory create(
      Provider<LocalStorage> localStorageProvider) {
    return new MainModule_ProvideClientIdProviderFactory(localStorageProvider);
  }

  public static ClientIdProvider provideClientIdProvider(LocalStorage localStorage) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(MainModule.provideClientIdProvider(localStorage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
