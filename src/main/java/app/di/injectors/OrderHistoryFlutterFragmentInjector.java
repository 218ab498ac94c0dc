/*
 * Declares the Dagger AndroidInjector for OrderHistoryFlutterFragment, plus a nested Builder that
 * is the AndroidInjector.Factory creating it.
 */
package app.di.injectors;

import com.velrerex.android.web.v6.screens.orderhistory.flutter.OrderHistoryFlutterFragment;

import dagger.android.AndroidInjector;

public interface OrderHistoryFlutterFragmentInjector extends AndroidInjector<OrderHistoryFlutterFragment> {

    interface Builder extends AndroidInjector.Factory<OrderHistoryFlutterFragment> {
    }
}
