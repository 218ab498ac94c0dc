/*
 * Declares the Dagger AndroidInjector for HsFlutterFragment, with a nested Builder serving as its
 * factory.
 */
package app.di.injectors;

import com.velrerex.android.web.v6.flutter.HsFlutterFragment;

import dagger.android.AndroidInjector;

public interface HsFlutterFragmentInjector extends AndroidInjector<HsFlutterFragment> {

    interface Builder extends AndroidInjector.Factory<HsFlutterFragment> {
    }
}
