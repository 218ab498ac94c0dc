/*
 * Declares the Dagger AndroidInjector for JokerListingActivity, with a nested Builder acting as
 * its AndroidInjector.Factory.
 */
package app.di.injectors;

import com.velrerex.android.web.v6.screens.joker.listing.JokerListingActivity;

import dagger.android.AndroidInjector;

public interface JokerListingActivityInjector extends AndroidInjector<JokerListingActivity> {

    interface Builder extends AndroidInjector.Factory<JokerListingActivity> {
    }
}
