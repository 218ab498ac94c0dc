package app.di3;

import android.content.Context;

import app.tracking2.TrackingCallback;
import injection.Factory;
import injection.Providers;
import provision.Provider2;

/**
 * Supplies TrackingCallback through ContextServiceModule.provideContextService. Its only input is
 * a Context.
 */
public final class PreferenceFactory implements Factory<TrackingCallback> {
  private final ContextServiceModule module;

  private final Provider2<Context> contextProvider;

  /**
   * A null module or provider is stored as given and fails with NullPointerException at the first
   * get().
   */
  public PreferenceFactory(ContextServiceModule module, Provider2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TrackingCallback get() {
    return proxyProvide(module, contextProvider.get());
  }

  public static PreferenceFactory create(ContextServiceModule module,
      Provider2<Context> contextProvider) {
    return new PreferenceFactory(module, contextProvider);
  }

  public static TrackingCallback proxyProvide(ContextServiceModule instance, Context context) {
    return Providers.checkNotNull(instance.provideContextService(context));
  }
}
