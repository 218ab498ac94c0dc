package com.velrerex.android.web.v6.screens.menusearch.view;

import app.basket2.BasketController;
import app.basket2.BasketItemsHelper;
import app.basket4.ModifyBasketDialogLauncher;
import dagger.MembersInjector;
import intents.MenuAndCheckoutIntentProvider;
import app.menu2.MenuAdapterFactory;
import location3.MenuGroupsHelper;
import menutracking.MenuTracker;

/**
 * Each method writes one field directly, so these fields must stay non-private. onCreate builds
 * DeliveryPresenter from them, so all must be set before it runs.
 */
public final class MenuSearchActivity_MembersInjector implements MembersInjector<MenuSearchActivity> {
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

  public static void injectMenuTracker(MenuSearchActivity instance, MenuTracker menuTracker) {
    instance.menuTracker = menuTracker;
  }

  public static void injectMenuAndCheckoutIntentProvider(MenuSearchActivity instance,
      MenuAndCheckoutIntentProvider menuAndCheckoutIntentProvider) {
    instance.menuAndCheckoutIntentProvider = menuAndCheckoutIntentProvider;
  }
}
