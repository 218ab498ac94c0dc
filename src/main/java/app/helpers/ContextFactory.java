package app.helpers;

import android.content.Context;

/**
 * Builds a new DistanceFormatter from the supplied context on every get(); nothing is cached.
 */
public final class ContextFactory implements dagger.internal.Factory<DistanceFormatter> {
  private final javax.inject.Provider<Context> contextProvider;

  public ContextFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ContextFactory create(javax.inject.Provider<Context> contextProvider) {
    return new ContextFactory(contextProvider);
  }

  public static DistanceFormatter provide(Context context) {
    return new DistanceFormatter(context);
  }

  @Override
  public DistanceFormatter get() {
    return provide(this.contextProvider.get());
  }
}
