/*
 * Declares the Dagger AndroidInjector for JokerVLBannerFragment, with a nested Builder acting as
 * its AndroidInjector.Factory.
 */
package app.di.injectors;

import com.velrerex.joker.entrypoint.vl_banner.JokerVLBannerFragment;

import dagger.android.AndroidInjector;

public interface JokerVLBannerFragmentInjector extends AndroidInjector<JokerVLBannerFragment> {

    interface Builder extends AndroidInjector.Factory<JokerVLBannerFragment> {
    }
}
