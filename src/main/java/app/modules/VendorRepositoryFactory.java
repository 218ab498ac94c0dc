/*
 * Supplies a VendorRepository for Dagger by passing the HsVendorApi from its provider to
 * VendorsApiModule.provideVendorsRepository on each get(). create and the static
 * provideVendorRepository follow the same path.
 */
package app.modules;

import com.velrerex.vendor.HsVendorApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.vendor3.VendorRepository;

public final class VendorRepositoryFactory implements Factory<VendorRepository> {
  private final VendorsApiModule module;

  private final Provider<HsVendorApi> apiProvider;

  public VendorRepositoryFactory(VendorsApiModule module, Provider<HsVendorApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public VendorRepository get() {
    return provideVendorRepository(module, apiProvider.get());
  }

  public static VendorRepositoryFactory create(VendorsApiModule module,
      Provider<HsVendorApi> apiProvider) {
    return new VendorRepositoryFactory(module, apiProvider);
  }

  public static VendorRepository provideVendorRepository(VendorsApiModule instance,
      HsVendorApi api) {
    // A null result from the module method raises a NullPointerException here instead of reaching
    // injection sites.
    return Preconditions.checkNotNullFromProvides((instance.provideVendorsRepository(api)));
  }
}
