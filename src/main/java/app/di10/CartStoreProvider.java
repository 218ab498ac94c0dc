package app.di10;

import dagger.internal.Preconditions;
import com.velrerex.ixsavia.data.cart.CartDatabase;
import app.search2.RecentSearchDataSource;

/**
 * Derives the recent-search data source from the CartDatabase through
 * module.provideRecentSearchDataSource.
 */
public final class CartStoreProvider implements dagger.internal.Factory<RecentSearchDataSource> {
    private final DatabaseModule module;
    private final javax.inject.Provider<CartDatabase> databaseProvider;

    public CartStoreProvider(DatabaseModule module, javax.inject.Provider<CartDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    public static CartStoreProvider create(DatabaseModule module, javax.inject.Provider<CartDatabase> databaseProvider) {
        return new CartStoreProvider(module, databaseProvider);
    }

    public static RecentSearchDataSource provideCartStore(DatabaseModule module, CartDatabase database) {
        return Preconditions.checkNotNullFromProvides(module.provideRecentSearchDataSource(database));
    }

    @Override
    public RecentSearchDataSource get() {
        return provideCartStore(module, databaseProvider.get());
    }
}
