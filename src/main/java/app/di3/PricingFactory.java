package app.di3;

import app.menu.MenuAndCheckoutIntentProvider;

import app.menu.MenuNavigator;

import app.prefs.AppPreference;

import app.pricing.PricingCalculator;

public final class PricingFactory implements r41.c_2<PricingCalculator> {
    /**
     * Uses the MenuModule singleton and returns the PricingCalculator from
     * provideCheckoutIntentHelper with the caller's three arguments.
     */
    public static PricingCalculator providePricing(MenuAndCheckoutIntentProvider menuAndCheckoutIntentProvider, MenuNavigator menuNavigator, AppPreference appPreference) {
        return r41.e_2.e(MenuModule.INSTANCE.provideCheckoutIntentHelper(menuAndCheckoutIntentProvider, menuNavigator, appPreference));
    }

}
