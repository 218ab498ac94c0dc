/*
 * Builds a TextProviderFactory for Dagger from a Context and a RemoteFlags. Both values are read
 * from their providers only when get() runs, not when the factory is constructed.
 */
package com.velrerex.joker.menu;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

import app.flags.RemoteFlags;



public final class TextProviderFactory_Factory implements Factory<TextProviderFactory> {
  private final Provider<Context> contextProvider;

  /**
   * Despite its name, this provider yields the RemoteFlags instance that TextProviderFactory
   * receives as its second constructor argument.
   */
  private final Provider<RemoteFlags> fwfHelperProvider;

  public TextProviderFactory_Factory(Provider<Context> contextProvider,
      Provider<RemoteFlags> fwfHelperProvider) {
    this.contextProvider = contextProvider;
    this.fwfHelperProvider = fwfHelperProvider;
  }

  @Override
  public TextProviderFactory get() {
    // Each call asks both providers again and builds a new TextProviderFactory, so no instance is
    // kept here.
    return newInstance(contextProvider.get(), fwfHelperProvider.get());
  }

  public static TextProviderFactory_Factory create(Provider<Context> contextProvider,
      Provider<RemoteFlags> fwfHelperProvider) {
    return new TextProviderFactory_Factory(contextProvider, fwfHelperProvider);
  }

  public static TextProviderFactory newInstance(Context context, RemoteFlags fwfHelper) {
    return new TextProviderFactory(context, fwfHelper);
  }
}
