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
    private final javax.inject.Provider<AppDatabase> databaseProvider;
    private final AppModule module;
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<UserPreferences> clientProvider;
    private final javax.inject.Provider<ErrorReporter> settingsProvider;

    /**
     * Providers arrive as context, database, error reporter and user preferences. settingsProvider
     * holds the ErrorReporter and clientProvider holds the UserPreferences.
     */
    public AddressRepositoryFactory(AppModule module2, javax.inject.Provider<Context> provider2, javax.inject.Provider<AppDatabase> provider22, javax.inject.Provider<ErrorReporter> provider23, javax.inject.Provider<UserPreferences> provider24) {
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
        return providePlaceRepository(this.module, this.contextProvider.get(), this.databaseProvider.get(), this.settingsProvider.get(), this.clientProvider.get());
    }

    public static AddressRepositoryFactory create(AppModule module2, javax.inject.Provider<Context> provider2, javax.inject.Provider<AppDatabase> provider22, javax.inject.Provider<ErrorReporter> provider23, javax.inject.Provider<UserPreferences> provider24) {
        return new AddressRepositoryFactory(module2, provider2, provider22, provider23, provider24);
    }

    public static AddressRepository providePlaceRepository(AppModule instance, Context context, AppDatabase appDatabase, ErrorReporter errorReporter, UserPreferences userPreferences) {
        return Preconditions.checkNotNullFromProvides(instance.providePlaceRepository(context, appDatabase, errorReporter, userPreferences));
    }
}
