/*
 * Supplies a Braze instance for dependency injection by calling the module's provideBraze with a
 * Context taken from the provider, and fails if the module returns null.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.Context;

import com.braze.Braze;

public final class BrazeFactory implements Factory<Braze> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public BrazeFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Braze get() {
    // Nothing is cached here, so each get fetches a Context and calls the module again.
    return proxyProvide(module, contextProvider.get());
  }

  public static BrazeFactory create(AppModule module, Provider<Context> contextProvider) {
    return new BrazeFactory(module, contextProvider);
  }

  public static Braze proxyProvide(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideBraze(context));
  }
}
