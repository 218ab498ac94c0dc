/*
 * Adapts DatabaseModule.provideRecentSearchDataSource to a Dagger Factory. The module and a
 * CartDatabase provider are stored, and get() fetches the database. The static method passes it to
 * the module and rejects a null data source.
 */
package app.di10;

import dagger.internal.Preconditions;
import com.velrerex.ixsavia.data.cart.CartDatabase;
import app.search2.RecentSearchDataSource;

/**
 * Derives the recent-search data source from the CartDatabase through
 * module.provideRecentSearchDataSource.
 */
public final class RecentSearchDataSourceFactory implements dagger.internal.Factory<RecentSearchDataSource> {
    private final DatabaseModule module;
    private final javax.inject.Provider<CartDatabase> databaseProvider;

    public RecentSearchDataSourceFactory(DatabaseModule module, javax.inject.Provider<CartDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    public static RecentSearchDataSourceFactory create(DatabaseModule module, javax.inject.Provider<CartDatabase> databaseProvider) {
        return new RecentSearchDataSourceFactory(module, databaseProvider);
    }

    public static RecentSearchDataSource provideRecentSearchDataSource(DatabaseModule module, CartDatabase database) {
        // checkNotNullFromProvides throws a NullPointerException when the module returns null.
        return Preconditions.checkNotNullFromProvides(module.provideRecentSearchDataSource(database));
    }

    @Override
    public RecentSearchDataSource get() {
        // The database provider is queried and the module called again on each get().
        return provideRecentSearchDataSource(module, databaseProvider.get());
    }
}
