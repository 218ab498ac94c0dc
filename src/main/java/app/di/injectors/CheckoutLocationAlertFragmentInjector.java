/*
 * Declares the Dagger AndroidInjector that injects CheckoutLocationAlertFragment, plus a nested
 * Builder that is the AndroidInjector.Factory creating it.
 */
package app.di.injectors;

import com.velrerex.android.web.v6.screens.checkout.locationAlert.CheckoutLocationAlertFragment;

import dagger.android.AndroidInjector;

public interface CheckoutLocationAlertFragmentInjector extends AndroidInjector<CheckoutLocationAlertFragment> {

    interface Builder extends AndroidInjector.Factory<CheckoutLocationAlertFragment> {
    }
}
