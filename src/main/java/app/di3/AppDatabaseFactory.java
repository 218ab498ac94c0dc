/*
 * Builds the AppDatabase binding. get() pulls a Context from its provider and passes it, with the
 * PreferencesModule, to the static provide, which calls provideAppDatabase and rejects a null
 * result.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.Context;
import com.velrerex.storage.AppDatabase;

public final class AppDatabaseFactory implements Factory<AppDatabase> {
  private final PreferencesModule module;

  /**
   * This provider is read only when get() runs, not at construction.
   */
  private final Provider<Context> contextProvider;

  public AppDatabaseFactory(PreferencesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static AppDatabaseFactory create(PreferencesModule module,
      Provider<Context> contextProvider) {
    return new AppDatabaseFactory(module, contextProvider);
  }

  public static AppDatabase provide(PreferencesModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideAppDatabase(context));
  }

  @Override
  public AppDatabase get() {
    // Each get() fetches the Context again and calls the module again, since no result is stored
    // here.
    return provide(module, contextProvider.get());
  }
}
