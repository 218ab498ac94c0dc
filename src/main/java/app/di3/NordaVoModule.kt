/*
 * Binds two navigation types for injection: VendorSelectListener wraps the injected menu
 * navigation factory, and Navigator2 is satisfied by a tracker class.
 */
package app.di3

import app.analytics6.LegacyBundleTracker
import com.velrerex.android.web.v6.screens.preorder.MenuNavigationFactory
import com.velrerex.nordavo.screens.main.VendorSelectListener
import dagger.Module
import dagger.Provides
import app.menu3.NordaVoNavigator2
import nordavo.main.Navigator2

@Module
class NordaVoModule {
    @Provides
    fun provideNordaVoFactory(menuActivityFactory: MenuNavigationFactory): VendorSelectListener {
        // This is unscoped, so every injection builds a new NordaVoNavigator2 around the
        // factory.
        return NordaVoNavigator2(menuActivityFactory)
    }

    /**
     * This binding is also unscoped, so each Navigator2 injection gets a fresh
     * LegacyBundleTracker.
     */
    @Provides
    fun provideDefaultHelper(): Navigator2 {
        return LegacyBundleTracker()
    }
}
