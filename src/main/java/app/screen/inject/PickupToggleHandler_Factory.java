/*
 * Supplies new PickupToggleHandler objects. The constructor and create only store five providers.
 * get() calls each one once, in the order they are declared, and passes the values to newInstance,
 * which invokes the constructor. newInstance can be used alone when the five values are already at
 * hand. The vendor repository is requested as the concrete VendorRepositoryImpl type, so callers
 * must pass a provider of that exact class.
 */
package app.screen.inject;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.basket2.BasketController;

import app.menu.MenuSource;

import app.menu4.MenuDtoCache;

import app.menu4.VendorRepositoryImpl;


import address.SelectedAddressComponent;


public final class PickupToggleHandler_Factory implements Factory<PickupToggleHandler> {
  private final Provider<MenuDtoCache> menuDtoCacheProvider;
  private final Provider<SelectedAddressComponent> selectedAddressComponentProvider;
  private final Provider<VendorRepositoryImpl> vendorRepositoryProvider;
  private final Provider<BasketController> basketControllerProvider;
  private final Provider<MenuSource> menuSourceProvider;

  public PickupToggleHandler_Factory(Provider<MenuDtoCache> menuDtoCacheProvider, Provider<SelectedAddressComponent> selectedAddressComponentProvider, Provider<VendorRepositoryImpl> vendorRepositoryProvider, Provider<BasketController> basketControllerProvider, Provider<MenuSource> menuSourceProvider) {
    this.menuDtoCacheProvider = menuDtoCacheProvider;
    this.selectedAddressComponentProvider = selectedAddressComponentProvider;
    this.vendorRepositoryProvider = vendorRepositoryProvider;
    this.basketControllerProvider = basketControllerProvider;
    this.menuSourceProvider = menuSourceProvider;

  }

  public static PickupToggleHandler_Factory create(Provider<MenuDtoCache> menuDtoCacheProvider, Provider<SelectedAddressComponent> selectedAddressComponentProvider, Provider<VendorRepositoryImpl> vendorRepositoryProvider, Provider<BasketController> basketControllerProvider, Provider<MenuSource> menuSourceProvider) {
    return new PickupToggleHandler_Factory(menuDtoCacheProvider, selectedAddressComponentProvider, vendorRepositoryProvider, basketControllerProvider, menuSourceProvider);
  }

  /**
   * Provides the PickupToggleHandler instance as a dependency.
   *
   * @param menuDtoCache - the menu DTO cache
   * @param selectedAddressComponent - The address component
   * @param vendorRepositor - The vendor's repository
   * @param basketController - the basket controller
   * @param menuSource the menu source
   * @return PickupToggleHandler
   */
  public static PickupToggleHandler newInstance(MenuDtoCache menuDtoCache, SelectedAddressComponent selectedAddressComponent, VendorRepositoryImpl vendorRepository, BasketController basketController, MenuSource menuSource) {
    return new PickupToggleHandler(menuDtoCache, selectedAddressComponent, vendorRepository, basketController, menuSource);
  }

  @Override
  public PickupToggleHandler get() {
    // The arguments follow the parameter order of newInstance. All five types differ, so a swapped
    // pair fails to compile. If a provider throws, the exception propagates and no handler is
    // returned.
    return newInstance(menuDtoCacheProvider.get(), selectedAddressComponentProvider.get(), vendorRepositoryProvider.get(), basketControllerProvider.get(), menuSourceProvider.get());
  }
}
