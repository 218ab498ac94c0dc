/*
 * Creates a new VendorListRepositoryImpl on each get(), wrapping the HsVendorApi taken from the
 * stored provider at that moment. newInstance does the same for a caller that already holds the
 * API.
 */
package app.vendor.inject;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.velrerex.vendor.HsVendorApi;



public final class VendorListRepositoryImplFactory implements Factory<VendorListRepositoryImpl> {
  private final Provider<HsVendorApi> hsVendorApiProvider;

  public VendorListRepositoryImplFactory(Provider<HsVendorApi> hsVendorApiProvider) {
    this.hsVendorApiProvider = hsVendorApiProvider;
  }

  public static VendorListRepositoryImplFactory create(Provider<HsVendorApi> hsVendorApiProvider) {
    return new VendorListRepositoryImplFactory(hsVendorApiProvider);
  }

  public static VendorListRepositoryImpl newInstance(HsVendorApi hsVendorApi) {
    return new VendorListRepositoryImpl(hsVendorApi);
  }

  @Override public VendorListRepositoryImpl get() {
    return newInstance(hsVendorApiProvider.get());
  }
}
