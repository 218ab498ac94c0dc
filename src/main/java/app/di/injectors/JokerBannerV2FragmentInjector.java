/*
 * Declares the Dagger AndroidInjector for JokerBannerV2Fragment, with a nested Builder acting as
 * its AndroidInjector.Factory.
 */
package app.di.injectors;

import com.velrerex.joker.entrypoint.home_banner.JokerBannerV2Fragment;

import dagger.android.AndroidInjector;

public interface JokerBannerV2FragmentInjector extends AndroidInjector<JokerBannerV2Fragment> {

    interface Builder extends AndroidInjector.Factory<JokerBannerV2Fragment> {
    }
}
