/*
 * Supplies a TrackingCallback from ContextServiceModule.provideContextService, given a Context.
 * get fetches the Context from its provider each time and goes through the static proxyProvide.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.Context;

import app.tracking2.TrackingCallback;

public final class TrackingCallbackFactory implements Factory<TrackingCallback> {
  private final ContextServiceModule module;

  private final Provider<Context> contextProvider;

  public TrackingCallbackFactory(ContextServiceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TrackingCallback get() {
    return proxyProvide(module, contextProvider.get());
  }

  public static TrackingCallbackFactory create(ContextServiceModule module,
      Provider<Context> contextProvider) {
    return new TrackingCallbackFactory(module, contextProvider);
  }

  public static TrackingCallback proxyProvide(ContextServiceModule instance, Context context) {
    // A null result throws NullPointerException. No instance is cached, so each get yields
    // whatever the module returns.
    return Preconditions.checkNotNull(instance.provideContextService(context));
  }
}
