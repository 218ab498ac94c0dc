/*
 * Declares the Dagger AndroidInjector for BasketFlutterActivity, with a nested Builder acting as
 * its AndroidInjector.Factory.
 */
package app.di.injectors;

import com.velrerex.android.web.v6.screens.preorder.BasketFlutterActivity;

import dagger.android.AndroidInjector;

public interface BasketFlutterActivityInjector extends AndroidInjector<BasketFlutterActivity> {

    interface Builder extends AndroidInjector.Factory<BasketFlutterActivity> {
    }
}
