package app.di3;

import app.basket8.BasketTipping;

import app.injectors2.SwimlaneItemBinder;

import app.menu.MenuAndCheckoutIntentProvider;

import app.menu.MenuNavigator;

import tracking.events.MealForOneTracker;

public final class ZendaTecFactory implements r41.c_2<SwimlaneItemBinder> {
    /**
     * Returns the SwimlaneItemBinder built by AppModule.provideZenviLia. The caller passes
     * all four dependencies.
     */
    public static SwimlaneItemBinder provideZendaTec(AppModule instance, BasketTipping basketTipping, MenuAndCheckoutIntentProvider menuAndCheckoutIntentProvider, MenuNavigator menuNavigator, MealForOneTracker mealForOneTracker) {
        return r41.e_2.e(instance.provideZenviLia(basketTipping, menuAndCheckoutIntentProvider, menuNavigator, mealForOneTracker));
    }

}
