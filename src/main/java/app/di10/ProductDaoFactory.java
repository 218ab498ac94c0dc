/*
 * Adapts DatabaseModule.provideProductDao into a Dagger Factory. get() takes the CartDatabase from
 * its provider, and the static provideProductDao asks the module for the DAO from that database,
 * rejecting a null result.
 */
package app.di10;

import dagger.internal.Preconditions;
import com.velrerex.ixsavia.data.cart.CartDatabase;
import app.product.dao.ProductDao;

/**
 * Obtains ProductDao from the CartDatabase through module.provideProductDao.
 */
public final class ProductDaoFactory implements dagger.internal.Factory<ProductDao> {
    private final DatabaseModule module;
    private final javax.inject.Provider<CartDatabase> databaseProvider;

    public ProductDaoFactory(DatabaseModule module, javax.inject.Provider<CartDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    public static ProductDaoFactory create(DatabaseModule module, javax.inject.Provider<CartDatabase> databaseProvider) {
        return new ProductDaoFactory(module, databaseProvider);
    }

    public static ProductDao provideProductDao(DatabaseModule module, CartDatabase database) {
        // checkNotNullFromProvides turns a null DAO from the module into a NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideProductDao(database));
    }

    /**
     * The database is pulled from its provider on each get().
     */
    @Override
    public ProductDao get() {
        // Whether calls share one database is up to the injected provider.
        return provideProductDao(module, databaseProvider.get());
    }
}
