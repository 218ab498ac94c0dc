/*
 * Declares the Dagger AndroidInjector for CheckoutFlutterActivity, with a nested Builder acting as
 * its AndroidInjector.Factory.
 */
package app.di.injectors;

import com.velrerex.android.web.v6.screens.checkout.view.CheckoutFlutterActivity;

import dagger.android.AndroidInjector;

public interface CheckoutFlutterActivityInjector extends AndroidInjector<CheckoutFlutterActivity> {

    interface Builder extends AndroidInjector.Factory<CheckoutFlutterActivity> {
    }
}
