/*
 * Supplies a RowCardStorage for Dagger by handing SharedPreferences from its provider to
 * VendorsPreferencesModule.providePreferencesStore. The module instance is held as given, while
 * the SharedPreferences is fetched anew on each get().
 */
package app.modules;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import tooltip.RowCardStorage;

public final class PreferenceStoreFactory implements Factory<RowCardStorage> {
  private final VendorsPreferencesModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  public PreferenceStoreFactory(VendorsPreferencesModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public RowCardStorage get() {
    return providePreferenceStore(module, preferencesProvider.get());
  }

  public static PreferenceStoreFactory create(VendorsPreferencesModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new PreferenceStoreFactory(module, preferencesProvider);
  }

  public static RowCardStorage providePreferenceStore(VendorsPreferencesModule instance,
      SharedPreferences preferences) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never hands out a null store.
    return Preconditions.checkNotNullFromProvides((instance.providePreferencesStore(preferences)));
  }
}
