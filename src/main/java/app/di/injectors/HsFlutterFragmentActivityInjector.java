/*
 * Declares the Dagger AndroidInjector for HsFlutterFragmentActivity, with a nested Builder acting
 * as its AndroidInjector.Factory.
 */
package app.di.injectors;

import com.velrerex.android.web.v6.flutter.HsFlutterFragmentActivity;

import dagger.android.AndroidInjector;

public interface HsFlutterFragmentActivityInjector extends AndroidInjector<HsFlutterFragmentActivity> {

    interface Builder extends AndroidInjector.Factory<HsFlutterFragmentActivity> {
    }
}
