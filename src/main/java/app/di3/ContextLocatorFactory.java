package app.di3;

import android.content.Context;

import app.setup.PerseusHelper;
import injection.Factory;
import injection.Providers;
import preferences.AppPreference;
import provision.Provider2;

/**
 * Supplies PerseusHelper from a Context and an AppPreference. PerseusHelper is also an input of
 * ContextServiceFactory.
 */
public final class ContextLocatorFactory implements Factory<PerseusHelper> {
  private final AppModule module;

  private final Provider2<Context> contextProvider;

  private final Provider2<AppPreference> preferenceProvider;

  public ContextLocatorFactory(AppModule module, Provider2<Context> contextProvider,
      Provider2<AppPreference> preferenceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public PerseusHelper get() {
    // Context is resolved before AppPreference, following Java's left-to-right argument
    // evaluation. Both are fetched anew on each call.
    return proxyProvide(module, contextProvider.get(), preferenceProvider.get());
  }

  public static ContextLocatorFactory create(AppModule module,
      Provider2<Context> contextProvider, Provider2<AppPreference> preferenceProvider) {
    return new ContextLocatorFactory(module, contextProvider, preferenceProvider);
  }

  public static PerseusHelper proxyProvide(AppModule instance, Context context,
      AppPreference preference) {
    return Providers.checkNotNull(instance.providePerseusHelper(context, preference));
  }
}
