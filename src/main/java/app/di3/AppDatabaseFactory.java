package app.di3;

import android.content.Context;
import com.velrerex.storage.AppDatabase;
import inject.BindingFactory;
import inject.ProvisionChecks;
import provision.Provider2;

/**
 * Binding for AppDatabase through PreferencesModule.provideAppDatabase, which needs only a
 * Context.
 */
public final class AppDatabaseFactory implements BindingFactory<AppDatabase> {
  private final PreferencesModule module;

  private final Provider2<Context> contextProvider;

  public AppDatabaseFactory(PreferencesModule module, Provider2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static AppDatabaseFactory create(PreferencesModule module,
      Provider2<Context> contextProvider) {
    return new AppDatabaseFactory(module, contextProvider);
  }

  public static AppDatabase provide(PreferencesModule module, Context context) {
    return ProvisionChecks.requireNonNull(module.provideAppDatabase(context));
  }

  @Override
  public AppDatabase get() {
    return provide(module, contextProvider.get());
  }
}
