package app.helpers;

import android.content.Context;

/**
 * Builds a new DistanceFormatter from the supplied context on every get(); nothing is cached.
 */
public final class ContextFactory implements r41.c_2<DistanceFormatter> {
  private final y71.a_2<Context> contextProvider;

  public ContextFactory(y71.a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ContextFactory create(y71.a_2<Context> contextProvider) {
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
