/*
 * Declares the Dagger AndroidInjector for MenuFlutterActivity, with a nested Builder serving as
 * its factory.
 */
package app.di.injectors;

import com.velrerex.android.web.v6.screens.preorder.MenuFlutterActivity;

import dagger.android.AndroidInjector;

public interface MenuFlutterActivityInjector extends AndroidInjector<MenuFlutterActivity> {

    interface Builder extends AndroidInjector.Factory<MenuFlutterActivity> {
    }
}
