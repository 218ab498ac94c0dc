/*
 * Declares the Dagger AndroidInjector for MyProfileActivity, with a nested Builder serving as its
 * factory.
 */
package app.di.injectors;

import com.velrerex.android.web.v6.screens.account.view.MyProfileActivity;

import dagger.android.AndroidInjector;

public interface MyProfileActivityInjector extends AndroidInjector<MyProfileActivity> {

    interface Builder extends AndroidInjector.Factory<MyProfileActivity> {
    }
}
