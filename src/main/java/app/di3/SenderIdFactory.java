package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.app.Application;

public abstract class SenderIdFactory implements Factory<String> {
  /**
   * Returns the String directly, not a factory, and calls provideSenderId on every call.
   */
  public static String create(AppModule module, Application app) {
    return Preconditions.checkNotNullFromProvides(module.provideSenderId(app));
  }
}
