/*
 * Declares the Dagger AndroidInjector for HsFlutterActivity, with a nested Builder serving as its
 * factory.
 */
package app.di.injectors;

import com.velrerex.android.web.v6.flutter.HsFlutterActivity;

import dagger.android.AndroidInjector;

public interface HsFlutterActivityInjector extends AndroidInjector<HsFlutterActivity> {

    interface Builder extends AndroidInjector.Factory<HsFlutterActivity> {
    }
}
