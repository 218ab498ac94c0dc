/*
 * Declares the Dagger AndroidInjector for XmsNewAddressActivity, with a nested Builder acting as
 * its AndroidInjector.Factory.
 */
package app.di.injectors;

import com.velrerex.android.web.v6.screens.address.view.XmsNewAddressActivity;

import dagger.android.AndroidInjector;

public interface XmsNewAddressActivityInjector extends AndroidInjector<XmsNewAddressActivity> {
    interface Builder extends AndroidInjector.Factory<XmsNewAddressActivity> {}
}
