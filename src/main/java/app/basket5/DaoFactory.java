package app.basket5;

import app.basket6.BasketRepository;

import com.velrerex.storage.AppDatabase;

import r41.c_2;
import r41.e_2;

import y71.a_2;

/**
 * Every get() fetches the database from its provider and has the module build the repository
 * again. No instance is kept here.
 */
public final class DaoFactory implements c_2<BasketRepository> {
  private final BasketModule module;

  private final a_2<AppDatabase> databaseProvider;

  public DaoFactory(BasketModule module,
      a_2<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static DaoFactory create(BasketModule module,
      a_2<AppDatabase> databaseProvider) {
    return new DaoFactory(module, databaseProvider);
  }

  public static BasketRepository provideDao(BasketModule instance, AppDatabase database) {
    return e_2.e(instance.provideBasketDaoController(database));
  }

  @Override
  public BasketRepository get() {
    return provideDao(module, databaseProvider.get());
  }
}
