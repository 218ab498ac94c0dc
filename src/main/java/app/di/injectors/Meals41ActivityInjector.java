/*
 * Declares the Dagger AndroidInjector for Meals41Activity, with a nested Builder as its factory.
 */
package app.di.injectors;

import com.velrerex.android.web.v6.screens.m41.Meals41Activity;

import dagger.android.AndroidInjector;

public interface Meals41ActivityInjector extends AndroidInjector<Meals41Activity> {

    interface Builder extends AndroidInjector.Factory<Meals41Activity> {
    }
}
