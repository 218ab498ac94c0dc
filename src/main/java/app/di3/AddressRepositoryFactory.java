/*
 * Adapts AppModule.providePlaceRepository to a Dagger Factory for AddressRepository. The module
 * and four providers (Context, AppDatabase, ErrorReporter, UserPreferences) are stored at
 * construction. get() resolves them and calls the static providePlaceRepository, which forwards
 * the values to the module and rejects a null repository.
 */
package app.di3;

import dagger.internal.Preconditions;
import android.content.Context;

import com.velrerex.storage.AppDatabase;

import address.AddressRepository;

import errors.ErrorReporter;

import app.prefs.UserPreferences;

/**
 * Supplies the AddressRepository built by AppModule.providePlaceRepository.
 */
public final class AddressRepositoryFactory implements dagger.internal.Factory<AddressRepository> {
    /**
     * Fields are listed in a different order from the constructor and get(); the constructor
     * assignments decide which provider goes where.
     */
    private final javax.inject.Provider<AppDatabase> appDatabaseProvider;
    private final AppModule module;
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<UserPreferences> userPreferencesProvider;
    private final javax.inject.Provider<ErrorReporter> errorReporterProvider;

    /**
     * Providers arrive as context, database, error reporter and user preferences. errorReporterProvider
     * holds the ErrorReporter and userPreferencesProvider holds the UserPreferences.
     */
    public AddressRepositoryFactory(AppModule module, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<AppDatabase> appDatabaseProvider, javax.inject.Provider<ErrorReporter> errorReporterProvider, javax.inject.Provider<UserPreferences> userPreferencesProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.appDatabaseProvider = appDatabaseProvider;
        this.errorReporterProvider = errorReporterProvider;
        this.userPreferencesProvider = userPreferencesProvider;
    }

    /**
     * All four providers are resolved in the module method's argument order before it runs.
     */
    @Override
    public AddressRepository get() {
        return providePlaceRepository(this.module, this.contextProvider.get(), this.appDatabaseProvider.get(), this.errorReporterProvider.get(), this.userPreferencesProvider.get());
    }

    /**
     * create() takes the same argument order as the constructor and only forwards to it.
     */
    public static AddressRepositoryFactory create(AppModule module, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<AppDatabase> appDatabaseProvider, javax.inject.Provider<ErrorReporter> errorReporterProvider, javax.inject.Provider<UserPreferences> userPreferencesProvider) {
        return new AddressRepositoryFactory(module, contextProvider, appDatabaseProvider, errorReporterProvider, userPreferencesProvider);
    }

    /**
     * The parameter order (context, database, error reporter, preferences) must match
     * AppModule.providePlaceRepository and the order in which get() passes the values.
     */
    public static AddressRepository providePlaceRepository(AppModule instance, Context context, AppDatabase appDatabase, ErrorReporter errorReporter, UserPreferences userPreferences) {
        // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
        // get() never returns null.
        return Preconditions.checkNotNullFromProvides(instance.providePlaceRepository(context, appDatabase, errorReporter, userPreferences));
    }
}
