/*
 * Declares the Dagger AndroidInjector for JokerListingV2Activity, with a nested Builder acting as
 * its AndroidInjector.Factory.
 */
package app.di.injectors;

import com.velrerex.android.web.v6.screens.joker.listing.JokerListingV2Activity;

import dagger.android.AndroidInjector;

public interface JokerListingV2ActivityInjector extends AndroidInjector<JokerListingV2Activity> {

    interface Builder extends AndroidInjector.Factory<JokerListingV2Activity> {
    }
}
