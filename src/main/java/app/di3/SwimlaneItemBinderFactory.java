/*
 * Exposes AppModule.provideZenviLia as a static call that builds a SwimlaneItemBinder from an
 * order flow view model factory, a menu and checkout intent provider, a menu navigator and a
 * meal-for-one tracker.
 */
package app.di3;

import dagger.internal.Preconditions;
import app.basket8.OrderFlowViewModelFactory;

import app.injectors2.SwimlaneItemBinder;

import app.basket9.MenuAndCheckoutIntentProvider;

import app.basket9.MenuNavigator;

import tracking.events.MealForOneTracker;

public abstract class SwimlaneItemBinderFactory implements dagger.internal.Factory<SwimlaneItemBinder> {
    /**
     * Returns the SwimlaneItemBinder built by AppModule.provideZenviLia. The caller passes
     * all four dependencies.
     */
    public static SwimlaneItemBinder provideZenviLia(AppModule instance, OrderFlowViewModelFactory basketTipping, MenuAndCheckoutIntentProvider menuAndCheckoutIntentProvider, MenuNavigator menuNavigator, MealForOneTracker mealForOneTracker) {
        // If the module returns null, checkNotNullFromProvides throws NullPointerException here
        // instead of handing the null on.
        return Preconditions.checkNotNullFromProvides(instance.provideZenviLia(basketTipping, menuAndCheckoutIntentProvider, menuNavigator, mealForOneTracker));
    }

}
