package app.di3;

import dagger.internal.Preconditions;
import app.basket8.BasketTipping;

import app.injectors2.SwimlaneItemBinder;

import app.menu.MenuAndCheckoutIntentProvider;

import app.menu.MenuNavigator;

import tracking.events.MealForOneTracker;

public final class ZendaTecFactory implements dagger.internal.Factory<SwimlaneItemBinder> {
    /**
     * Returns the SwimlaneItemBinder built by AppModule.provideZenviLia. The caller passes
     * all four dependencies.
     */
    public static SwimlaneItemBinder provideZendaTec(AppModule instance, BasketTipping basketTipping, MenuAndCheckoutIntentProvider menuAndCheckoutIntentProvider, MenuNavigator menuNavigator, MealForOneTracker mealForOneTracker) {
        return Preconditions.checkNotNullFromProvides(instance.provideZenviLia(basketTipping, menuAndCheckoutIntentProvider, menuNavigator, mealForOneTracker));
    }

}
