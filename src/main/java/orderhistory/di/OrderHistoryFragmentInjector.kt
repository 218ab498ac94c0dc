/*
 * Fills eight fields of an OrderHistoryFragment from providers, one static setter per field.
 * injectMembers calls get() on each provider once per call, in a fixed order, and hands each value
 * to the matching setter. The setters can also be called alone to set one field without building
 * the injector. The fragment's fields must be writable for the assignments to compile.
 */
package orderhistory.di

import dagger.MembersInjector
import javax.inject.Provider
import androidx.lifecycle.ViewModelProvider
import app.auth3.OtpFragmentFactory
import app.fragment.FragmentProvider
import com.velrerex.orderhistory.view.OrderHistoryFragment
import context.listener.ContextAvailableListener
import app.basket9.MenuNavigator
import orderdetails.OrderDetailsNavigator
import reorder.view.ReorderViewHelper

/**
 * Names do not always match types: autoHandlerProvider yields an OtpFragmentFactory,
 * appLanguageSynchronizerProvider a ContextAvailableListener, and hPlusBannerProviderProvider a
 * FragmentProvider.
 */
class OrderHistoryFragmentInjector(
    private val viewModelFactoryProvider: Provider<ViewModelProvider.Factory>,
    private val autoHandlerProvider: Provider<OtpFragmentFactory>,
    private val orderDetailsNavigatorProvider: Provider<OrderDetailsNavigator>,
    private val eventTrackerProvider: Provider<OrderHistoryEventTracker>,
    private val reorderViewHelperProvider: Provider<ReorderViewHelper>,
    private val appLanguageSynchronizerProvider: Provider<ContextAvailableListener>,
    private val menuNavigatorProvider: Provider<MenuNavigator>,
    private val hPlusBannerProviderProvider: Provider<FragmentProvider>
) : MembersInjector<OrderHistoryFragment> {

    /**
     * Calling this again on the same fragment fetches new values and overwrites every field set
     * before.
     */
    override fun injectMembers(instance: OrderHistoryFragment) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get())
        injectAutoHandler(instance, autoHandlerProvider.get())
        injectOrderDetailsNavigator(instance, orderDetailsNavigatorProvider.get())
        injectEventTracker(instance, eventTrackerProvider.get())
        injectReorderViewHelper(instance, reorderViewHelperProvider.get())
        injectAppLanguageSynchronizer(instance, appLanguageSynchronizerProvider.get())
        injectMenuNavigator(instance, menuNavigatorProvider.get())
        injectHPlusBannerProvider(instance, hPlusBannerProviderProvider.get())
    }

    companion object {
        @JvmStatic
        fun injectViewModelFactory(
            instance: OrderHistoryFragment,
            viewModelFactory: ViewModelProvider.Factory
        ) {
            instance.viewModelFactory = viewModelFactory
        }

        @JvmStatic
        fun injectAutoHandler(instance: OrderHistoryFragment, autoHandler: OtpFragmentFactory) {
            instance.autoHandler = autoHandler
        }

        @JvmStatic
        fun injectOrderDetailsNavigator(
            instance: OrderHistoryFragment,
            orderDetailsNavigator: OrderDetailsNavigator
        ) {
            instance.orderDetailsNavigator = orderDetailsNavigator
        }

        @JvmStatic
        fun injectEventTracker(
            instance: OrderHistoryFragment,
            eventTracker: OrderHistoryEventTracker
        ) {
            instance.eventTracker = eventTracker
        }

        @JvmStatic
        fun injectReorderViewHelper(
            instance: OrderHistoryFragment,
            reorderViewHelper: ReorderViewHelper
        ) {
            instance.reorderViewHelper = reorderViewHelper
        }

        @JvmStatic
        fun injectAppLanguageSynchronizer(
            instance: OrderHistoryFragment,
            appLanguageSynchronizer: ContextAvailableListener
        ) {
            // The listener is stored as is, and nothing here registers it for context callbacks.
            instance.appLanguageSynchronizer =
                appLanguageSynchronizer
        }

        @JvmStatic
        fun injectMenuNavigator(instance: OrderHistoryFragment, menuNavigator: MenuNavigator) {
            instance.menuNavigator = menuNavigator
        }

        @JvmStatic
        fun injectHPlusBannerProvider(
            instance: OrderHistoryFragment,
            hPlusBannerProvider: FragmentProvider
        ) {
            // The provider itself is stored, not a fragment built from it.
            instance.hPlusBannerProvider = hPlusBannerProvider
        }
    }
}
