/*
 * Fills MenuSearchActivity's seven dependency fields from matching javax.inject providers. A
 * caller builds it with create or the constructor, then calls injectMembers on an activity. Each
 * static setter assigns one field and can also be used alone. In the activity, five of these
 * values go into the DeliveryPresenter built in onCreate. The adapter factory is used in showItems
 * and the dialog launcher in showResult.
 */
package com.velrerex.android.web.v6.screens.menusearch.view;

import app.basket2.BasketController;
import app.basket2.BasketItemsHelper;
import app.basket4.ModifyBasketDialogLauncher;
import dagger.MembersInjector;
import app.basket9.MenuAndCheckoutIntentProvider;
import app.menu2.MenuAdapterFactory;
import location3.MenuGroupsHelper;
import app.tracking.MenuTracker;

public final class MenuSearchActivity_MembersInjector implements MembersInjector<MenuSearchActivity> {
  /**
   * Providers are stored rather than their values, so each injectMembers call asks them again.
   * Whether an object is shared depends on each provider's binding.
   */
  private final javax.inject.Provider<MenuAdapterFactory> menuAdapterFactoryProvider;
  private final javax.inject.Provider<MenuGroupsHelper> menuGroupsHelperProvider;
  private final javax.inject.Provider<BasketController> basketControllerProvider;
  private final javax.inject.Provider<BasketItemsHelper> basketItemsHelperProvider;
  private final javax.inject.Provider<ModifyBasketDialogLauncher> modifyBasketDialogLauncherProvider;
  private final javax.inject.Provider<MenuTracker> menuTrackerProvider;
  private final javax.inject.Provider<MenuAndCheckoutIntentProvider> menuAndCheckoutIntentProviderProvider;

  /**
   * Every parameter has a distinct type, so passing providers in the wrong order fails to compile
   * instead of crossing fields.
   */
  public MenuSearchActivity_MembersInjector(javax.inject.Provider<MenuAdapterFactory> menuAdapterFactoryProvider, javax.inject.Provider<MenuGroupsHelper> menuGroupsHelperProvider, javax.inject.Provider<BasketController> basketControllerProvider, javax.inject.Provider<BasketItemsHelper> basketItemsHelperProvider, javax.inject.Provider<ModifyBasketDialogLauncher> modifyBasketDialogLauncherProvider, javax.inject.Provider<MenuTracker> menuTrackerProvider, javax.inject.Provider<MenuAndCheckoutIntentProvider> menuAndCheckoutIntentProviderProvider) {
    this.menuAdapterFactoryProvider = menuAdapterFactoryProvider;
    this.menuGroupsHelperProvider = menuGroupsHelperProvider;
    this.basketControllerProvider = basketControllerProvider;
    this.basketItemsHelperProvider = basketItemsHelperProvider;
    this.modifyBasketDialogLauncherProvider = modifyBasketDialogLauncherProvider;
    this.menuTrackerProvider = menuTrackerProvider;
    this.menuAndCheckoutIntentProviderProvider = menuAndCheckoutIntentProviderProvider;
  }

  /**
   * Static factory with the constructor's arguments in the same order. It only constructs.
   */
  public static MembersInjector<MenuSearchActivity> create(javax.inject.Provider<MenuAdapterFactory> menuAdapterFactoryProvider, javax.inject.Provider<MenuGroupsHelper> menuGroupsHelperProvider, javax.inject.Provider<BasketController> basketControllerProvider, javax.inject.Provider<BasketItemsHelper> basketItemsHelperProvider, javax.inject.Provider<ModifyBasketDialogLauncher> modifyBasketDialogLauncherProvider, javax.inject.Provider<MenuTracker> menuTrackerProvider, javax.inject.Provider<MenuAndCheckoutIntentProvider> menuAndCheckoutIntentProviderProvider) {
    return new MenuSearchActivity_MembersInjector(menuAdapterFactoryProvider, menuGroupsHelperProvider, basketControllerProvider, basketItemsHelperProvider, modifyBasketDialogLauncherProvider, menuTrackerProvider, menuAndCheckoutIntentProviderProvider);
  }

  @Override
  public void injectMembers(MenuSearchActivity instance) {
    // Reads each provider once per call and runs the setters in a fixed order. All seven fields
    // are set before injectMembers returns, which onCreate relies on before building its
    // presenter.
    injectMenuAdapterFactory(instance, menuAdapterFactoryProvider.get());
    injectMenuGroupsHelper(instance, menuGroupsHelperProvider.get());
    injectBasketController(instance, basketControllerProvider.get());
    injectBasketItemsHelper(instance, basketItemsHelperProvider.get());
    injectModifyBasketDialogLauncher(instance, modifyBasketDialogLauncherProvider.get());
    injectMenuTracker(instance, menuTrackerProvider.get());
    injectMenuAndCheckoutIntentProvider(instance, menuAndCheckoutIntentProviderProvider.get());
  }

  /**
   * The static setters assign one field each without building the injector. None checks for null,
   * so a null argument leaves that field null.
   */
  public static void injectMenuAdapterFactory(MenuSearchActivity instance,
      MenuAdapterFactory menuAdapterFactory) {
    instance.menuAdapterFactory = menuAdapterFactory;
  }

  public static void injectMenuGroupsHelper(MenuSearchActivity instance,
      MenuGroupsHelper menuGroupsHelper) {
    instance.menuGroupsHelper = menuGroupsHelper;
  }

  public static void injectBasketController(MenuSearchActivity instance,
      BasketController basketController) {
    instance.basketController = basketController;
  }

  public static void injectBasketItemsHelper(MenuSearchActivity instance,
      BasketItemsHelper basketItemsHelper) {
    instance.basketItemsHelper = basketItemsHelper;
  }

  public static void injectModifyBasketDialogLauncher(MenuSearchActivity instance,
      ModifyBasketDialogLauncher modifyBasketDialogLauncher) {
    instance.modifyBasketDialogLauncher = modifyBasketDialogLauncher;
  }

  /**
   * Assigns the tracker as given. The activity later passes it into DeliveryPresenter.
   */
  public static void injectMenuTracker(MenuSearchActivity instance, MenuTracker menuTracker) {
    instance.menuTracker = menuTracker;
  }

  public static void injectMenuAndCheckoutIntentProvider(MenuSearchActivity instance,
      MenuAndCheckoutIntentProvider menuAndCheckoutIntentProvider) {
    instance.menuAndCheckoutIntentProvider = menuAndCheckoutIntentProvider;
  }
}
