package app.di10;

import com.velrerex.ixsavia.data.cart.CartDatabase;
import app.product.dao.ProductDao;

/**
 * Obtains ProductDao from the CartDatabase through module.provideProductDao.
 */
public final class CartDaoProvider implements r41.c_2<ProductDao> {
    private final DatabaseModule module;
    private final y71.a_2<CartDatabase> databaseProvider;

    public CartDaoProvider(DatabaseModule module, y71.a_2<CartDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    public static CartDaoProvider create(DatabaseModule module, y71.a_2<CartDatabase> databaseProvider) {
        return new CartDaoProvider(module, databaseProvider);
    }

    public static ProductDao provideCartDao(DatabaseModule module, CartDatabase database) {
        return r41.e_2.e(module.provideProductDao(database));
    }

    /**
     * The database is pulled from its provider on each get().
     */
    @Override
    public ProductDao get() {
        return provideCartDao(module, databaseProvider.get());
    }
}
