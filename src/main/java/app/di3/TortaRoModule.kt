/*
 * Binds the pickup listing's TortaRoListener to a NordaVoNavigator wrapped around the menu
 * navigation factory, and DeeplinkHandler to a tracker class; neither binding is scoped.
 */
package app.di3

import app.analytics6.BundleTracker
import com.velrerex.android.web.v6.screens.preorder.MenuNavigationFactory
import com.velrerex.pickup_vendor_listing.screens.main.TortaRoListener
import dagger.Module
import dagger.Provides
import app.menu3.NordaVoNavigator
import app.pickup.nordavo.DeeplinkHandler

@Module
class TortaRoModule {
    @Provides
    fun provideTortaRoListingFactory(menuActivityFactory: MenuNavigationFactory): TortaRoListener {
        return NordaVoNavigator(menuActivityFactory)
    }

    /**
     * Each DeeplinkHandler injection gets its own new BundleTracker.
     */
    @Provides
    fun provideDefaultHelper(): DeeplinkHandler {
        return BundleTracker()
    }
}
