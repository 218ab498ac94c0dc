/*
 * Declares the Dagger AndroidInjector for JokerBannerFragment, with a nested Builder serving as
 * its factory.
 */
package app.di.injectors;

import com.velrerex.joker.entrypoint.home_banner.JokerBannerFragment;

import dagger.android.AndroidInjector;

public interface JokerBannerFragmentInjector extends AndroidInjector<JokerBannerFragment> {

    interface Builder extends AndroidInjector.Factory<JokerBannerFragment> {
    }
}
