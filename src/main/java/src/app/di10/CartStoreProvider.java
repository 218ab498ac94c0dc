package app.di10;

import com.velrerex.ixsavia.data.cart.CartDatabase;
import app.search2.RecentSearchDataSource;

/**
 * Derives the recent-search data source from the CartDatabase through
 * module.provideRecentSearchDataSource.
 */
public final class CartStoreProvider implements r41.c_2<RecentSearchDataSource> {
    private final DatabaseModule module;
    private final y71.a_2<CartDatabase> databaseProvider;

    public CartStoreProvider(DatabaseModule module, y71.a_2<CartDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    public static CartStoreProvider create(DatabaseModule module, y71.a_2<CartDatabase> databaseProvider) {
        return new CartStoreProvider(module, databaseProvider);
    }

    public static RecentSearchDataSource provideCartStore(DatabaseModule module, CartDatabase database) {
        return r41.e_2.e(module.provideRecentSearchDataSource(database));
    }

    @Override
    public RecentSearchDataSource get() {
        return provideCartStore(module, databaseProvider.get());
    }
}
