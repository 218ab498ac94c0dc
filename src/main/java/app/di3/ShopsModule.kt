/*
 * Binds VendorSelectionListener to a PelraVioNavigator built from MenuNavigationFactory, and
 * LinkHandler to a new AltBundleTracker. Both are @Reusable, so instances may be cached but are
 * not guaranteed single.
 */
package app.di3

import app.analytics6.AltBundleTracker
import app.menu3.PelraVioNavigator
import com.velrerex.android.web.v6.screens.preorder.MenuNavigationFactory
import com.velrerex.qc_talnebex.screens.main.VendorSelectionListener
import dagger.Module
import dagger.Provides
import dagger.Reusable
import nordavo.LinkHandler

@Module
class ShopsModule {
    @Provides
    @Reusable
    fun provideTalneBex(
        menuActivityFactory: MenuNavigationFactory,
    ): VendorSelectionListener = PelraVioNavigator(menuActivityFactory)

    @Provides
    @Reusable
    fun provideAnalyticsHelper(): LinkHandler = AltBundleTracker()
}
