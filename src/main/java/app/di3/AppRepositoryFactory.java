package app.di3;

import android.content.Context;

import com.velrerex.storage.AppDatabase;

import address.AddressRepository;

import app.errors.ErrorReporter;

import app.preferences.UserPreferences;

/**
 * Supplies the AddressRepository built by AppModule.providePlaceRepository.
 */
public final class AppRepositoryFactory implements r41.c_2<AddressRepository> {
    private final y71.a_2<AppDatabase> databaseProvider;
    private final AppModule module;
    private final y71.a_2<Context> contextProvider;
    private final y71.a_2<UserPreferences> clientProvider;
    private final y71.a_2<ErrorReporter> settingsProvider;

    /**
     * Providers arrive as context, database, error reporter and user preferences. settingsProvider
     * holds the ErrorReporter and clientProvider holds the UserPreferences.
     */
    public AppRepositoryFactory(AppModule module2, y71.a_2<Context> provider2, y71.a_2<AppDatabase> provider22, y71.a_2<ErrorReporter> provider23, y71.a_2<UserPreferences> provider24) {
        this.module = module2;
        this.contextProvider = provider2;
        this.databaseProvider = provider22;
        this.settingsProvider = provider23;
        this.clientProvider = provider24;
    }

    /**
     * All four providers are resolved in the module method's argument order before it runs.
     */
    @Override
    public AddressRepository get() {
        return provideAppRepository(this.module, this.contextProvider.get(), this.databaseProvider.get(), this.settingsProvider.get(), this.clientProvider.get());
    }

    public static AppRepositoryFactory create(AppModule module2, y71.a_2<Context> provider2, y71.a_2<AppDatabase> provider22, y71.a_2<ErrorReporter> provider23, y71.a_2<UserPreferences> provider24) {
        return new AppRepositoryFactory(module2, provider2, provider22, provider23, provider24);
    }

    public static AddressRepository provideAppRepository(AppModule instance, Context context, AppDatabase appDatabase, ErrorReporter errorReporter, UserPreferences userPreferences) {
        return r41.e_2.e(instance.providePlaceRepository(context, appDatabase, errorReporter, userPreferences));
    }
}
