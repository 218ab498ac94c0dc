package app.screen.inject;

import app.basket2.BasketController;

import app.menu.MenuSource;

import app.menu4.MenuDtoCache;

import app.menu4.VendorRepositoryImpl;

import r41.c_2;

import v70.SelectedAddressComponent;

import y71.a_2;

/**
 * Builds a new PickupToggleHandler on every get() from five dependencies fetched at that moment.
 * The vendor repository is taken as the concrete VendorRepositoryImpl.
 */
public final class DependencyFactory implements c_2<PickupToggleHandler> {
  private final a_2<MenuDtoCache> menuDtoCacheProvider;
  private final a_2<SelectedAddressComponent> selectedAddressComponentProvider;
  private final a_2<VendorRepositoryImpl> vendorRepositoryProvider;
  private final a_2<BasketController> basketControllerProvider;
  private final a_2<MenuSource> menuSourceProvider;

  public DependencyFactory(a_2<MenuDtoCache> menuDtoCacheProvider, a_2<SelectedAddressComponent> selectedAddressComponentProvider, a_2<VendorRepositoryImpl> vendorRepositoryProvider, a_2<BasketController> basketControllerProvider, a_2<MenuSource> menuSourceProvider) {
    this.menuDtoCacheProvider = menuDtoCacheProvider;
    this.selectedAddressComponentProvider = selectedAddressComponentProvider;
    this.vendorRepositoryProvider = vendorRepositoryProvider;
    this.basketControllerProvider = basketControllerProvider;
    this.menuSourceProvider = menuSourceProvider;

  }

  public static DependencyFactory create(a_2<MenuDtoCache> menuDtoCacheProvider, a_2<SelectedAddressComponent> selectedAddressComponentProvider, a_2<VendorRepositoryImpl> vendorRepositoryProvider, a_2<BasketController> basketControllerProvider, a_2<MenuSource> menuSourceProvider) {
    return new DependencyFactory(menuDtoCacheProvider, selectedAddressComponentProvider, vendorRepositoryProvider, basketControllerProvider, menuSourceProvider);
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
  public static PickupToggleHandler newInstance(MenuDtoCache menuDtoCache, SelectedAddressComponent selectedAddressComponent, VendorRepositoryImpl vendorRepositor, BasketController basketController, MenuSource menuSource) {
    // Argument order must match the PickupToggleHandler constructor. All five types differ, so a
    // swap fails to compile rather than passing the wrong object.
    return new PickupToggleHandler(menuDtoCache, selectedAddressComponent, vendorRepositor, basketController, menuSource);
  }

  @Override
  public PickupToggleHandler get() {
    // Arguments are evaluated left to right, starting with the menu cache. If a later provider
    // throws, the values already fetched are dropped with no handler built.
    return newInstance(menuDtoCacheProvider.get(), selectedAddressComponentProvider.get(), vendorRepositoryProvider.get(), basketControllerProvider.get(), menuSourceProvider.get());
  }
}
