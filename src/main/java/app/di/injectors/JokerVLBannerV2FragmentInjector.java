/*
 * Declares the Dagger AndroidInjector for JokerVLBannerV2Fragment, with a nested Builder acting as
 * its AndroidInjector.Factory.
 */
package app.di.injectors;

import com.velrerex.joker.entrypoint.vl_banner.JokerVLBannerV2Fragment;

import dagger.android.AndroidInjector;

public interface JokerVLBannerV2FragmentInjector extends AndroidInjector<JokerVLBannerV2Fragment> {

    interface Builder extends AndroidInjector.Factory<JokerVLBannerV2Fragment> {
    }
}
