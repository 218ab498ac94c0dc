package app.di3;

import android.content.Context;

import com.braze.Braze;
import injection.Factory;
import injection.Providers;
import provision.Provider2;

/**
 * Supplies the Braze instance from a Context. This class caches nothing, so whether repeated get()
 * calls share one instance depends on provideBraze.
 */
public final class BrazeFactory implements Factory<Braze> {
  private final AppModule module;

  private final Provider2<Context> contextProvider;

  public BrazeFactory(AppModule module, Provider2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Braze get() {
    return proxyProvide(module, contextProvider.get());
  }

  public static BrazeFactory create(AppModule module, Provider2<Context> contextProvider) {
    return new BrazeFactory(module, contextProvider);
  }

  public static Braze proxyProvide(AppModule instance, Context context) {
    return Providers.checkNotNull(instance.provideBraze(context));
  }
}
