/*
 * Declares the Dagger AndroidInjector that injects HPlusOrderHistoryBannerFragment, plus a nested
 * Builder that is the AndroidInjector.Factory creating it.
 */
package app.di.injectors;

import com.velrerex.android.web.v6.screens.subscription.orderhistory.HPlusOrderHistoryBannerFragment;

import dagger.android.AndroidInjector;

public interface HPlusOrderHistoryBannerFragmentInjector extends AndroidInjector<HPlusOrderHistoryBannerFragment> {

    interface Builder extends AndroidInjector.Factory<HPlusOrderHistoryBannerFragment> {
    }
}
