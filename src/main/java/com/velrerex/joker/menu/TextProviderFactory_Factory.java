package com.velrerex.joker.menu;

import android.content.Context;

import app.flags.RemoteFlags;

import di.Factory;

import inject.Provider2;

/**
 * Builds a TextProviderFactory from a context and remote flags. Both providers are asked again
 * each time get() runs.
 */
public final class TextProviderFactory_Factory implements Factory<TextProviderFactory> {
  private final Provider2<Context> contextProvider;

  private final Provider2<RemoteFlags> fwfHelperProvider;

  public TextProviderFactory_Factory(Provider2<Context> contextProvider,
      Provider2<RemoteFlags> fwfHelperProvider) {
    this.contextProvider = contextProvider;
    this.fwfHelperProvider = fwfHelperProvider;
  }

  @Override
  public TextProviderFactory get() {
    return newInstance(contextProvider.get(), fwfHelperProvider.get());
  }

  public static TextProviderFactory_Factory create(Provider2<Context> contextProvider,
      Provider2<RemoteFlags> fwfHelperProvider) {
    return new TextProviderFactory_Factory(contextProvider, fwfHelperProvider);
  }

  /**
   * Lets callers that already hold both values build one without going through providers.
   */
  public static TextProviderFactory newInstance(Context context, RemoteFlags fwfHelper) {
    return new TextProviderFactory(context, fwfHelper);
  }
}
