package orderhistory.di

import dagger.MembersInjector
import androidx.lifecycle.ViewModelProvider
import app.auth3.OtpFragmentFactory
import app.fragment.FragmentProvider
import com.velrerex.orderhistory.view.OrderHistoryFragment
import context.listener.ContextAvailableListener
import menu.MenuNavigator
import orderdetails.OrderDetailsNavigator
import reorder.view.ReorderViewHelper

/**
 * Each method assigns one field of an already-created fragment and returns nothing.
 */
class OrderHistoryFragmentInjector : MembersInjector<OrderHistoryFragment> {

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
            // The appLanguageSynchronizer field is typed as a ContextAvailableListener, so any
            // implementation of that listener can be supplied.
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
            // The hPlusBannerProvider field accepts any FragmentProvider.
            instance.hPlusBannerProvider = hPlusBannerProvider
        }
    }
}
