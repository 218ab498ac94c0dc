/*
 * Dagger factory around a context provider: create builds the factory, and provide builds a
 * formatter directly without a factory.
 */
package app.helpers;

import android.content.Context;

/**
 * Builds a new DistanceFormatter from the supplied context on every get(); nothing is cached.
 */
public final class DistanceFormatterFactory implements dagger.internal.Factory<DistanceFormatter> {
  private final javax.inject.Provider<Context> contextProvider;

  public DistanceFormatterFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static DistanceFormatterFactory create(javax.inject.Provider<Context> contextProvider) {
    return new DistanceFormatterFactory(contextProvider);
  }

  public static DistanceFormatter provide(Context context) {
    return new DistanceFormatter(context);
  }

  @Override
  public DistanceFormatter get() {
    // Takes a fresh context from the provider on each call.
    return provide(this.contextProvider.get());
  }
}
