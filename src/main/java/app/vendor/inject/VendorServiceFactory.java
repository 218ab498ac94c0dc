package app.vendor.inject;

import com.velrerex.vendor.HsVendorApi;

import r41.c_2;

import y71.a_2;

/**
 * Each get() wraps the HsVendorApi fetched at that moment in a new VendorListRepositoryImpl.
 */
public final class VendorServiceFactory implements c_2<VendorListRepositoryImpl> {
  private final a_2<HsVendorApi> hsVendorApiProvider;

  public VendorServiceFactory(a_2<HsVendorApi> hsVendorApiProvider) {
    this.hsVendorApiProvider = hsVendorApiProvider;
  }

  public static VendorServiceFactory create(a_2<HsVendorApi> hsVendorApiProvider) {
    return new VendorServiceFactory(hsVendorApiProvider);
  }

  /**
   * Usable without a factory instance when an HsVendorApi is already at hand.
   */
  public static VendorListRepositoryImpl newInstance(HsVendorApi hsVendorApi) {
    return new VendorListRepositoryImpl(hsVendorApi);
  }

  @Override public VendorListRepositoryImpl get() {
    return newInstance(hsVendorApiProvider.get());
  }
}
