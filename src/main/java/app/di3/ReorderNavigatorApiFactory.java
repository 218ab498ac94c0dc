/*
 * Gives static access to the ReorderNavigatorApi binding; the caller passes no module instance,
 * only the three inputs.
 */
package app.di3;

import dagger.internal.Preconditions;
import app.basket9.MenuAndCheckoutIntentProvider;

import app.basket9.MenuNavigator;

import preferences.AppPreference;

import reorder.ReorderNavigatorApi;

public abstract class ReorderNavigatorApiFactory implements dagger.internal.Factory<ReorderNavigatorApi> {
    /**
     * Uses the MenuModule singleton and returns the ReorderNavigatorApi from
     * provideCheckoutIntentHelper with the caller's three arguments.
     */
    public static ReorderNavigatorApi provideCheckoutIntentHelper(MenuAndCheckoutIntentProvider menuAndCheckoutIntentProvider, MenuNavigator menuNavigator, AppPreference appPreference) {
        // MenuModule.INSTANCE is a static singleton, so every call uses the same module; a null
        // result throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(MenuModule.INSTANCE.provideCheckoutIntentHelper(menuAndCheckoutIntentProvider, menuNavigator, appPreference));
    }

}
