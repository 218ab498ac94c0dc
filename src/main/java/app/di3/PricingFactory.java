package app.di3;

import dagger.internal.Preconditions;
import app.menu.MenuAndCheckoutIntentProvider;

import app.menu.MenuNavigator;

import preferences.AppPreference;

import app.pricing.PricingCalculator;

public final class PricingFactory implements dagger.internal.Factory<PricingCalculator> {
    /**
     * Uses the MenuModule singleton and returns the PricingCalculator from
     * provideCheckoutIntentHelper with the caller's three arguments.
     */
    public static PricingCalculator providePricing(MenuAndCheckoutIntentProvider menuAndCheckoutIntentProvider, MenuNavigator menuNavigator, AppPreference appPreference) {
        return Preconditions.checkNotNullFromProvides(MenuModule.INSTANCE.provideCheckoutIntentHelper(menuAndCheckoutIntentProvider, menuNavigator, appPreference));
    }

}
