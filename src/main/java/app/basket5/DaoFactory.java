/*
 * Dagger factory for a BasketRepository: each get() takes an AppDatabase from its provider and
 * passes it with the module to BasketModule.provideBasketDaoController, whose result is
 * null-checked before it is returned.
 */
package app.basket5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.basket6.BasketRepository;

import com.velrerex.storage.AppDatabase;



public final class DaoFactory implements Factory<BasketRepository> {
  private final BasketModule module;

  private final Provider<AppDatabase> databaseProvider;

  public DaoFactory(BasketModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static DaoFactory create(BasketModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DaoFactory(module, databaseProvider);
  }

  public static BasketRepository provideDao(BasketModule instance, AppDatabase database) {
    // A null result from the module method raises a NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideBasketDaoController(database));
  }

  @Override
  public BasketRepository get() {
    return provideDao(module, databaseProvider.get());
  }
}
