/*
 * Supplies a PerseusHelper from AppModule.providePerseusHelper, given a Context and an
 * AppPreference. get pulls both values from their providers, context first, and hands them with
 * the module to the static proxyProvide. Code that already holds the values can call proxyProvide
 * directly.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.Context;

import app.setup.PerseusHelper;
import preferences.AppPreference;

/**
 * Supplies PerseusHelper from a Context and an AppPreference. PerseusHelper is also an input of
 * PerformanceTrackerFactory.
 */
public final class PerseusHelperFactory implements Factory<PerseusHelper> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppPreference> preferenceProvider;

  public PerseusHelperFactory(AppModule module, Provider<Context> contextProvider,
      Provider<AppPreference> preferenceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public PerseusHelper get() {
    // Each call resolves the providers again, so whether one PerseusHelper is reused depends on
    // the providers and the module, not on this factory.
    return proxyProvide(module, contextProvider.get(), preferenceProvider.get());
  }

  public static PerseusHelperFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<AppPreference> preferenceProvider) {
    return new PerseusHelperFactory(module, contextProvider, preferenceProvider);
  }

  public static PerseusHelper proxyProvide(AppModule instance, Context context,
      AppPreference preference) {
    return Preconditions.checkNotNull(instance.providePerseusHelper(context, preference));
  }
}
