/*
 * Declares the Dagger AndroidInjector that injects SubscriptionCheckoutBannerFragment, plus a
 * nested Builder that is the AndroidInjector.Factory producing it.
 */
package app.di.injectors;

import com.velrerex.android.web.v6.screens.subscription.checkout.SubscriptionCheckoutBannerFragment;

import dagger.android.AndroidInjector;

public interface SubscriptionCheckoutBannerFragmentInjector extends AndroidInjector<SubscriptionCheckoutBannerFragment> {

    interface Builder extends AndroidInjector.Factory<SubscriptionCheckoutBannerFragment> {
    }
}
